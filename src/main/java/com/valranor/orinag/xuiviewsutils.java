/*
 * Static view helpers that each take the caller's BA and keep no state between calls. They trigger
 * the key-press haptic on a view, place an image view in a box inside a parent, and render an
 * icon-font glyph on a small canvas that becomes a bitmap.
 */
package com.valranor.orinag;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;

public class xuiviewsutils {
public static anywheresoftware.b4a.keywords.Common __c = null;
public static String  _performhapticfeedback(BA _ba,B4XViewWrapper _view) throws Exception{
((android.view.View)(_view.getObject())).performHapticFeedback(android.view.HapticFeedbackConstants.VIRTUAL_KEY);
return "";
}
/**
 * An image view showing Image (when it is initialized) in the given box of Parent.
 */
public static anywheresoftware.b4a.objects.B4XViewWrapper  _addimage(BA _ba,B4XViewWrapper _parent,B4XViewWrapper.B4XBitmapWrapper _image,float _left,float _top,float _width,float _height) throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _iv = null;
anywheresoftware.b4a.objects.B4XViewWrapper _xiv = null;
_iv = new anywheresoftware.b4a.objects.ImageViewWrapper();
_iv.Initialize(_ba,"");
_xiv = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(_iv.getObject()));
// Position and size are truncated to int, so 10.7 becomes 10. The view is added before any bitmap
// is set.
_parent.AddView((android.view.View)(_xiv.getObject()),(int) (_left),(int) (_top),(int) (_width),(int) (_height));
// With an uninitialized image the view stays empty.
if (_image.IsInitialized()) { 
_xiv.SetBitmap(_image.getObject());};
return _xiv;
}
/**
 * The glyph of an icon font centred on a 32 dip square, as the custom views draw their icons.
 */
public static anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper  _fonttobitmap(BA _ba,String _text,boolean _ismaterialicons,float _fontsize,int _fontcolor) throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper _xpnl = null;
anywheresoftware.b4a.objects.B4XCanvas _cvs = null;
anywheresoftware.b4a.objects.B4XViewWrapper.B4XFont _fnt = null;
anywheresoftware.b4a.objects.B4XCanvas.B4XRect _r = null;
float _targetcenterx = 0f;
double _targetcentery = 0;
anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _bmp = null;
_xpnl = new anywheresoftware.b4a.objects.B4XViewWrapper();
_xpnl = anywheresoftware.b4a.objects.B4XViewWrapper.XUI.CreatePanel(_ba,"");
// The canvas takes its size from this panel, so glyphs are drawn into a 32 dip square whatever the
// font size, and larger glyphs are clipped.
_xpnl.SetLayoutAnimated((int) (0),(int) (0),(int) (0),__c.DipToCurrent((int) (32)),__c.DipToCurrent((int) (32)));
_cvs = new anywheresoftware.b4a.objects.B4XCanvas();
_cvs.Initialize(_xpnl);
_fnt = new anywheresoftware.b4a.objects.B4XViewWrapper.B4XFont();
if (_ismaterialicons) { 
_fnt = anywheresoftware.b4a.objects.B4XViewWrapper.XUI.CreateMaterialIcons(_fontsize);
 }else {
_fnt = anywheresoftware.b4a.objects.B4XViewWrapper.XUI.CreateFontAwesome(_fontsize);
 };
_r = _cvs.MeasureText(_text,(anywheresoftware.b4a.objects.B4XViewWrapper.B4XFont)(_fnt));
// Using the center x works because the text is drawn with CENTER alignment.
_targetcenterx = _cvs.getTargetRect().getCenterX();
// For a 32 px target, a glyph 20 px tall whose bounds start at -18 gets a baseline of 16 - 10 + 18
// = 24. Its box then runs from 6 to 26.
_targetcentery = _cvs.getTargetRect().getCenterY();
// vertically center the glyph using its measured bounds
_cvs.DrawText(_ba,_text,_targetcenterx,(int) (_targetcentery-_r.getHeight()/(double)2-_r.getTop()),(anywheresoftware.b4a.objects.B4XViewWrapper.B4XFont)(_fnt),_fontcolor,BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
_bmp = new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper();
_bmp = _cvs.CreateBitmap();
// The bitmap has already been taken, so the canvas can be released.
_cvs.Release();
return _bmp;
}
}

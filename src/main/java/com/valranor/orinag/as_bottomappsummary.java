/*
 * Presents an app-summary list inside a draggable bottom card. Initialize builds the header, body,
 * drag-indicator and items panels and sets up an as_appsummary with a dark theme inside the items
 * panel. The item adders pass through to that summary. ShowPicker creates the card, places the
 * header (with a centered drag indicator) and the body (holding the items panel), resizes and
 * refreshes the summary, then shows the card after a zero sleep. Events from the summary and the
 * card are forwarded to the caller's callback under its own event prefix, and the color fields are
 * the state shared between the setters and ShowPicker.
 */
package com.valranor.orinag;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class as_bottomappsummary extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so every instance shares one map of sub methods; it is filled once, by the first
     * instance that initializes.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // Only the first call creates the BA; later calls reuse it but still rerun class_globals
        // below, which resets every field.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.valranor.orinag.as_bottomappsummary");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", as_bottomappsummary.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Prefix for the callback's handler names, such as EventName_ItemClicked.
 */
public String _meventname = "";
public Object _mcallback = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
public Object _tag = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _xparent = null;
/**
 * Only initialized inside ShowPicker, so SetColor checks IsInitialized before touching its panels.
 */
public asdraggablebottomcard _bottomcard = null;
public com.valranor.orinag.as_appsummary _m_appsummary = null;
/**
 * Hosts the summary's view; ShowPicker moves it into the body panel and sizes it.
 */
public anywheresoftware.b4a.objects.B4XViewWrapper _xpnl_itemsbackground = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _xpnl_header = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _xpnl_body = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _xpnl_dragindicator = null;
public float _m_headerheight = 0f;
public int _m_headercolor = 0;
public int _m_bodycolor = 0;
public int _m_dragindicatorcolor = 0;
/**
 * A width of 0 makes ShowPicker use the parent's full width.
 */
public float _m_sheetwidth = 0f;
public b4a.example.dateutils _dateutils = null;
public com.valranor.orinag.main _main = null;
public com.valranor.orinag.starter _starter = null;
public com.valranor.orinag.b4xcollections _b4xcollections = null;
public com.valranor.orinag.xuiviewsutils _xuiviewsutils = null;
public com.valranor.orinag.b4xpages _b4xpages = null;
public com.valranor.orinag.httputils2service _httputils2service = null;
/**
 * Items go straight to the inner summary; ShowPicker resizes and refreshes it before the card is
 * shown.
 */
public com.valranor.orinag.as_appsummary._as_appsummary_descriptionitem  _adddescriptionitem(String _text,Object _tag) throws Exception{
return _m_appsummary._adddescriptionitem(_text,_tag);
}
public com.valranor.orinag.as_appsummary._as_appsummary_imageitem  _addimageitem(anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _image,float _badgeradius,Object _tag) throws Exception{
return _m_appsummary._addimageitem(_image,_badgeradius,_tag);
}
public com.valranor.orinag.as_appsummary._as_appsummary_item  _additem(String _title,String _subtitle,anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _icon,Object _tag) throws Exception{
return _m_appsummary._additem(_title,_subtitle,_icon,_tag);
}
/**
 * Returns an empty string, like the other subs here that have no result of their own.
 */
public String  _addplaceholder(float _minheight) throws Exception{
_m_appsummary._addplaceholder(_minheight);
return "";
}
public com.valranor.orinag.as_appsummary._as_appsummary_titleitem  _addtitleitem(String _text,Object _tag) throws Exception{
return _m_appsummary._addtitleitem(_text,_tag);
}
/**
 * The summary raises this under the "AppSummary" prefix set in Initialize; it gives haptic
 * feedback on the items panel, then forwards the event under a different name,
 * EventName_ActionButtonClicked.
 */
public String  _appsummary_confirmbuttonclick() throws Exception{
xuiviewsutils._performhapticfeedback(ba,_xpnl_itemsbackground);
if (_xui.SubExists(ba,_mcallback,_meventname+"_ActionButtonClicked",(int) (0))) { 
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,_mcallback,_meventname+"_ActionButtonClicked");
 };
return "";
}
public String  _appsummary_customdrawitem(com.valranor.orinag.as_appsummary._as_appsummary_item _item,com.valranor.orinag.as_appsummary._as_appsummary_itemviews _views) throws Exception{
// SubExists ignores the parameter count: the handler gets the item and its views.
if (_xui.SubExists(ba,_mcallback,_meventname+"_CustomDrawItem",(int) (2))) { 
anywheresoftware.b4a.keywords.Common.CallSubNew3(ba,_mcallback,_meventname+"_CustomDrawItem",(Object)(_item),(Object)(_views));
 };
return "";
}
/**
 * Passes the clicked item on unchanged, and only if the callback has the handler.
 */
public String  _appsummary_itemclicked(com.valranor.orinag.as_appsummary._as_appsummary_item _item) throws Exception{
if (_xui.SubExists(ba,_mcallback,_meventname+"_ItemClicked",(int) (1))) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_mcallback,_meventname+"_ItemClicked",(Object)(_item));
 };
return "";
}
/**
 * The card was initialized with the "BottomCard" prefix, so its Close event lands here and is
 * forwarded as EventName_Close.
 */
public String  _bottomcard_close() throws Exception{
if (_xui.SubExists(ba,_mcallback,_meventname+"_Close",(int) (0))) { 
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,_mcallback,_meventname+"_Close");
 };
return "";
}
/**
 * Runs on every Initialize through innerInitialize, so a fresh card and summary replace any
 * earlier ones.
 */
public String  _class_globals() throws Exception{
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_meventname = "";
_mcallback = new Object();
_tag = new Object();
_xparent = new anywheresoftware.b4a.objects.B4XViewWrapper();
_bottomcard = new com.valranor.orinag.asdraggablebottomcard();
_m_appsummary = new com.valranor.orinag.as_appsummary();
_xpnl_itemsbackground = new anywheresoftware.b4a.objects.B4XViewWrapper();
_xpnl_header = new anywheresoftware.b4a.objects.B4XViewWrapper();
_xpnl_body = new anywheresoftware.b4a.objects.B4XViewWrapper();
_xpnl_dragindicator = new anywheresoftware.b4a.objects.B4XViewWrapper();
_m_headerheight = 0f;
_m_headercolor = 0;
_m_bodycolor = 0;
_m_dragindicatorcolor = 0;
_m_sheetwidth = 0f;
return "";
}
/**
 * Draws one icon glyph, from Material Icons or FontAwesome, centered on a 32x32 dip canvas and
 * returns it as a bitmap.
 */
public anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper  _fonttobitmap(String _text,boolean _ismaterialicons,float _fontsize,int _fontcolor) throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper _xpnl = null;
anywheresoftware.b4a.objects.B4XCanvas _cvs = null;
anywheresoftware.b4a.objects.B4XViewWrapper.B4XFont _fnt = null;
anywheresoftware.b4a.objects.B4XCanvas.B4XRect _r = null;
float _targetcenterx = 0f;
double _targetcentery = 0;
anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _bmp = null;
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_xpnl = new anywheresoftware.b4a.objects.B4XViewWrapper();
_xpnl = _xui.CreatePanel(ba,"");
_xpnl.SetLayoutAnimated((int) (0),(int) (0),(int) (0),__c.DipToCurrent((int) (32)),__c.DipToCurrent((int) (32)));
_cvs = new anywheresoftware.b4a.objects.B4XCanvas();
_cvs.Initialize(_xpnl);
_fnt = new anywheresoftware.b4a.objects.B4XViewWrapper.B4XFont();
if (_ismaterialicons) { 
_fnt = _xui.CreateMaterialIcons(_fontsize);
 }else {
_fnt = _xui.CreateFontAwesome(_fontsize);
 };
_r = _cvs.MeasureText(_text,(anywheresoftware.b4a.objects.B4XViewWrapper.B4XFont)(_fnt));
// Paint.Align CENTER makes the x passed to DrawText the glyph's horizontal center. For the
// vertical position, with center y 16, glyph height 20 and top -18, the baseline is 16 - 10 + 18 =
// 24.
_targetcenterx = _cvs.getTargetRect().getCenterX();
_targetcentery = _cvs.getTargetRect().getCenterY();
// vertically center the glyph using its measured bounds
_cvs.DrawText(ba,_text,_targetcenterx,(int) (_targetcentery-_r.getHeight()/(double)2-_r.getTop()),(anywheresoftware.b4a.objects.B4XViewWrapper.B4XFont)(_fnt),_fontcolor,BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
_bmp = new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper();
_bmp = _cvs.CreateBitmap();
// The bitmap has already been created, so the canvas can be released before returning it.
_cvs.Release();
return _bmp;
}
public com.valranor.orinag.as_appsummary  _getappsummary() throws Exception{
return _m_appsummary;
}
/**
 * Splits a color into {alpha, red, green, blue}, each 0 to 255. The unsigned shift keeps alpha
 * positive even though the masked int is negative: 0x80FF0000 gives {128, 255, 0, 0}.
 */
public int[] _getargb(int _clr) throws Exception{
return new int[]{__c.Bit.UnsignedShiftRight(__c.Bit.And(_clr,0xff000000),(int) (24)),__c.Bit.UnsignedShiftRight(__c.Bit.And(_clr,0xff0000),(int) (16)),__c.Bit.UnsignedShiftRight(__c.Bit.And(_clr,0xff00),(int) (8)),__c.Bit.And(_clr,0xff)};
}
/**
 * Returns the body color, which SetColor and SetTheme both set.
 */
public int  _getcolor() throws Exception{
return _m_bodycolor;
}
public int  _getdragindicatorcolor() throws Exception{
return _m_dragindicatorcolor;
}
public com.valranor.orinag.as_appsummary._as_appsummary_itemiconproperties  _getitemiconproperties() throws Exception{
return _m_appsummary._getitemiconproperties();
}
public String  _getselectionmode_multi() throws Exception{
return "Multi";
}
public String  _getselectionmode_single() throws Exception{
return "Single";
}
public float  _getsheetwidth() throws Exception{
return _m_sheetwidth;
}
/**
 * Passes the sheet's near-black body color on as the summary's background, so the list and the
 * sheet have the same color.
 */
public com.valranor.orinag.as_bottomappsummary._as_bottomappsummary_theme  _gettheme_dark() throws Exception{
com.valranor.orinag.as_bottomappsummary._as_bottomappsummary_theme _theme = null;
com.valranor.orinag.as_appsummary._as_appsummary_theme _appsummarytheme = null;
_theme = new com.valranor.orinag.as_bottomappsummary._as_bottomappsummary_theme();
_theme.Initialize();
_theme.BodyColor = _xui.Color_ARGB((int) (255),(int) (19),(int) (20),(int) (22));
_theme.TextColor = __c.Colors.White;
_theme.DragIndicatorColor = __c.Colors.White;
_appsummarytheme = _m_appsummary._gettheme_dark();
_appsummarytheme.BackgroundColor = _theme.BodyColor;
_theme.AppSummary = _appsummarytheme;
return _theme;
}
public com.valranor.orinag.as_bottomappsummary._as_bottomappsummary_theme  _gettheme_light() throws Exception{
com.valranor.orinag.as_bottomappsummary._as_bottomappsummary_theme _theme = null;
com.valranor.orinag.as_appsummary._as_appsummary_theme _appsummarytheme = null;
_theme = new com.valranor.orinag.as_bottomappsummary._as_bottomappsummary_theme();
_theme.Initialize();
_theme.BodyColor = __c.Colors.White;
_theme.TextColor = __c.Colors.Black;
_theme.DragIndicatorColor = __c.Colors.Black;
_appsummarytheme = _m_appsummary._gettheme_light();
_appsummarytheme.BackgroundColor = _theme.BodyColor;
_theme.AppSummary = _appsummarytheme;
return _theme;
}
public String  _getthemechangetransition() throws Exception{
return _m_appsummary._getthemechangetransition();
}
/**
 * These strings are the transition ids passed to the summary; Initialize uses "None".
 */
public String  _getthemechangetransition_fade() throws Exception{
return "Fade";
}
public String  _getthemechangetransition_none() throws Exception{
return "None";
}
/**
 * Passes False to the card's Hide; it needs a card that ShowPicker has already created.
 */
public String  _hidepicker() throws Exception{
_bottomcard._hide(__c.False);
return "";
}
/**
 * innerInitialize must come first because it runs class_globals; the assignments after it would
 * otherwise be reset.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _callback,String _eventname,anywheresoftware.b4a.objects.B4XViewWrapper _parent) throws Exception{
innerInitialize(_ba);
_meventname = _eventname;
_mcallback = _callback;
_xparent = _parent;
_xpnl_header = _xui.CreatePanel(ba,"");
_xpnl_body = _xui.CreatePanel(ba,"");
_xpnl_dragindicator = _xui.CreatePanel(ba,"");
_xpnl_itemsbackground = _xui.CreatePanel(ba,"");
// This 100x100 dip size is only a placeholder; ShowPicker resizes the panel and calls Base_Resize
// with the real size.
_xpnl_itemsbackground.SetLayoutAnimated((int) (0),(int) (0),(int) (0),__c.DipToCurrent((int) (100)),__c.DipToCurrent((int) (100)));
// With this object as the callback and "AppSummary" as the prefix, the summary's events reach the
// AppSummary_* subs above.
_m_appsummary._initialize(ba,this,"AppSummary");
_m_appsummary._createviewpercode(_xpnl_itemsbackground,(float) (0),(float) (0),__c.DipToCurrent((int) (100)),__c.DipToCurrent((int) (100)));
_m_appsummary._setthemechangetransition("None");
_m_appsummary._settheme(_m_appsummary._gettheme_dark());
_m_appsummary._settitletop((float) (0));
// The default indicator is white with alpha 80; header and body both default to RGB 32,33,37.
_m_dragindicatorcolor = _xui.Color_ARGB((int) (80),(int) (255),(int) (255),(int) (255));
_m_headercolor = _xui.Color_ARGB((int) (255),(int) (32),(int) (33),(int) (37));
_m_bodycolor = _xui.Color_ARGB((int) (255),(int) (32),(int) (33),(int) (37));
_m_headerheight = (float) (__c.DipToCurrent((int) (30)));
return "";
}
/**
 * Sets body and header to the same color; the card's body panel is updated only once ShowPicker
 * has created the card.
 */
public String  _setcolor(int _clr) throws Exception{
_m_bodycolor = _clr;
if (_bottomcard.IsInitialized()) { 
_bottomcard._getbodypanel().setColor(_m_bodycolor);
 };
_m_headercolor = _clr;
_xpnl_body.setColor(_clr);
_xpnl_header.setColor(_clr);
return "";
}
public String  _setconfirmbuttontext(String _txt) throws Exception{
_m_appsummary._setconfirmbuttontext(_txt);
return "";
}
/**
 * Only stored. ShowPicker uses just its RGB and replaces the alpha with 80.
 */
public String  _setdragindicatorcolor(int _clr) throws Exception{
_m_dragindicatorcolor = _clr;
return "";
}
public String  _setsheetwidth(float _width) throws Exception{
_m_sheetwidth = _width;
return "";
}
/**
 * Uses BodyColor for both header and body; TextColor is not read here.
 */
public String  _settheme(com.valranor.orinag.as_bottomappsummary._as_bottomappsummary_theme _theme) throws Exception{
_m_headercolor = _theme.BodyColor;
_m_bodycolor = _theme.BodyColor;
_m_dragindicatorcolor = _theme.DragIndicatorColor;
_setcolor(_m_bodycolor);
_m_appsummary._settheme(_theme.AppSummary);
return "";
}
public String  _setthemechangetransition(String _transitionid) throws Exception{
_m_appsummary._setthemechangetransition(_transitionid);
return "";
}
public String  _settitletext(String _title,String _icontext,String _subtitle) throws Exception{
_m_appsummary._settitletext(_title,_icontext,_subtitle);
return "";
}
/**
 * Runs as a resumable sub: the call returns at the Sleep(0), and the card is shown when state 1
 * resumes.
 */
public void  _showpicker(float _bodyheight) throws Exception{
ResumableSub_ShowPicker rsub = new ResumableSub_ShowPicker(this,_bodyheight);
rsub.resume(ba, null);
}
public static class ResumableSub_ShowPicker extends BA.ResumableSub {
public ResumableSub_ShowPicker(com.valranor.orinag.as_bottomappsummary parent,float _bodyheight) {
this.parent = parent;
this._bodyheight = _bodyheight;
}
com.valranor.orinag.as_bottomappsummary parent;
float _bodyheight;
float _sheetwidth = 0f;
float _safeareaheight = 0f;
int[] _argb = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
// a sheet width of 0 means the full width of the parent
_sheetwidth = (float) (BA.ObjectToNumber(((parent._m_sheetwidth==0) ? ((Object)(parent._xparent.getWidth())) : ((Object)(parent._m_sheetwidth)))));
_safeareaheight = (float) (0);
// room for padding and for the safe area below the items
_bodyheight = (float) (_bodyheight+parent.__c.DipToCurrent((int) (50)));
_safeareaheight = (float) (parent.__c.DipToCurrent((int) (20)));
_bodyheight = (float) (_bodyheight+_safeareaheight);
parent._bottomcard._initialize(ba,parent,"BottomCard");
parent._bottomcard._setbodydrag(parent.__c.True);
// The same height is passed twice, as both of the card's body-height arguments.
parent._bottomcard._create(parent._xparent,_bodyheight,_bodyheight,parent._m_headerheight,_sheetwidth,parent._bottomcard._orientation_middle());
parent._xpnl_header.setColor(parent._m_headercolor);
// drag indicator centered in the header
parent._xpnl_dragindicator.RemoveViewFromParent();
// A 70x6 dip bar: with a sheet width of 360 and a header of 30, left = 180 - 35 = 145 and top = 15
// - 3 = 12.
parent._xpnl_header.AddView((android.view.View)(parent._xpnl_dragindicator.getObject()),(int) (_sheetwidth/(double)2-parent.__c.DipToCurrent((int) (70))/(double)2),(int) (parent._m_headerheight/(double)2-parent.__c.DipToCurrent((int) (6))/(double)2),parent.__c.DipToCurrent((int) (70)),parent.__c.DipToCurrent((int) (6)));
_argb = parent._getargb(parent._m_dragindicatorcolor);
// The alpha is forced to 80 whatever alpha the set indicator color had.
parent._xpnl_dragindicator.SetColorAndBorder(parent._xui.Color_ARGB((int) (80),_argb[(int) (1)],_argb[(int) (2)],_argb[(int) (3)]),(int) (0),(int) (0),parent.__c.DipToCurrent((int) (3)));
// Runs on every show, so text set earlier through SetConfirmButtonText is replaced with
// "Continue".
parent._m_appsummary._setconfirmbuttontext("Continue");
parent._bottomcard._getbodypanel().setColor(parent._m_bodycolor);
// Detaching first lets ShowPicker run again, because a view cannot be added while it still has a
// parent.
parent._xpnl_header.RemoveViewFromParent();
parent._xpnl_body.RemoveViewFromParent();
parent._bottomcard._getheaderpanel().AddView((android.view.View)(parent._xpnl_header.getObject()),(int) (0),(int) (0),(int) (_sheetwidth),(int) (parent._m_headerheight));
parent._bottomcard._getbodypanel().AddView((android.view.View)(parent._xpnl_body.getObject()),(int) (0),(int) (0),(int) (_sheetwidth),(int) (_bodyheight));
// Half of 30 dip, so the header corners use a 15 dip radius.
parent._bottomcard._setcornerradius_header((float) (parent.__c.DipToCurrent((int) (30))/(double)2));
parent._xpnl_itemsbackground.RemoveViewFromParent();
// The body panel's width is the sheet width here, set just above.
parent._xpnl_body.AddView((android.view.View)(parent._xpnl_itemsbackground.getObject()),(int) (0),(int) (0),parent._xpnl_body.getWidth(),(int) (_bodyheight-_safeareaheight));
parent._m_appsummary._base_resize(parent._xpnl_itemsbackground.getWidth(),parent._xpnl_itemsbackground.getHeight());
parent._m_appsummary._refresh();
// let the layout settle before showing the card
parent.__c.Sleep(ba,this,(int) (0));
// The Sleep above resumes this object in state 1.
this.state = 1;
return;
case 1:
this.state = -1;
parent._bottomcard._show(parent.__c.False);
break;

            }
        }
    }
}
/**
 * Records the sender, then reports SubNotFound for every name.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
public static class _as_bottomappsummary_theme{
public boolean IsInitialized;
public int BodyColor;
public int TextColor;
public int DragIndicatorColor;
public com.valranor.orinag.as_appsummary._as_appsummary_theme AppSummary;
/**
 * Zeroes the colors and gives the theme a new, empty summary theme object.
 */
public void Initialize() {
IsInitialized = true;
BodyColor = 0;
TextColor = 0;
DragIndicatorColor = 0;
AppSummary = new com.valranor.orinag.as_appsummary._as_appsummary_theme();
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
}

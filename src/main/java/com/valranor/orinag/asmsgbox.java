/*
 * Builds a message box entirely in code: a dimmed panel covering the parent holds a rounded box
 * with an optional header (icon, title, close mark), a centred text label and an optional bottom
 * bar of three buttons. InitializeWithoutDesigner creates every view that the setters,
 * ShowWithText and Close work on, so it has to run before them. Initialize stores the callback and
 * event name that button taps report to as Result. ShowWithText attaches the background to the
 * parent and Close fades and detaches it; header touches move the box only in the Top drag mode.
 */
package com.valranor.orinag;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class asmsgbox extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates the BA once per instance and loads the sub table once per class into the static
     * htSubs, then runs class_globals (by reflection when BA reports shell mode, otherwise as an
     * event), which resets every field.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.valranor.orinag.asmsgbox");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.valranor.orinag.asmsgbox.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    /**
     * Reached by the button and drag handlers for Sender, colours, DipToCurrent and Max/Min.
     */
    public anywheresoftware.b4a.keywords.Common __c = null;
public String _meventname = "";
public Object _mcallback = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _xparent = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _xpnl_background = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _xpnl_box = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _xpnl_header = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _xpnl_icon = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _xiv_icon = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _xlbl_header = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _xlbl_close = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _xlbl_text = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _xpnl_bottom = null;
/**
 * Compared against the string GetDragableTop returns; any other value makes header touches do
 * nothing.
 */
public String _m_dragmode = "";
/**
 * Finger position at ACTION_DOWN, relative to the header; each move adds the difference from it to
 * the box position.
 */
public float _m_touchx = 0f;
public float _m_touchy = 0f;
public b4a.example.dateutils _dateutils = null;
public com.valranor.orinag.main _main = null;
public com.valranor.orinag.starter _starter = null;
public com.valranor.orinag.b4xcollections _b4xcollections = null;
public com.valranor.orinag.xuiviewsutils _xuiviewsutils = null;
public com.valranor.orinag.b4xpages _b4xpages = null;
public com.valranor.orinag.httputils2service _httputils2service = null;
/**
 * Places the box in the middle of Parent.
 */
public String  _centerdialog(anywheresoftware.b4a.objects.B4XViewWrapper _parent) throws Exception{
// Integer division of the free space, e.g. parent 1080 px wide and box 500 px gives left 290.
// InitializeWithoutDesigner places the box at 0,0 of the background, which covers the parent from
// its corner, so without this call the box shows top-left.
_xpnl_box.setLeft((int) ((_parent.getWidth()-_xpnl_box.getWidth())/(double)2));
_xpnl_box.setTop((int) ((_parent.getHeight()-_xpnl_box.getHeight())/(double)2));
return "";
}
/**
 * Runs from innerInitialize, before Initialize stores the callback, so the reset never overwrites
 * it.
 */
public String  _class_globals() throws Exception{
_meventname = "";
_mcallback = new Object();
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_xparent = new anywheresoftware.b4a.objects.B4XViewWrapper();
_xpnl_background = new anywheresoftware.b4a.objects.B4XViewWrapper();
_xpnl_box = new anywheresoftware.b4a.objects.B4XViewWrapper();
_xpnl_header = new anywheresoftware.b4a.objects.B4XViewWrapper();
_xpnl_icon = new anywheresoftware.b4a.objects.B4XViewWrapper();
_xiv_icon = new anywheresoftware.b4a.objects.B4XViewWrapper();
_xlbl_header = new anywheresoftware.b4a.objects.B4XViewWrapper();
_xlbl_close = new anywheresoftware.b4a.objects.B4XViewWrapper();
_xlbl_text = new anywheresoftware.b4a.objects.B4XViewWrapper();
_xpnl_bottom = new anywheresoftware.b4a.objects.B4XViewWrapper();
_m_dragmode = "";
_m_touchx = 0f;
_m_touchy = 0f;
return "";
}
/**
 * Removes the box (after a 250 ms fade when Animated) and completes with True. Closing a box that
 * is already closed completes at once.
 */
public anywheresoftware.b4a.keywords.Common.ResumableSubWrapper  _close(boolean _animated) throws Exception{
// Returning the wrapper lets a caller Wait For the close to finish and receive True.
ResumableSub_Close rsub = new ResumableSub_Close(this,_animated);
rsub.resume(ba, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_Close extends BA.ResumableSub {
public ResumableSub_Close(com.valranor.orinag.asmsgbox parent,boolean _animated) {
this.parent = parent;
this._animated = _animated;
}
com.valranor.orinag.asmsgbox parent;
boolean _animated;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
// State 2 is the removal step; the unanimated path falls straight through to it.
this.state = 2;
// The fade runs only while the background is still attached; Sleep hands control back to the
// caller and resumes this object at state 2 after 250 ms.
if (_animated && parent._xpnl_background.getParent().IsInitialized()) { 
parent._xpnl_background.SetVisibleAnimated((int) (250),parent.__c.False);
parent.__c.Sleep(ba,this,(int) (250));
return;
}if (true) break;

case 2:
this.state = -1;
// Both paths end here, so the background and the box inside it are detached whether or not the
// fade ran.
parent._xpnl_background.RemoveViewFromParent();
parent.__c.ReturnFromResumableSub(this,(Object)(parent.__c.True));
return;
            }
        }
    }
}
public int  _getnegative() throws Exception{
// Exposes the XUI codes the Result event carries, so a handler can compare against them.
return _xui.DialogResponse_Negative;
}
public int  _getpositive() throws Exception{
return _xui.DialogResponse_Positive;
}
public String  _getdragabletop() throws Exception{
// The single drag mode value that header touches react to.
return "Top";
}
public String  _icon_border_width(int _width) throws Exception{
// The radius is half the icon panel width, so the 40 dip square panel becomes a circle with a
// white ring; the width is read from the panel, so the box must already be built.
_xpnl_icon.SetColorAndBorder(_xui.Color_Transparent,__c.DipToCurrent(_width),__c.Colors.White,(int) (_xpnl_icon.getWidth()/(double)2));
return "";
}
public String  _icon_set_icon(anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _icon) throws Exception{
// Targets the image view inside the icon panel, which shows only when the icon flag was True.
_xiv_icon.SetBitmap((android.graphics.Bitmap)(_icon.getObject()));
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _callback,String _eventname) throws Exception{
// innerInitialize comes first because class_globals would otherwise reset the callback and event
// name set below.
innerInitialize(_ba);
_mcallback = _callback;
_meventname = _eventname;
return "";
}
/**
 * The three buttons share the bottom bar, left to right cancel, negative, positive; each raises
 * Result with its code.
 */
public String  _initializebottom(String _canceltext,String _negativetext,String _positivetext) throws Exception{
String[] _texts = null;
int[] _codes = null;
anywheresoftware.b4a.objects.B4XViewWrapper _xlbl = null;
int _i = 0;
// Texts and codes are paired by index, so position i decides both a button's label and the code it
// reports.
_texts = new String[]{_canceltext,_negativetext,_positivetext};
_codes = new int[]{_xui.DialogResponse_Cancel,_xui.DialogResponse_Negative,_xui.DialogResponse_Positive};
// Clearing first makes a second call replace the buttons instead of stacking new ones over them.
_xpnl_bottom.RemoveAllViews();
for (_i = 0; _i < 3; _i++) {
// The event name is shared with the close mark, so one click handler serves all four buttons.
_xlbl = _xui.CreateLabel(ba,"xlbl_button");
_xlbl.setTag((Object)(_codes[_i]));
_xlbl.setText(BA.ObjectToCharSequence(_texts[_i]));
_xlbl.setTextColor(__c.Colors.White);
_xlbl.setTextSize((float) (15));
_xlbl.SetTextAlignment("CENTER","CENTER");
// Each button gets a third of the bar width as read now, e.g. a 300 px bar gives lefts 0, 100 and
// 200, each 100 wide.
_xpnl_bottom.AddView((android.view.View)(_xlbl.getObject()),(int) (_i*_xpnl_bottom.getWidth()/(double)3),(int) (0),(int) (_xpnl_bottom.getWidth()/(double)3),_xpnl_bottom.getHeight());
}
return "";
}
/**
 * Builds the box on Parent: Color is the box colour; the three booleans show the header, the
 * bottom bar and the header icon; Width and Height are kept 10 dip inside the parent.
 */
public String  _initializewithoutdesigner(anywheresoftware.b4a.objects.B4XViewWrapper _parent,int _color,boolean _header,boolean _bottom,boolean _icon,int _width,int _height) throws Exception{
float _w = 0f;
float _h = 0f;
float _texttop = 0f;
float _barheight = 0f;
anywheresoftware.b4a.objects.ImageViewWrapper _iv = null;
_xparent = _parent;
// Clamps the box to the parent minus 20 dip, e.g. requested 1200 px, parent 1080 px and 20 dip =
// 60 px at density 3 give 1020 px.
_w = (float) (__c.Min(_width,_parent.getWidth()-__c.DipToCurrent((int) (20))));
_h = (float) (__c.Min(_height,_parent.getHeight()-__c.DipToCurrent((int) (20))));
// One height serves both the header and the bottom bar.
_barheight = (float) (__c.DipToCurrent((int) (50)));
// a dim panel over the parent keeps taps away from the page while the box shows
_xpnl_background = _xui.CreatePanel(ba,"xpnl_background");
_xpnl_background.setColor(_xui.Color_ARGB((int) (100),(int) (0),(int) (0),(int) (0)));
_xpnl_box = _xui.CreatePanel(ba,"");
_xpnl_box.SetColorAndBorder(_color,(int) (0),(int) (0),__c.DipToCurrent((int) (10)));
// The box sits inside the background, which is attached to the parent only by ShowWithText.
_xpnl_background.AddView((android.view.View)(_xpnl_box.getObject()),(int) (0),(int) (0),(int) (_w),(int) (_h));
_xpnl_header = _xui.CreatePanel(ba,"xpnl_header");
// A hidden header is still added, so the header setters and the icon work without checks.
_xpnl_header.setVisible(_header);
_xpnl_box.AddView((android.view.View)(_xpnl_header.getObject()),(int) (0),(int) (0),(int) (_w),(int) (_barheight));
_xpnl_icon = _xui.CreatePanel(ba,"");
_xpnl_icon.setVisible(_icon);
_xpnl_header.AddView((android.view.View)(_xpnl_icon.getObject()),__c.DipToCurrent((int) (8)),__c.DipToCurrent((int) (5)),__c.DipToCurrent((int) (40)),__c.DipToCurrent((int) (40)));
_iv = new anywheresoftware.b4a.objects.ImageViewWrapper();
_iv.Initialize(ba,"");
_xiv_icon = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(_iv.getObject()));
_xpnl_icon.AddView((android.view.View)(_iv.getObject()),__c.DipToCurrent((int) (6)),__c.DipToCurrent((int) (6)),__c.DipToCurrent((int) (28)),__c.DipToCurrent((int) (28)));
_xlbl_header = _xui.CreateLabel(ba,"");
_xlbl_header.setTextColor(__c.Colors.White);
_xlbl_header.setFont(_xui.CreateDefaultBoldFont((float) (17)));
// The title starts after the icon (8 + 40 dip) and its width leaves room for the 44 dip close
// mark.
_xpnl_header.AddView((android.view.View)(_xlbl_header.getObject()),__c.DipToCurrent((int) (56)),(int) (0),(int) (_w-__c.DipToCurrent((int) (100))),(int) (_barheight));
_xlbl_close = _xui.CreateLabel(ba,"xlbl_button");
// The close mark carries the Cancel code, so it raises Result like the cancel button.
_xlbl_close.setTag((Object)(_xui.DialogResponse_Cancel));
_xlbl_close.setText(BA.ObjectToCharSequence("✕"));
_xlbl_close.setTextColor(__c.Colors.White);
_xlbl_close.SetTextAlignment("CENTER","CENTER");
_xpnl_header.AddView((android.view.View)(_xlbl_close.getObject()),(int) (_w-__c.DipToCurrent((int) (44))),(int) (0),__c.DipToCurrent((int) (44)),(int) (_barheight));
// The text starts below the header only when the header shows.
_texttop = (float) (((_header) ? _barheight : 0));
_xlbl_text = _xui.CreateLabel(ba,"");
_xlbl_text.setTextColor(__c.Colors.White);
_xlbl_text.setTextSize((float) (16));
_xlbl_text.SetTextAlignment("CENTER","CENTER");
// The text height excludes each bar that shows, e.g. a 600 px box with two 150 px bars leaves 300
// px.
_xpnl_box.AddView((android.view.View)(_xlbl_text.getObject()),__c.DipToCurrent((int) (15)),(int) (_texttop),(int) (_w-__c.DipToCurrent((int) (30))),(int) (_h-_texttop-((_bottom) ? _barheight : 0)));
_xpnl_bottom = _xui.CreatePanel(ba,"");
_xpnl_bottom.setVisible(_bottom);
// The bar is placed at the bottom even when hidden, so a later setVisible needs no layout.
_xpnl_box.AddView((android.view.View)(_xpnl_bottom.getObject()),(int) (0),(int) (_h-_barheight),(int) (_w),(int) (_barheight));
return "";
}
public String  _setbottomcolor(int _color) throws Exception{
_xpnl_bottom.setColor(_color);
return "";
}
public String  _setclosebuttonvisible(boolean _visible) throws Exception{
_xlbl_close.setVisible(_visible);
return "";
}
/**
 * With DragableTop the box follows a finger moved on its header.
 */
public String  _setenabledrag(String _mode) throws Exception{
_m_dragmode = _mode;
return "";
}
public String  _setheader_text(String _text) throws Exception{
_xlbl_header.setText(BA.ObjectToCharSequence(_text));
return "";
}
public String  _setheadercolor(int _color) throws Exception{
_xpnl_header.setColor(_color);
return "";
}
/**
 * Shows the box with Text over the whole parent, fading in when Animated.
 */
public String  _showwithtext(String _text,boolean _animated) throws Exception{
_xlbl_text.setText(BA.ObjectToCharSequence(_text));
// Detaching first keeps a repeated call from adding the same view to the parent twice.
_xpnl_background.RemoveViewFromParent();
_xparent.AddView((android.view.View)(_xpnl_background.getObject()),(int) (0),(int) (0),_xparent.getWidth(),_xparent.getHeight());
if (_animated) { 
// The panel is made invisible first so the fade starts from nothing.
_xpnl_background.setVisible(__c.False);
_xpnl_background.SetVisibleAnimated((int) (250),__c.True);
 };
return "";
}
public String  _xlbl_button_click() throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper _xlbl = null;
// Sender is the label that was tapped; its tag holds the code it was created with.
_xlbl = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(__c.Sender(ba)));
if (_xui.SubExists(ba,_mcallback,_meventname+"_Result",(int) (1))) { 
__c.CallSubNew2(ba,_mcallback,_meventname+"_Result",_xlbl.getTag());
 };
return "";
}
/**
 * Taps outside the box do nothing.
 */
public String  _xpnl_background_click() throws Exception{
return "";
}
public String  _xpnl_header_touch(int _action,float _x,float _y) throws Exception{
// Any drag mode other than Top leaves the box fixed.
if ((_m_dragmode).equals(_getdragabletop())==__c.False) { 
return "";};
if (_action==android.view.MotionEvent.ACTION_DOWN) { 
_m_touchx = _x;
_m_touchy = _y;
 }else if(_action==android.view.MotionEvent.ACTION_MOVE) { 
// x and y are relative to the header, which moves with the box
_xpnl_box.setLeft((int) (_xpnl_box.getLeft()+_x-_m_touchx));
_xpnl_box.setTop((int) (_xpnl_box.getTop()+_y-_m_touchy));
 };
return "";
}
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Records the sender for Sender and reports every name as not found here.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}

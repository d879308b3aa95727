package com.valranor.orinag;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class asdraggablebottomcard extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.valranor.orinag.asdraggablebottomcard");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.valranor.orinag.asdraggablebottomcard.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    public anywheresoftware.b4a.keywords.Common __c = null;
public String _meventname = "";
public Object _mcallback = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _xparent = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _xpnl_background = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _xpnl_card = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _xpnl_header = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _xpnl_body = null;
public float _m_headerheight = 0f;
public float _m_openheight = 0f;
public boolean _m_bodydrag = false;
public boolean _m_visible = false;
public float _m_touchy = 0f;
public b4a.example.dateutils _dateutils = null;
public com.valranor.orinag.main _main = null;
public com.valranor.orinag.starter _starter = null;
public com.valranor.orinag.b4xcollections _b4xcollections = null;
public com.valranor.orinag.xuiviewsutils _xuiviewsutils = null;
public com.valranor.orinag.b4xpages _b4xpages = null;
public com.valranor.orinag.httputils2service _httputils2service = null;
public String  _class_globals() throws Exception{
_meventname = "";
_mcallback = new Object();
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_xparent = new anywheresoftware.b4a.objects.B4XViewWrapper();
_xpnl_background = new anywheresoftware.b4a.objects.B4XViewWrapper();
_xpnl_card = new anywheresoftware.b4a.objects.B4XViewWrapper();
_xpnl_header = new anywheresoftware.b4a.objects.B4XViewWrapper();
_xpnl_body = new anywheresoftware.b4a.objects.B4XViewWrapper();
_m_headerheight = 0f;
_m_openheight = 0f;
_m_bodydrag = false;
_m_visible = false;
_m_touchy = 0f;
return "";
}
/**
 * The card is the header panel above the body panel. It starts below the parent's bottom edge and
 * Show slides it up until OpenHeight of the body is visible. A dimmed panel covers the rest of the
 * parent; a tap on it hides the card.
 */
public String  _create(anywheresoftware.b4a.objects.B4XViewWrapper _parent,float _bodyheight,float _openheight,float _headerheight,float _width,String _orientation) throws Exception{
int _left = 0;
// a card created again replaces the previous one
if (_xpnl_card.IsInitialized()) { 
_xpnl_background.RemoveViewFromParent();
_xpnl_card.RemoveViewFromParent();
 };
_xparent = _parent;
_m_headerheight = _headerheight;
_m_openheight = _openheight;
_m_visible = __c.False;
_xpnl_background = _xui.CreatePanel(ba,"xpnl_background");
_xpnl_background.setColor(_xui.Color_ARGB((int) (120),(int) (0),(int) (0),(int) (0)));
_xpnl_background.setVisible(__c.False);
_xparent.AddView((android.view.View)(_xpnl_background.getObject()),(int) (0),(int) (0),_xparent.getWidth(),_xparent.getHeight());
_left = (int) (0);
if ((_orientation).equals(_orientation_middle())) { 
_left = (int) ((_xparent.getWidth()-_width)/(double)2);};
_xpnl_card = _xui.CreatePanel(ba,"");
_xparent.AddView((android.view.View)(_xpnl_card.getObject()),_left,_xparent.getHeight(),(int) (_width),(int) (_headerheight+_bodyheight));
_xpnl_header = _xui.CreatePanel(ba,"xpnl_header");
_xpnl_card.AddView((android.view.View)(_xpnl_header.getObject()),(int) (0),(int) (0),(int) (_width),(int) (_headerheight));
_xpnl_body = _xui.CreatePanel(ba,"xpnl_body");
_xpnl_card.AddView((android.view.View)(_xpnl_body.getObject()),(int) (0),(int) (_headerheight),(int) (_width),(int) (_bodyheight));
return "";
}
/**
 * The card as the bottom sheets show it: as wide as Parent, open at its whole BodyHeight, both
 * panels in Color and draggable, a 30 dip header with rounded corners and in its middle a drag
 * indicator in IndicatorColor's RGB at alpha 80.
 */
public String  _createsheet(anywheresoftware.b4a.objects.B4XViewWrapper _parent,float _bodyheight,int _color,int _indicatorcolor) throws Exception{
float _width = 0f;
float _headerheight = 0f;
anywheresoftware.b4a.objects.B4XViewWrapper _xpnl_dragindicator = null;
_width = (float) (_parent.getWidth());
_headerheight = (float) (__c.DipToCurrent((int) (30)));
_setbodydrag(__c.True);
_create(_parent,_bodyheight,_bodyheight,_headerheight,_width,_orientation_middle());
_xpnl_header.setColor(_color);
_xpnl_body.setColor(_color);
_setcornerradius_header((float) (__c.DipToCurrent((int) (15))));
_xpnl_dragindicator = _xui.CreatePanel(ba,"");
_xpnl_header.AddView((android.view.View)(_xpnl_dragindicator.getObject()),(int) (_width/(double)2-__c.DipToCurrent((int) (35))),(int) (_headerheight/(double)2-__c.DipToCurrent((int) (3))),__c.DipToCurrent((int) (70)),__c.DipToCurrent((int) (6)));
_xpnl_dragindicator.SetColorAndBorder(__c.Bit.Or(__c.Bit.And(_indicatorcolor,(int) (0xffffff)),(int) (0x50000000)),(int) (0),(int) (0),__c.DipToCurrent((int) (3)));
return "";
}
public anywheresoftware.b4a.objects.B4XViewWrapper  _getbodypanel() throws Exception{
return _xpnl_body;
}
public anywheresoftware.b4a.objects.B4XViewWrapper  _getheaderpanel() throws Exception{
return _xpnl_header;
}
/**
 * Close is raised after the card is removed, and only once: a Hide called from the Close handler
 * does nothing.
 */
public void  _hide(boolean _animated) throws Exception{
ResumableSub_Hide rsub = new ResumableSub_Hide(this,_animated);
rsub.resume(ba, null);
}
public static class ResumableSub_Hide extends BA.ResumableSub {
public ResumableSub_Hide(com.valranor.orinag.asdraggablebottomcard parent,boolean _animated) {
this.parent = parent;
this._animated = _animated;
}
com.valranor.orinag.asdraggablebottomcard parent;
boolean _animated;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
if (parent._m_visible==parent.__c.False) { 
return;};
parent._m_visible = parent.__c.False;
parent._xpnl_background.setVisible(parent.__c.False);
parent._xpnl_card.SetLayoutAnimated((int) (BA.ObjectToNumber(((_animated) ? ((Object)(250)) : ((Object)(0))))),parent._xpnl_card.getLeft(),parent._xparent.getHeight(),parent._xpnl_card.getWidth(),parent._xpnl_card.getHeight());
this.state = 2;
if (_animated) { 
this.state = 1;
}if (true) break;

case 1:
this.state = 2;
parent.__c.Sleep(ba,this,(int) (250));
return;

case 2:
this.state = -1;
parent._xpnl_card.RemoveViewFromParent();
parent._xpnl_background.RemoveViewFromParent();
if (parent._xui.SubExists(ba,parent._mcallback,parent._meventname+"_Close",(int) (0))) { 
parent.__c.CallSubNew(ba,parent._mcallback,parent._meventname+"_Close");
 };
break;
            }
        }
    }
}
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _callback,String _eventname) throws Exception{
innerInitialize(_ba);
_mcallback = _callback;
_meventname = _eventname;
return "";
}
/**
 * Moves the card so that its top is at Top (never above the open position) and reports the
 * visible body height.
 */
public String  _movecard(float _top,int _duration) throws Exception{
_top = (float) (__c.Max(_top,_opentop()));
_xpnl_card.SetLayoutAnimated(_duration,_xpnl_card.getLeft(),(int) (_top),_xpnl_card.getWidth(),_xpnl_card.getHeight());
if (_xui.SubExists(ba,_mcallback,_meventname+"_VisibleBodyHeightChanged",(int) (1))) { 
__c.CallSubNew2(ba,_mcallback,_meventname+"_VisibleBodyHeightChanged",(Object)(__c.Max(0,_xparent.getHeight()-_top-_m_headerheight)));
 };
return "";
}
public float  _opentop() throws Exception{
return (float) (_xparent.getHeight()-_m_headerheight-_m_openheight);
}
public String  _orientation_middle() throws Exception{
return "Middle";
}
public String  _setbodydrag(boolean _enabled) throws Exception{
_m_bodydrag = _enabled;
return "";
}
/**
 * Only the top corners are rounded: the outline reaches below the header by the radius.
 */
public String  _setcornerradius_header(float _radius) throws Exception{
android.view.View v = (android.view.View) _xpnl_header.getObject();
v.setOutlineProvider(new android.view.ViewOutlineProvider() {
    public void getOutline(android.view.View view, android.graphics.Outline outline) {
        outline.setRoundRect(0, 0, view.getWidth(), (int) (view.getHeight() + _radius), _radius);
    }
});
v.setClipToOutline(true);
return "";
}
public String  _show(boolean _animated) throws Exception{
_m_visible = __c.True;
_xpnl_background.setVisible(__c.True);
_movecard(_opentop(),(int) (BA.ObjectToNumber(((_animated) ? ((Object)(250)) : ((Object)(0))))));
return "";
}
public String  _xpnl_background_click() throws Exception{
_hide(__c.True);
return "";
}
public String  _xpnl_body_touch(int _action,float _x,float _y) throws Exception{
if (_m_bodydrag) { 
_xpnl_header_touch(_action,_x,_y);};
return "";
}
/**
 * The card follows the finger (x and y are relative to the moving panel, so the offset from the
 * first touch is the distance moved). Let go more than a third of the open height down and the
 * card hides, otherwise it snaps back.
 */
public String  _xpnl_header_touch(int _action,float _x,float _y) throws Exception{
if (_action==android.view.MotionEvent.ACTION_DOWN) { 
_m_touchy = _y;
 }else if(_action==android.view.MotionEvent.ACTION_MOVE) { 
_movecard((float) (_xpnl_card.getTop()+_y-_m_touchy),(int) (0));
 }else if(_action==android.view.MotionEvent.ACTION_UP || _action==android.view.MotionEvent.ACTION_CANCEL) { 
if (_xpnl_card.getTop()-_opentop()>_m_openheight/(double)3) { 
_hide(__c.True);
 }else {
_movecard(_opentop(),(int) (150));
 };
 };
return "";
}
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}

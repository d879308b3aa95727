/*
 * Shows a popup list of text items over a parent view. AddMenuItem collects text and tag pairs;
 * OpenMenuAdvanced builds a panel covering the parent with a rounded, scrollable menu of labels
 * and an optional triangle pointer above it. Initialize must run first: it stores the parent and
 * callback, readies the item list and sets the default item height, colours and triangle size.
 * Setters and the two property objects are read only when a menu opens, so changes apply to the
 * next open. Tapping an item closes the menu and raises ItemClicked with its index and tag;
 * tapping the background just closes it.
 */
package com.valranor.orinag;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class aspopupmenu extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.valranor.orinag.aspopupmenu");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.valranor.orinag.aspopupmenu.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    public anywheresoftware.b4a.keywords.Common __c = null;
public String _meventname = "";
public Object _mcallback = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _xparent = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _xpnl_background = null;
/**
 * Each entry is an Object array of text then tag; an entry's position is the tag of its label.
 */
public anywheresoftware.b4a.objects.collections.List _litems = null;
public float _m_itemheight = 0f;
public float _m_menucornerradius = 0f;
/**
 * Initialize makes this fully transparent, so the background catches taps without dimming.
 */
public int _m_backgroundpanelcolor = 0;
public boolean _m_showtriangle = false;
/**
 * The getters return these same instances, so callers change styling by editing their fields.
 */
public com.valranor.orinag.aspopupmenu._aspopupmenu_itemlabelproperties _g_itemlabelproperties = null;
public com.valranor.orinag.aspopupmenu._aspopupmenu_triangleproperties _g_triangleproperties = null;
public b4a.example.dateutils _dateutils = null;
public com.valranor.orinag.main _main = null;
public com.valranor.orinag.starter _starter = null;
public com.valranor.orinag.b4xcollections _b4xcollections = null;
public com.valranor.orinag.xuiviewsutils _xuiviewsutils = null;
public com.valranor.orinag.b4xpages _b4xpages = null;
public com.valranor.orinag.httputils2service _httputils2service = null;
public String  _addmenuitem(String _text,Object _tag) throws Exception{
// Entries are appended in order with no duplicate check.
_litems.Add((Object)(new Object[]{(Object)(_text),_tag}));
return "";
}
public String  _class_globals() throws Exception{
_meventname = "";
_mcallback = new Object();
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_xparent = new anywheresoftware.b4a.objects.B4XViewWrapper();
_xpnl_background = new anywheresoftware.b4a.objects.B4XViewWrapper();
_litems = new anywheresoftware.b4a.objects.collections.List();
_m_itemheight = 0f;
_m_menucornerradius = 0f;
_m_backgroundpanelcolor = 0;
_m_showtriangle = false;
_g_itemlabelproperties = new com.valranor.orinag.aspopupmenu._aspopupmenu_itemlabelproperties();
_g_triangleproperties = new com.valranor.orinag.aspopupmenu._aspopupmenu_triangleproperties();
return "";
}
public String  _closemenu() throws Exception{
// Before the first open the wrapper holds no view, so this guard makes closing safe to call at any
// time.
if (_xpnl_background.IsInitialized()) { 
_xpnl_background.RemoveViewFromParent();};
return "";
}
public com.valranor.orinag.aspopupmenu._aspopupmenu_itemlabelproperties  _getitemlabelproperties() throws Exception{
return _g_itemlabelproperties;
}
public String  _getorientationhorizontal_left() throws Exception{
return "LEFT";
}
public com.valranor.orinag.aspopupmenu._aspopupmenu_triangleproperties  _gettriangleproperties() throws Exception{
return _g_triangleproperties;
}
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.B4XViewWrapper _parent,Object _callback,String _eventname) throws Exception{
// innerInitialize comes first because class_globals resets the fields set below.
innerInitialize(_ba);
_xparent = _parent;
_mcallback = _callback;
_meventname = _eventname;
// The list must be initialised here before AddMenuItem can add to it.
_litems.Initialize();
_m_itemheight = (float) (__c.DipToCurrent((int) (40)));
_m_backgroundpanelcolor = _xui.Color_ARGB((int) (0),(int) (0),(int) (0),(int) (0));
_g_itemlabelproperties.Initialize();
_g_itemlabelproperties.ItemBackgroundColor = __c.Colors.White;
_g_itemlabelproperties.TextColor = __c.Colors.Black;
_g_itemlabelproperties.TextAlignment_Horizontal = "CENTER";
_g_triangleproperties.Initialize();
_g_triangleproperties.Color = __c.Colors.White;
_g_triangleproperties.Width = (float) (__c.DipToCurrent((int) (10)));
_g_triangleproperties.Height = (float) (__c.DipToCurrent((int) (10)));
return "";
}
/**
 * Shows the menu over the whole parent at (Left, Top). Past the parent's bottom the items scroll.
 * The triangle sits above the menu: TriangleProperties.Left is its right corner, measured from the
 * menu's left, and Width is half its base, so its tip is at Left - Width.
 */
public String  _openmenuadvanced(float _left,float _top,float _width) throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper _xpnl_menu = null;
anywheresoftware.b4a.objects.ScrollViewWrapper _sv = null;
anywheresoftware.b4a.objects.B4XViewWrapper _xlbl = null;
anywheresoftware.b4a.objects.B4XViewWrapper _xpnl_triangle = null;
anywheresoftware.b4a.objects.B4XCanvas _cvs = null;
anywheresoftware.b4a.objects.B4XCanvas.B4XPath _path = null;
float _w = 0f;
float _h = 0f;
int _i = 0;
// Closing first keeps at most one background from this object on the parent.
_closemenu();
_xpnl_background = _xui.CreatePanel(ba,"xpnl_background");
_xpnl_background.setColor(_m_backgroundpanelcolor);
_xparent.AddView((android.view.View)(_xpnl_background.getObject()),(int) (0),(int) (0),_xparent.getWidth(),_xparent.getHeight());
// The menu stops 10 dip above the parent's bottom, e.g. 5 items of 120 px need 600 px, but with
// parent 1920, top 1500 and 10 dip = 30 px it is 390 px tall and scrolls.
_h = (float) (__c.Min(_litems.getSize()*_m_itemheight,_xparent.getHeight()-_top-__c.DipToCurrent((int) (10))));
_xpnl_menu = _xui.CreatePanel(ba,"");
_xpnl_menu.SetColorAndBorder(_g_itemlabelproperties.ItemBackgroundColor,(int) (0),(int) (0),(int) (_m_menucornerradius));
_xpnl_background.AddView((android.view.View)(_xpnl_menu.getObject()),(int) (_left),(int) (_top),(int) (_width),(int) (_h));
_sv = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_sv.Initialize(ba,"");
_xpnl_menu.AddView((android.view.View)(_sv.getObject()),(int) (0),(int) (0),(int) (_width),(int) (_h));
// The scroll content is as tall as all items, which lets the shorter menu scroll through them.
_sv.getPanel().setHeight((int) (_litems.getSize()*_m_itemheight));
for (_i = 0; _i < _litems.getSize(); _i++) {
_xlbl = _xui.CreateLabel(ba,"xlbl_item");
// The tag is the item's index, which the click handler uses to find the tag stored with it.
_xlbl.setTag((Object)(_i));
_xlbl.setText(BA.ObjectToCharSequence(((Object[])(_litems.Get(_i)))[0]));
_xlbl.setTextColor(_g_itemlabelproperties.TextColor);
_xlbl.setTextSize((float) (15));
_xlbl.SetTextAlignment("CENTER",_g_itemlabelproperties.TextAlignment_Horizontal);
// Padding insets each label, leaving the menu panel's item background colour at the sides.
_sv.getPanel().AddView((android.view.View)(_xlbl.getObject()),(int) (_g_itemlabelproperties.LeftRightPadding),(int) (_i*_m_itemheight),(int) (_width-2*_g_itemlabelproperties.LeftRightPadding),(int) (_m_itemheight));
}
if (_m_showtriangle) { 
// _h is reused here; the menu height was already applied above.
_w = _g_triangleproperties.Width;
_h = _g_triangleproperties.Height;
_xpnl_triangle = _xui.CreatePanel(ba,"");
// A panel twice the half-width sits just above the menu's top, e.g. left 100, Left 50 and Width 30
// span x 90 to 150 with the tip at 120.
_xpnl_background.AddView((android.view.View)(_xpnl_triangle.getObject()),(int) (_left+_g_triangleproperties.Left-2*_w),(int) (_top-_h),(int) (2*_w),(int) (_h));
_cvs = new anywheresoftware.b4a.objects.B4XCanvas();
_cvs.Initialize(_xpnl_triangle);
_path = new anywheresoftware.b4a.objects.B4XCanvas.B4XPath();
// The base runs along the panel's bottom edge and the apex is at the top middle.
_path.Initialize((float) (0),_h).LineTo(_w,(float) (0)).LineTo(2*_w,_h).LineTo((float) (0),_h);
_cvs.DrawPath(_path,_g_triangleproperties.Color,__c.True,(float) (0));
_cvs.Invalidate();
// Invalidate shows the drawing and Release ends the canvas's hold on the panel.
_cvs.Release();
 };
return "";
}
public String  _setbackgroundpanelcolor(int _color) throws Exception{
_m_backgroundpanelcolor = _color;
return "";
}
public String  _setitemheight(float _height) throws Exception{
_m_itemheight = _height;
return "";
}
public String  _setmenucornerradius(float _radius) throws Exception{
_m_menucornerradius = _radius;
return "";
}
public String  _setshowtriangle(boolean _show) throws Exception{
_m_showtriangle = _show;
return "";
}
public String  _xlbl_item_click() throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper _xlbl = null;
int _index = 0;
_xlbl = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(__c.Sender(ba)));
_index = (int)(BA.ObjectToNumber(_xlbl.getTag()));
// The menu closes before the event, so a handler that opens a new menu is not removed afterwards.
_closemenu();
// Raised only if the callback has a two-parameter handler: the index and the tag from AddMenuItem.
if (_xui.SubExists(ba,_mcallback,_meventname+"_ItemClicked",(int) (2))) { 
__c.CallSubNew3(ba,_mcallback,_meventname+"_ItemClicked",(Object)(_index),((Object[])(_litems.Get(_index)))[1]);
 };
return "";
}
public String  _xpnl_background_click() throws Exception{
_closemenu();
return "";
}
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
/**
 * Initialize marks the type ready and zeroes every field; the menu's Initialize then sets its
 * defaults.
 */
public static class _aspopupmenu_itemlabelproperties{
public boolean IsInitialized;
public int ItemBackgroundColor;
public int TextColor;
public String TextAlignment_Horizontal;
public float LeftRightPadding;
public void Initialize() {
IsInitialized = true;
ItemBackgroundColor = 0;
TextColor = 0;
TextAlignment_Horizontal = "";
LeftRightPadding = 0f;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public static class _aspopupmenu_triangleproperties{
public boolean IsInitialized;
public int Color;
public float Left;
public float Width;
public float Height;
public void Initialize() {
IsInitialized = true;
Color = 0;
Left = 0f;
Width = 0f;
Height = 0f;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
}

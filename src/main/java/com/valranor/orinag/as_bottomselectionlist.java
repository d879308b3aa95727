/*
 * Wraps a single-selection list inside a scrolling bottom sheet, with an optional confirm button
 * beneath it. Initialize builds the inner list on its own panel at once, so AddItem and SetTheme
 * can forward to it before anything is shown. ShowPicker builds a new draggable card sized from
 * the item count, capped by MaxVisibleItems. It then moves the list panel into a scroll view on
 * that card and resizes the list to its full height. Selection changes from the inner list and
 * taps on the button are relayed to the callback as <EventName>_SelectionChanged and
 * <EventName>_ActionButtonClicked.
 */
package com.valranor.orinag;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class as_bottomselectionlist extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub lookup table shared by all instances and filled by the first one to initialise.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The BA is built once per instance, but class_globals below runs on every call and resets
        // the fields.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.valranor.orinag.as_bottomselectionlist");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.valranor.orinag.as_bottomselectionlist.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    public anywheresoftware.b4a.keywords.Common __c = null;
public String _meventname = "";
public Object _mcallback = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _xparent = null;
public asdraggablebottomcard _bottomcard = null;
public com.valranor.orinag.as_selectionlist _m_selectionlist = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _xpnl_listbackground = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _xlbl_actionbutton = null;
public int _m_bodycolor = 0;
public int _m_dragindicatorcolor = 0;
public int _m_maxvisibleitems = 0;
public boolean _m_actionbuttonvisible = false;
public b4a.example.dateutils _dateutils = null;
public com.valranor.orinag.main _main = null;
public com.valranor.orinag.starter _starter = null;
public com.valranor.orinag.b4xcollections _b4xcollections = null;
public com.valranor.orinag.xuiviewsutils _xuiviewsutils = null;
public com.valranor.orinag.b4xpages _b4xpages = null;
public com.valranor.orinag.httputils2service _httputils2service = null;
public com.valranor.orinag.as_selectionlist._as_selectionlist_item  _additem(String _text,anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _icon,Object _value) throws Exception{
// Forwards to the inner list, which stores the item and rebuilds its rows.
return _m_selectionlist._additem(_text,_icon,_value);
}
public String  _class_globals() throws Exception{
_meventname = "";
_mcallback = new Object();
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_xparent = new anywheresoftware.b4a.objects.B4XViewWrapper();
_bottomcard = new com.valranor.orinag.asdraggablebottomcard();
_m_selectionlist = new com.valranor.orinag.as_selectionlist();
_xpnl_listbackground = new anywheresoftware.b4a.objects.B4XViewWrapper();
_xlbl_actionbutton = new anywheresoftware.b4a.objects.B4XViewWrapper();
_m_bodycolor = 0;
_m_dragindicatorcolor = 0;
_m_maxvisibleitems = 0;
_m_actionbuttonvisible = false;
return "";
}
public anywheresoftware.b4a.objects.collections.List  _getselections() throws Exception{
// Comes straight from the inner list: a new list holding the selected item, or an empty list when
// nothing is selected.
return _m_selectionlist._getselections();
}
public com.valranor.orinag.as_bottomselectionlist._as_bottomselectionlist_theme  _gettheme_light() throws Exception{
com.valranor.orinag.as_bottomselectionlist._as_bottomselectionlist_theme _theme = null;
_theme = new com.valranor.orinag.as_bottomselectionlist._as_bottomselectionlist_theme();
_theme.Initialize();
_theme.BodyColor = __c.Colors.White;
_theme.DragIndicatorColor = __c.Colors.Black;
// Takes the list's own light theme and sets its background to the body colour, so the list blends
// into the sheet.
_theme.SelectionList = _m_selectionlist._gettheme_light();
_theme.SelectionList.BackgroundColor = _theme.BodyColor;
return _theme;
}
/**
 * The list is created at once on a 100 x 100 panel; ShowPicker gives it its real size.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _callback,String _eventname,anywheresoftware.b4a.objects.B4XViewWrapper _parent) throws Exception{
innerInitialize(_ba);
_meventname = _eventname;
_mcallback = _callback;
_xparent = _parent;
// Panel without an event name; it becomes the inner list's base view.
_xpnl_listbackground = _xui.CreatePanel(ba,"");
_xpnl_listbackground.SetLayoutAnimated((int) (0),(int) (0),(int) (0),__c.DipToCurrent((int) (100)),__c.DipToCurrent((int) (100)));
// This object is the list's callback, so the list's SelectionChanged arrives at
// SelectionList_SelectionChanged below.
_m_selectionlist._initialize(ba,this,"SelectionList");
// The panel becomes the list's base, and the list applies its light theme. The designer label and
// props are passed as null.
_m_selectionlist._designercreateview((Object)(_xpnl_listbackground.getObject()),null,null);
// The event name xlbl_actionbutton routes clicks on this label to xlbl_actionbutton_Click.
_xlbl_actionbutton = _xui.CreateLabel(ba,"xlbl_actionbutton");
_xlbl_actionbutton.setText(BA.ObjectToCharSequence("Confirm"));
_xlbl_actionbutton.setTextColor(__c.Colors.White);
_xlbl_actionbutton.SetTextAlignment("CENTER","CENTER");
_m_bodycolor = __c.Colors.White;
_m_dragindicatorcolor = __c.Colors.Black;
// Up to five rows are visible before the list scrolls.
_m_maxvisibleitems = (int) (5);
_m_actionbuttonvisible = __c.True;
return "";
}
public String  _selectionlist_selectionchanged() throws Exception{
// Relays the inner list's event with no arguments, and only if the callback has a matching sub.
if (_xui.SubExists(ba,_mcallback,_meventname+"_SelectionChanged",(int) (0))) { 
__c.CallSubNew(ba,_mcallback,_meventname+"_SelectionChanged");
 };
return "";
}
public String  _setactionbuttonvisible(boolean _visible) throws Exception{
_m_actionbuttonvisible = _visible;
return "";
}
public String  _setmaxvisibleitems(int _count) throws Exception{
// Read only by ShowPicker. A value of 0 gives a list area of zero height.
_m_maxvisibleitems = _count;
return "";
}
public String  _settheme(com.valranor.orinag.as_bottomselectionlist._as_bottomselectionlist_theme _theme) throws Exception{
// The body and indicator colours take effect on the next ShowPicker, while the list theme is
// applied to the list now.
_m_bodycolor = _theme.BodyColor;
_m_dragindicatorcolor = _theme.DragIndicatorColor;
_m_selectionlist._settheme(_theme.SelectionList);
return "";
}
/**
 * The sheet shows MaxVisibleItems rows at most; the others scroll. The action button, when
 * visible, sits below them.
 */
public String  _showpicker() throws Exception{
anywheresoftware.b4a.objects.ScrollViewWrapper _sv = null;
float _sheetwidth = 0f;
float _itemheight = 0f;
float _listheight = 0f;
float _bodyheight = 0f;
int _count = 0;
_sheetwidth = (float) (_xparent.getWidth());
// Reads the inner list's item collection directly.
_count = _m_selectionlist._litems.getSize();
_itemheight = _m_selectionlist._getitemproperties().Height;
// Visible list height. With 8 items, MaxVisibleItems 5 and 50dip rows it is 5 * 50 = 250dip, and
// the body is 250 + 20 + 60 = 330dip when the button is shown.
_listheight = (float) (__c.Min(_count,_m_maxvisibleitems)*_itemheight);
_bodyheight = (float) (_listheight+__c.DipToCurrent((int) (20))+((_m_actionbuttonvisible) ? __c.DipToCurrent((int) (60)) : 0));
_bottomcard._initialize(ba,this,"BottomCard");
_bottomcard._createsheet(_xparent,_bodyheight,_m_bodycolor,_m_dragindicatorcolor);
_sv = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_sv.Initialize(ba,"");
// The scroll view shows only the visible height. Its inner panel gets the full count*itemHeight,
// so the remaining rows can scroll.
_bottomcard._getbodypanel().AddView((android.view.View)(_sv.getObject()),(int) (0),(int) (0),(int) (_sheetwidth),(int) (_listheight));
_sv.getPanel().setHeight((int) (_count*_itemheight));
// The list panel is detached from any earlier sheet before it goes into the new scroll view.
_xpnl_listbackground.RemoveViewFromParent();
_sv.getPanel().AddView((android.view.View)(_xpnl_listbackground.getObject()),(int) (0),(int) (0),(int) (_sheetwidth),(int) (_count*_itemheight));
// Base_Resize makes the list rebuild its rows at the sheet's width.
_m_selectionlist._base_resize(_sheetwidth,_count*_itemheight);
if (_m_actionbuttonvisible) { 
_xlbl_actionbutton.RemoveViewFromParent();
// The button gets the indicator colour with 10dip rounded corners and no border. Its white text is
// set in Initialize.
_xlbl_actionbutton.SetColorAndBorder(_m_dragindicatorcolor,(int) (0),(int) (0),__c.DipToCurrent((int) (10)));
// Placed 10dip below the list, 40dip tall, with a 20dip inset on each side.
_bottomcard._getbodypanel().AddView((android.view.View)(_xlbl_actionbutton.getObject()),__c.DipToCurrent((int) (20)),(int) (_listheight+__c.DipToCurrent((int) (10))),(int) (_sheetwidth-__c.DipToCurrent((int) (40))),__c.DipToCurrent((int) (40)));
 };
_bottomcard._show(__c.False);
return "";
}
public String  _xlbl_actionbutton_click() throws Exception{
// The event carries no arguments; the selection is read through GetSelections.
if (_xui.SubExists(ba,_mcallback,_meventname+"_ActionButtonClicked",(int) (0))) { 
__c.CallSubNew(ba,_mcallback,_meventname+"_ActionButtonClicked");
 };
return "";
}
/**
 * Records the sender for Sender(ba) and returns SubNotFound, so no sub is handled here.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
/**
 * Theme for the whole sheet: the body and indicator colours plus a nested list theme.
 */
public static class _as_bottomselectionlist_theme{
public boolean IsInitialized;
public int BodyColor;
public int DragIndicatorColor;
public com.valranor.orinag.as_selectionlist._as_selectionlist_theme SelectionList;
public void Initialize() {
IsInitialized = true;
BodyColor = 0;
DragIndicatorColor = 0;
// Each theme gets its own nested list theme instance, so changing one theme's list part leaves
// other themes unchanged.
SelectionList = new com.valranor.orinag.as_selectionlist._as_selectionlist_theme();
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
}

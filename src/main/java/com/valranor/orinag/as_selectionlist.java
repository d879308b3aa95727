/*
 * Draws a vertical list of rows, each with an optional icon and a text. A tap selects exactly one
 * row and raises <EventName>_SelectionChanged. Items are kept in a list and the selection in an
 * index that starts at -1. Every change (a new item, theme, side gap or size, or a tap) rebuilds
 * all row views from these through Refresh. Initialize sets the row height and must run before
 * DesignerCreateView, which takes the base view and applies the light theme. Until a base exists,
 * Refresh draws nothing and items are only stored.
 */
package com.valranor.orinag;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class as_selectionlist extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub lookup table shared by all instances and filled by the first one to initialise.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The BA is built once per instance, but class_globals below runs on every call and resets
        // the items and selection.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.valranor.orinag.as_selectionlist");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.valranor.orinag.as_selectionlist.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    public anywheresoftware.b4a.keywords.Common __c = null;
public String _meventname = "";
public Object _mcallback = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _mbase = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
public anywheresoftware.b4a.objects.collections.List _litems = null;
/**
 * Index of the selected row in the items list, -1 for none. Only a tap changes it.
 */
public int _m_selectedindex = 0;
/**
 * Horizontal inset applied on both sides of every row.
 */
public float _m_sidegap = 0f;
public int _m_textcolor = 0;
/**
 * Height and background of ordinary rows. Callers may change them through GetItemProperties, and
 * the change shows at the next Refresh.
 */
public com.valranor.orinag.as_selectionlist._as_selectionlist_itemproperties _g_itemproperties = null;
public com.valranor.orinag.as_selectionlist._as_selectionlist_selecteditemproperties _g_selecteditemproperties = null;
public b4a.example.dateutils _dateutils = null;
public com.valranor.orinag.main _main = null;
public com.valranor.orinag.starter _starter = null;
public com.valranor.orinag.b4xcollections _b4xcollections = null;
public com.valranor.orinag.xuiviewsutils _xuiviewsutils = null;
public com.valranor.orinag.b4xpages _b4xpages = null;
public com.valranor.orinag.httputils2service _httputils2service = null;
public com.valranor.orinag.as_selectionlist._as_selectionlist_item  _additem(String _text,anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _icon,Object _value) throws Exception{
com.valranor.orinag.as_selectionlist._as_selectionlist_item _item = null;
_item = new com.valranor.orinag.as_selectionlist._as_selectionlist_item();
_item.Initialize();
_item.Text = _text;
_item.Icon = _icon;
_item.Value = _value;
// Appended at the end, so its index equals the previous size. Refresh then redraws every row,
// including this one.
_litems.Add((Object)(_item));
_refresh();
return _item;
}
/**
 * Refresh measures the base view's current width itself.
 */
public String  _base_resize(double _width,double _height) throws Exception{
_refresh();
return "";
}
public String  _class_globals() throws Exception{
_meventname = "";
_mcallback = new Object();
_mbase = new anywheresoftware.b4a.objects.B4XViewWrapper();
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_litems = new anywheresoftware.b4a.objects.collections.List();
// -1 stands for no selection.
_m_selectedindex = (int) (-1);
_m_sidegap = 0f;
_m_textcolor = 0;
_g_itemproperties = new com.valranor.orinag.as_selectionlist._as_selectionlist_itemproperties();
_g_selecteditemproperties = new com.valranor.orinag.as_selectionlist._as_selectionlist_selecteditemproperties();
return "";
}
public String  _designercreateview(Object _base,anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
// The base view must be set before SetTheme runs, because SetTheme colours it.
_mbase = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(_base));
_settheme(_gettheme_light());
return "";
}
public com.valranor.orinag.as_selectionlist._as_selectionlist_itemproperties  _getitemproperties() throws Exception{
return _g_itemproperties;
}
public com.valranor.orinag.as_selectionlist._as_selectionlist_selecteditemproperties  _getselecteditemproperties() throws Exception{
return _g_selecteditemproperties;
}
/**
 * The selected items (single selection: none or one).
 */
public anywheresoftware.b4a.objects.collections.List  _getselections() throws Exception{
anywheresoftware.b4a.objects.collections.List _lst = null;
_lst = new anywheresoftware.b4a.objects.collections.List();
_lst.Initialize();
// A new list is returned on each call, and it stays empty while the index is -1.
if (_m_selectedindex>-1) { 
_lst.Add(_litems.Get(_m_selectedindex));};
return _lst;
}
public com.valranor.orinag.as_selectionlist._as_selectionlist_theme  _gettheme_light() throws Exception{
com.valranor.orinag.as_selectionlist._as_selectionlist_theme _theme = null;
_theme = new com.valranor.orinag.as_selectionlist._as_selectionlist_theme();
_theme.Initialize();
_theme.BackgroundColor = __c.Colors.White;
_theme.TextColor = __c.Colors.Black;
_theme.ItemBackgroundColor = __c.Colors.White;
// Selected rows get a light grey, while other rows stay white like the background.
_theme.SelectedItemBackgroundColor = _xui.Color_RGB((int) (230),(int) (230),(int) (230));
return _theme;
}
public String  _getthemechangetransition_none() throws Exception{
return "None";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _callback,String _eventname) throws Exception{
innerInitialize(_ba);
_meventname = _eventname;
_mcallback = _callback;
_litems.Initialize();
_g_itemproperties.Initialize();
// Default row height of 50dip. The bottom sheet also reads this value to size its scroll area.
_g_itemproperties.Height = (float) (__c.DipToCurrent((int) (50)));
_g_selecteditemproperties.Initialize();
return "";
}
/**
 * One row per item, SideGap from both sides: its icon, its text and, when selected, a check mark on
 * the selected background.
 */
public String  _refresh() throws Exception{
com.valranor.orinag.as_selectionlist._as_selectionlist_item _item = null;
anywheresoftware.b4a.objects.B4XViewWrapper _xpnl = null;
anywheresoftware.b4a.objects.B4XViewWrapper _xlbl = null;
float _h = 0f;
float _w = 0f;
float _textleft = 0f;
int _i = 0;
// Before DesignerCreateView there is no base, so items added early are drawn on the first Refresh
// after it.
if (_mbase.IsInitialized()==__c.False) { 
return "";};
// All row views are dropped and recreated, so views from an earlier pass are never reused.
_mbase.RemoveAllViews();
_h = _g_itemproperties.Height;
// Row width: a 300px base with a 10px side gap gives 280px rows.
_w = (float) (_mbase.getWidth()-2*_m_sidegap);
for (_i = 0; _i < _litems.getSize(); _i++) {
_item = (com.valranor.orinag.as_selectionlist._as_selectionlist_item)(_litems.Get(_i));
_xpnl = _xui.CreatePanel(ba,"xpnl_item");
// The tag is the row's index, which the click handler reads back.
_xpnl.setTag((Object)(_i));
_xpnl.setColor(((_i==_m_selectedindex) ? _g_selecteditemproperties.BackgroundColor : _g_itemproperties.BackgroundColor));
// Rows are stacked at i*h with no space between them.
_mbase.AddView((android.view.View)(_xpnl.getObject()),(int) (_m_sidegap),(int) (_i*_h),(int) (_w),(int) (_h));
_textleft = (float) (__c.DipToCurrent((int) (15)));
if (_item.Icon.IsInitialized()) { 
// A 24dip icon sits 10dip from the left, vertically centred by its top at h/2 - 12dip.
xuiviewsutils._addimage(ba,_xpnl,_item.Icon,(float) (__c.DipToCurrent((int) (10))),(float) (_h/(double)2-__c.DipToCurrent((int) (12))),(float) (__c.DipToCurrent((int) (24))),(float) (__c.DipToCurrent((int) (24))));
// The text then starts at 44dip: a 10dip margin, the 24dip icon and 10dip of space.
_textleft = (float) (__c.DipToCurrent((int) (44)));
 };
_xlbl = _xui.CreateLabel(ba,"");
_xlbl.setText(BA.ObjectToCharSequence(_item.Text));
_xlbl.setTextColor(_m_textcolor);
_xlbl.setTextSize((float) (16));
// The text width leaves the 40dip column on the right free for the check mark.
_xpnl.AddView((android.view.View)(_xlbl.getObject()),(int) (_textleft),(int) (0),(int) (_w-_textleft-__c.DipToCurrent((int) (40))),(int) (_h));
if (_i==_m_selectedindex) { 
_xlbl = _xui.CreateLabel(ba,"");
_xlbl.setTextSize((float) (20));
_xlbl.setText(BA.ObjectToCharSequence(__c.Chr((int) (0x2713))));
_xlbl.setTextColor(_m_textcolor);
_xlbl.SetTextAlignment("CENTER","CENTER");
// The check mark fills that right-hand 40dip column for the full row height.
_xpnl.AddView((android.view.View)(_xlbl.getObject()),(int) (_w-__c.DipToCurrent((int) (40))),(int) (0),__c.DipToCurrent((int) (40)),(int) (_h));
 };
}
return "";
}
public String  _setsidegap(float _gap) throws Exception{
_m_sidegap = _gap;
// The new gap is drawn at once.
_refresh();
return "";
}
public String  _settheme(com.valranor.orinag.as_selectionlist._as_selectionlist_theme _theme) throws Exception{
// Needs the base view to be set, as DesignerCreateView does before calling this.
_mbase.setColor(_theme.BackgroundColor);
_m_textcolor = _theme.TextColor;
_g_itemproperties.BackgroundColor = _theme.ItemBackgroundColor;
// The colours go into the property objects that Refresh reads for each row.
_g_selecteditemproperties.BackgroundColor = _theme.SelectedItemBackgroundColor;
_refresh();
return "";
}
/**
 * Only "None" is known: a new theme applies at once.
 */
public String  _setthemechangetransition(String _transitionid) throws Exception{
return "";
}
public String  _xpnl_item_click() throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper _xpnl = null;
_xpnl = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(__c.Sender(ba)));
// Tapping the selected row again keeps it selected; no tap clears the selection.
_m_selectedindex = (int)(BA.ObjectToNumber(_xpnl.getTag()));
// Rows are redrawn before the event, so a handler already sees the new selection on screen and in
// GetSelections.
_refresh();
// Zero-argument event, raised only if the callback has the sub.
if (_xui.SubExists(ba,_mcallback,_meventname+"_SelectionChanged",(int) (0))) { 
__c.CallSubNew(ba,_mcallback,_meventname+"_SelectionChanged");
 };
return "";
}
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
/**
 * One row's data. Value is carried for the caller and plays no part in drawing.
 */
public static class _as_selectionlist_item{
public boolean IsInitialized;
public String Text;
public anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper Icon;
public Object Value;
public void Initialize() {
IsInitialized = true;
Text = "";
// Starts as an empty bitmap wrapper, which Refresh treats as having no icon.
Icon = new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper();
Value = new Object();
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public static class _as_selectionlist_itemproperties{
public boolean IsInitialized;
public int BackgroundColor;
public float Height;
public void Initialize() {
IsInitialized = true;
BackgroundColor = 0;
Height = 0f;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public static class _as_selectionlist_selecteditemproperties{
public boolean IsInitialized;
public int BackgroundColor;
public void Initialize() {
IsInitialized = true;
BackgroundColor = 0;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public static class _as_selectionlist_theme{
public boolean IsInitialized;
public int BackgroundColor;
public int TextColor;
public int ItemBackgroundColor;
public int SelectedItemBackgroundColor;
public void Initialize() {
IsInitialized = true;
BackgroundColor = 0;
TextColor = 0;
ItemBackgroundColor = 0;
SelectedItemBackgroundColor = 0;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
}

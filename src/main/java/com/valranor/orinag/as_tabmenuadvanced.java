/*
 * Draws a row of equal-width tabs, each with an icon and an optional caption, and tracks which tab
 * is selected. AddTab only records a tab. Refresh builds views for all recorded tabs and then
 * calls UpdateTabs to colour them, and UpdateTabs also runs on every index change. A tap on a
 * tab's background panel selects that tab through SetIndex and raises <EventName>_TabClick with
 * the new index. Colours come from one shared properties object set up by Initialize, which must
 * run before DesignerCreateView reads its background colour.
 */
package com.valranor.orinag;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class as_tabmenuadvanced extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub lookup table shared by all instances and filled by the first one to initialise.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The BA is built once per instance, but class_globals below runs on every call and resets
        // the tabs and index.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.valranor.orinag.as_tabmenuadvanced");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.valranor.orinag.as_tabmenuadvanced.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    public anywheresoftware.b4a.keywords.Common __c = null;
public String _meventname = "";
public Object _mcallback = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _mbase = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
/**
 * Tabs in display order; a tab's position in this list is its index.
 */
public anywheresoftware.b4a.objects.collections.List _ltabs = null;
/**
 * Selected tab index. Any value is accepted, and one that matches no tab leaves every tab in the
 * unselected colour.
 */
public int _m_index = 0;
public com.valranor.orinag.as_tabmenuadvanced._as_tabmenuadvanced_tabproperties _g_tabproperties = null;
public b4a.example.dateutils _dateutils = null;
public com.valranor.orinag.main _main = null;
public com.valranor.orinag.starter _starter = null;
public com.valranor.orinag.b4xcollections _b4xcollections = null;
public com.valranor.orinag.xuiviewsutils _xuiviewsutils = null;
public com.valranor.orinag.b4xpages _b4xpages = null;
public com.valranor.orinag.httputils2service _httputils2service = null;
public com.valranor.orinag.as_tabmenuadvanced._as_tabmenuadvanced_tab  _addtab(String _text,anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _icon,anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _selectedicon) throws Exception{
com.valranor.orinag.as_tabmenuadvanced._as_tabmenuadvanced_tab _tab = null;
_tab = new com.valranor.orinag.as_tabmenuadvanced._as_tabmenuadvanced_tab();
_tab.Initialize();
_tab.Text = _text;
_tab.Icon = _icon;
_tab.SelectedIcon = _selectedicon;
// Nothing is drawn until the next Refresh, and until then UpdateTabs skips this tab.
_ltabs.Add((Object)(_tab));
return _tab;
}
public String  _class_globals() throws Exception{
_meventname = "";
_mcallback = new Object();
_mbase = new anywheresoftware.b4a.objects.B4XViewWrapper();
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_ltabs = new anywheresoftware.b4a.objects.collections.List();
_m_index = 0;
_g_tabproperties = new com.valranor.orinag.as_tabmenuadvanced._as_tabmenuadvanced_tabproperties();
return "";
}
/**
 * Removes every tab; the next Refresh lays out the tabs added after it.
 */
public String  _clear() throws Exception{
// A new list replaces the old one, so tab objects handed out earlier are no longer part of the
// menu.
_ltabs.Initialize();
_mbase.RemoveAllViews();
// The index goes back to the first tab.
_m_index = (int) (0);
return "";
}
public String  _designercreateview(Object _base,anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
_mbase = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(_base));
// Reads BackgroundColor, so Initialize must run first; otherwise the colour would be 0.
_mbase.setColor(_g_tabproperties.BackgroundColor);
return "";
}
public anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper  _fonttobitmap(String _text,boolean _ismaterialicons,float _fontsize,int _fontcolor) throws Exception{
// Delegates to the shared utils module to render text, or material icons when the flag is set, as
// a bitmap for use with AddTab.
return xuiviewsutils._fonttobitmap(ba,_text,_ismaterialicons,_fontsize,_fontcolor);
}
public com.valranor.orinag.as_tabmenuadvanced._as_tabmenuadvanced_tab  _gettab(int _index) throws Exception{
// Reads the list directly, so the index must be between 0 and size-1.
return (com.valranor.orinag.as_tabmenuadvanced._as_tabmenuadvanced_tab)(_ltabs.Get(_index));
}
public com.valranor.orinag.as_tabmenuadvanced._as_tabmenuadvanced_tabproperties  _gettabproperties() throws Exception{
// Returns the shared object itself. Changes show after the next Refresh or UpdateTabs.
return _g_tabproperties;
}
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _callback,String _eventname) throws Exception{
innerInitialize(_ba);
_meventname = _eventname;
_mcallback = _callback;
_ltabs.Initialize();
_g_tabproperties.Initialize();
_g_tabproperties.BackgroundColor = __c.Colors.White;
_g_tabproperties.SelectedColor = __c.Colors.Black;
_g_tabproperties.UnselectedColor = _xui.Color_Gray;
return "";
}
/**
 * Lays the tabs out side by side, each as wide as the base divided by the number of tabs.
 */
public String  _refresh() throws Exception{
float _tabwidth = 0f;
com.valranor.orinag.as_tabmenuadvanced._as_tabmenuadvanced_tab _tab = null;
int _i = 0;
_mbase.RemoveAllViews();
_mbase.setColor(_g_tabproperties.BackgroundColor);
// With no tabs only the cleared, coloured base remains, which also avoids a division by zero
// below.
if (_ltabs.getSize()==0) { 
return "";};
// A 1000px base with 3 tabs gives 333.33px per tab.
_tabwidth = (float) (_mbase.getWidth()/(double)_ltabs.getSize());
for (_i = 0; _i < _ltabs.getSize(); _i++) {
_tab = _gettab(_i);
_tab.xTabViews.xpnl_TabBackground = _xui.CreatePanel(ba,"xpnl_TabBackground");
// The tag is the tab's index, which the click handler reads back.
_tab.xTabViews.xpnl_TabBackground.setTag((Object)(_i));
// Left and right edges are each truncated from i*tabWidth and (i+1)*tabWidth, and the width is
// their difference, so tabs meet without gaps. With 333.33px, tab 2 runs from 666 to 1000 and is
// 334px wide.
_mbase.AddView((android.view.View)(_tab.xTabViews.xpnl_TabBackground.getObject()),(int) (_i*_tabwidth),(int) (0),(int) ((_i+1)*_tabwidth)-(int) (_i*_tabwidth),_mbase.getHeight());
// the icon is centred, or sits above the text when the tab has one; UpdateTabs gives it its bitmap
_tab.xTabViews.xiv_TabIcon = xuiviewsutils._addimage(ba,_tab.xTabViews.xpnl_TabBackground,_tab.Icon,(float) ((int) ((_tabwidth-__c.DipToCurrent((int) (32)))/(double)2)),(float) ((int) ((_mbase.getHeight()-__c.DipToCurrent((int) (32)))/(double)2-((_tab.Text.length()>0) ? __c.DipToCurrent((int) (8)) : 0))),(float) (__c.DipToCurrent((int) (32))),(float) (__c.DipToCurrent((int) (32))));
// Only tabs with text get a caption label; UpdateTabs checks IsInitialized before colouring it.
if (_tab.Text.length()>0) { 
_tab.xTabViews.xlbl_TabText = _xui.CreateLabel(ba,"");
_tab.xTabViews.xlbl_TabText.setText(BA.ObjectToCharSequence(_tab.Text));
_tab.xTabViews.xlbl_TabText.setTextSize((float) (12));
_tab.xTabViews.xlbl_TabText.SetTextAlignment("CENTER","CENTER");
// The caption is 20dip tall, spans the whole tab width and ends 2dip above the bar's bottom.
_tab.xTabViews.xpnl_TabBackground.AddView((android.view.View)(_tab.xTabViews.xlbl_TabText.getObject()),(int) (0),(int) (_mbase.getHeight()-__c.DipToCurrent((int) (22))),(int) (_tabwidth),__c.DipToCurrent((int) (20)));
 };
}
// Colours and bitmaps are applied last, once every tab has its views.
_updatetabs();
return "";
}
public String  _setindex(int _index) throws Exception{
_m_index = _index;
// Recolours the tabs at once without rebuilding any views.
_updatetabs();
return "";
}
/**
 * Gives every laid out tab its background, and its icon (and text) in the selected or unselected
 * colour.
 */
public String  _updatetabs() throws Exception{
com.valranor.orinag.as_tabmenuadvanced._as_tabmenuadvanced_tab _tab = null;
int _clr = 0;
int _i = 0;
for (_i = 0; _i < _ltabs.getSize(); _i++) {
_tab = _gettab(_i);
// Tabs added since the last Refresh have no views yet and are skipped.
if (_tab.xTabViews.xpnl_TabBackground.IsInitialized()==__c.False) { 
continue;};
_clr = ((_i==_m_index) ? _g_tabproperties.SelectedColor : _g_tabproperties.UnselectedColor);
_tab.xTabViews.xpnl_TabBackground.setColor(_g_tabproperties.BackgroundColor);
// The selected tab shows SelectedIcon and the others show Icon. An uninitialised bitmap yields
// null, which leaves the image empty.
_tab.xTabViews.xiv_TabIcon.SetBitmap((android.graphics.Bitmap)(((_i==_m_index) ? _tab.SelectedIcon : _tab.Icon).getObjectOrNull()));
((android.widget.ImageView)(_tab.xTabViews.xiv_TabIcon.getObject())).setColorFilter(_clr);
// Tabs without text have no caption to colour.
if (_tab.xTabViews.xlbl_TabText.IsInitialized()) { 
_tab.xTabViews.xlbl_TabText.setTextColor(_clr);};
}
return "";
}
public String  _xpnl_tabbackground_click() throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper _xpnl = null;
_xpnl = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(__c.Sender(ba)));
// The selection changes before the event, so the handler receives the new index and sees it drawn.
_setindex((int)(BA.ObjectToNumber(_xpnl.getTag())));
// The one-argument sub receives the index. The tab is selected even when no handler exists.
if (_xui.SubExists(ba,_mcallback,_meventname+"_TabClick",(int) (1))) { 
__c.CallSubNew2(ba,_mcallback,_meventname+"_TabClick",(Object)(_m_index));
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
 * Colours shared by all tabs: the bar background, and the tint for selected and unselected icons
 * and captions.
 */
public static class _as_tabmenuadvanced_tabproperties{
public boolean IsInitialized;
public int BackgroundColor;
public int SelectedColor;
public int UnselectedColor;
public void Initialize() {
IsInitialized = true;
BackgroundColor = 0;
SelectedColor = 0;
UnselectedColor = 0;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Views that Refresh creates for one tab; they remain uninitialised wrappers until then.
 */
public static class _as_tabmenuadvanced_tabviews{
public boolean IsInitialized;
public anywheresoftware.b4a.objects.B4XViewWrapper xpnl_TabBackground;
public anywheresoftware.b4a.objects.B4XViewWrapper xiv_TabIcon;
public anywheresoftware.b4a.objects.B4XViewWrapper xlbl_TabText;
public void Initialize() {
IsInitialized = true;
xpnl_TabBackground = new anywheresoftware.b4a.objects.B4XViewWrapper();
xiv_TabIcon = new anywheresoftware.b4a.objects.B4XViewWrapper();
xlbl_TabText = new anywheresoftware.b4a.objects.B4XViewWrapper();
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public static class _as_tabmenuadvanced_tab{
public boolean IsInitialized;
public String Text;
public anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper Icon;
public anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper SelectedIcon;
/**
 * Each tab owns its views object, which Refresh fills and UpdateTabs reads.
 */
public com.valranor.orinag.as_tabmenuadvanced._as_tabmenuadvanced_tabviews xTabViews;
public void Initialize() {
IsInitialized = true;
Text = "";
Icon = new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper();
SelectedIcon = new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper();
xTabViews = new com.valranor.orinag.as_tabmenuadvanced._as_tabmenuadvanced_tabviews();
xTabViews.Initialize();
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
}

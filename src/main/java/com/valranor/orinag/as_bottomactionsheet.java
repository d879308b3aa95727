/*
 * Keeps a list of icon-and-text items plus colors, and builds them into a draggable bottom card
 * only when ShowPicker runs, so every setter takes effect at the next ShowPicker. Each ShowPicker
 * creates the card's sheet again and adds one tappable row per item in AddItem order, with an
 * optional action button below the rows. Row taps raise EventName_ItemClicked with the item, and
 * action button taps raise EventName_ActionButtonClicked, each only if the callback has that sub.
 * Initialize must come first, as it creates the items list and the action button label.
 */
package com.valranor.orinag;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class as_bottomactionsheet extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.valranor.orinag.as_bottomactionsheet");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.valranor.orinag.as_bottomactionsheet.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    public anywheresoftware.b4a.keywords.Common __c = null;
public String _meventname = "";
public Object _mcallback = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _xparent = null;
public com.valranor.orinag.asdraggablebottomcard _bottomcard = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _xlbl_actionbutton = null;
public anywheresoftware.b4a.objects.collections.List _items = null;
/**
 * ShowPicker reads its SeperatorVisible flag for each row.
 */
public com.valranor.orinag.as_bottomactionsheet._as_bottomactionsheet_itemproperties _g_itemproperties = null;
public int _m_color = 0;
public int _m_textcolor = 0;
public int _m_dragindicatorcolor = 0;
/**
 * Off by default; when on, ShowPicker adds 55dip to the body and places the action button under
 * the rows.
 */
public boolean _m_actionbuttonvisible = false;
public b4a.example.dateutils _dateutils = null;
public com.valranor.orinag.main _main = null;
public com.valranor.orinag.starter _starter = null;
public com.valranor.orinag.b4xcollections _b4xcollections = null;
public com.valranor.orinag.xuiviewsutils _xuiviewsutils = null;
public com.valranor.orinag.b4xpages _b4xpages = null;
public com.valranor.orinag.httputils2service _httputils2service = null;
public String  _additem(String _text,anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _icon,Object _value) throws Exception{
com.valranor.orinag.as_bottomactionsheet._as_bottomactionsheet_item _item = null;
_item = new com.valranor.orinag.as_bottomactionsheet._as_bottomactionsheet_item();
_item.Initialize();
_item.Text = _text;
_item.Icon = _icon;
_item.Value = _value;
// Not drawn until the next ShowPicker; the item's index in this list is what its row carries as
// tag.
_items.Add((Object)(_item));
return "";
}
public String  _class_globals() throws Exception{
_meventname = "";
_mcallback = new Object();
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_xparent = new anywheresoftware.b4a.objects.B4XViewWrapper();
_bottomcard = new com.valranor.orinag.asdraggablebottomcard();
_xlbl_actionbutton = new anywheresoftware.b4a.objects.B4XViewWrapper();
_items = new anywheresoftware.b4a.objects.collections.List();
_g_itemproperties = new com.valranor.orinag.as_bottomactionsheet._as_bottomactionsheet_itemproperties();
_m_color = 0;
_m_textcolor = 0;
_m_dragindicatorcolor = 0;
_m_actionbuttonvisible = false;
return "";
}
public anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper  _fonttobitmap(String _text,boolean _ismaterialicons,float _fontsize,int _fontcolor) throws Exception{
return xuiviewsutils._fonttobitmap(ba,_text,_ismaterialicons,_fontsize,_fontcolor);
}
/**
 * A label under the items. It exists from Initialize on, so its text can be set before or after
 * ShowPicker; ShowPicker gives it the text color as background and the sheet color as text color, so
 * other colors are set after it.
 */
public anywheresoftware.b4a.objects.B4XViewWrapper  _getactionbutton() throws Exception{
return _xlbl_actionbutton;
}
public com.valranor.orinag.as_bottomactionsheet._as_bottomactionsheet_itemproperties  _getitemproperties() throws Exception{
return _g_itemproperties;
}
public String  _hidepicker() throws Exception{
_bottomcard._hide(__c.False);
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _callback,String _eventname,anywheresoftware.b4a.objects.B4XViewWrapper _parent) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
innerInitialize(_ba);
_mcallback = _callback;
_meventname = _eventname;
_xparent = _parent;
_items.Initialize();
_g_itemproperties.Initialize();
// Defaults are a white sheet with black text and drag indicator.
_m_color = __c.Colors.White;
_m_textcolor = __c.Colors.Black;
_m_dragindicatorcolor = __c.Colors.Black;
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
// The event name xlbl_ActionButton routes its taps to xlbl_ActionButton_Click below.
_lbl.Initialize(ba,"xlbl_ActionButton");
_lbl.setGravity(__c.Gravity.CENTER);
_lbl.setTextSize((float) (16));
_lbl.setTypeface(anywheresoftware.b4a.keywords.constants.TypefaceWrapper.DEFAULT_BOLD);
// Wrapped once here and reused by every ShowPicker.
_xlbl_actionbutton = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(_lbl.getObject()));
return "";
}
public String  _setactionbuttonvisible(boolean _visible) throws Exception{
// Read at the next ShowPicker, both for the body height and for whether the button is added.
_m_actionbuttonvisible = _visible;
return "";
}
public String  _setcolor(int _clr) throws Exception{
_m_color = _clr;
return "";
}
public String  _setdragindicatorcolor(int _clr) throws Exception{
_m_dragindicatorcolor = _clr;
return "";
}
public String  _settextcolor(int _clr) throws Exception{
_m_textcolor = _clr;
return "";
}
/**
 * One row per item (icon, text and, when SeperatorVisible, a line under it), then the action button
 * when it is visible.
 */
public String  _showpicker() throws Exception{
float _rowheight = 0f;
float _width = 0f;
float _bodyheight = 0f;
anywheresoftware.b4a.objects.B4XViewWrapper _xpnl_item = null;
anywheresoftware.b4a.objects.B4XViewWrapper _xpnl_seperator = null;
anywheresoftware.b4a.objects.ImageViewWrapper _iv = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
com.valranor.orinag.as_bottomactionsheet._as_bottomactionsheet_item _item = null;
int _i = 0;
_rowheight = (float) (__c.DipToCurrent((int) (50)));
_width = (float) (_xparent.getWidth());
// Example at scale 1 with 3 items: 20 + 3 × 50 = 170 px, or 225 px with the action button.
_bodyheight = (float) (__c.DipToCurrent((int) (20))+_items.getSize()*_rowheight);
if (_m_actionbuttonvisible) { 
_bodyheight = (float) (_bodyheight+__c.DipToCurrent((int) (55)));};
// The card is initialized again and gets a new sheet on every call, so the rows are built from
// scratch each time.
_bottomcard._initialize(ba,this,"BottomCard");
_bottomcard._createsheet(_xparent,_bodyheight,_m_color,_m_dragindicatorcolor);
for (_i = 0; _i < _items.getSize(); _i++) {
_item = (com.valranor.orinag.as_bottomactionsheet._as_bottomactionsheet_item)(_items.Get(_i));
_xpnl_item = _xui.CreatePanel(ba,"xpnl_Item");
// The tag is the row's index in items, which the click handler uses to look the item up.
_xpnl_item.setTag((Object)(_i));
_bottomcard._getbodypanel().AddView((android.view.View)(_xpnl_item.getObject()),(int) (0),(int) (__c.DipToCurrent((int) (10))+_i*_rowheight),(int) (_width),(int) (_rowheight));
_iv = new anywheresoftware.b4a.objects.ImageViewWrapper();
_iv.Initialize(ba,"");
// A 30dip icon centred in the row: 50dip / 2 - 15dip = 10dip from the top.
_xpnl_item.AddView((android.view.View)(_iv.getObject()),__c.DipToCurrent((int) (20)),(int) (_rowheight/(double)2-__c.DipToCurrent((int) (15))),__c.DipToCurrent((int) (30)),__c.DipToCurrent((int) (30)));
_iv.SetBackgroundImage(_item.Icon.getObject());
// the text takes taps too (the icon lets them through to the row)
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(ba,"xpnl_Item");
_lbl.setTag((Object)(_i));
_lbl.setText(BA.ObjectToCharSequence(_item.Text));
_lbl.setTextColor(_m_textcolor);
_lbl.setTextSize((float) (16));
_lbl.setGravity(__c.Gravity.CENTER_VERTICAL+__c.Gravity.LEFT);
// The text runs from 65dip to 10dip short of the right edge and fills the row's height.
_xpnl_item.AddView((android.view.View)(_lbl.getObject()),__c.DipToCurrent((int) (65)),(int) (0),(int) (_width-__c.DipToCurrent((int) (75))),(int) (_rowheight));
if (_g_itemproperties.SeperatorVisible) { 
_xpnl_seperator = _xui.CreatePanel(ba,"");
// Keeps the RGB of the text color and replaces its alpha with 0x30, giving a faint line in the
// text's hue.
_xpnl_seperator.setColor(__c.Bit.Or(__c.Bit.And(_m_textcolor,(int) (0xffffff)),(int) (0x30000000)));
// A 1dip line along the row's bottom, 20dip in from both sides.
_xpnl_item.AddView((android.view.View)(_xpnl_seperator.getObject()),__c.DipToCurrent((int) (20)),(int) (_rowheight-__c.DipToCurrent((int) (1))),(int) (_width-__c.DipToCurrent((int) (40))),__c.DipToCurrent((int) (1)));
 };
}
;
if (_m_actionbuttonvisible) { 
// Detaches the reused label from the previous card, since a view can be added to only one parent.
_xlbl_actionbutton.RemoveViewFromParent();
// The colors are inverted: the text color is the fill and the sheet color is the text.
_xlbl_actionbutton.setColor(_m_textcolor);
_xlbl_actionbutton.setTextColor(_m_color);
// 5dip below the last row: with 3 items at scale 1, the rows end at 160, and the button runs from
// 165 to 205, inside the 225 body.
_bottomcard._getbodypanel().AddView((android.view.View)(_xlbl_actionbutton.getObject()),__c.DipToCurrent((int) (20)),(int) (__c.DipToCurrent((int) (15))+_items.getSize()*_rowheight),(int) (_width-__c.DipToCurrent((int) (40))),__c.DipToCurrent((int) (40)));
 };
_bottomcard._show(__c.False);
return "";
}
public String  _xlbl_actionbutton_click() throws Exception{
// Raised only when the callback has a parameterless sub of that name.
if (_xui.SubExists(ba,_mcallback,_meventname+"_ActionButtonClicked",(int) (0))) { 
__c.CallSubNew(ba,_mcallback,_meventname+"_ActionButtonClicked");
 };
return "";
}
/**
 * The sheet stays open: the caller hides it (HidePicker) when it wants to.
 */
public String  _xpnl_item_click() throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper _xpnl = null;
com.valranor.orinag.as_bottomactionsheet._as_bottomactionsheet_item _item = null;
// The sender is either the row panel or its text label; both carry the row index as tag.
_xpnl = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(__c.Sender(ba)));
// The index maps to the item at that position when ShowPicker ran.
_item = (com.valranor.orinag.as_bottomactionsheet._as_bottomactionsheet_item)(_items.Get((int) (BA.ObjectToNumber(_xpnl.getTag()))));
if (_xui.SubExists(ba,_mcallback,_meventname+"_ItemClicked",(int) (1))) { 
__c.CallSubNew2(ba,_mcallback,_meventname+"_ItemClicked",(Object)(_item));
 };
return "";
}
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
public static class _as_bottomactionsheet_item{
public boolean IsInitialized;
public String Text;
public anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper Icon;
/**
 * The caller's value, handed back with the item in ItemClicked.
 */
public Object Value;
public void Initialize() {
IsInitialized = true;
Text = "";
Icon = new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper();
Value = new Object();
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public static class _as_bottomactionsheet_itemproperties{
public boolean IsInitialized;
/**
 * False after Initialize; when true, ShowPicker draws a line under each row.
 */
public boolean SeperatorVisible;
public void Initialize() {
IsInitialized = true;
SeperatorVisible = false;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
}

/*
 * Turns an action sheet into a simple bottom menu: AddItem, the colors and ShowPicker all go
 * straight to the inner sheet. The sheet reports row taps back to this object, which closes the
 * sheet and then passes the tapped item's position and tag on to the caller as
 * EventName_ItemClick. Initialize must come first, since it sets up the sheet every other method
 * uses.
 */
package com.valranor.orinag;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class as_bottomactionmenu extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.valranor.orinag.as_bottomactionmenu");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.valranor.orinag.as_bottomactionmenu.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    public anywheresoftware.b4a.keywords.Common __c = null;
public String _meventname = "";
public Object _mcallback = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
public com.valranor.orinag.as_bottomactionsheet _sheet = null;
public com.valranor.orinag.asdraggablebottomcard _bottomcard = null;
public b4a.example.dateutils _dateutils = null;
public com.valranor.orinag.main _main = null;
public com.valranor.orinag.starter _starter = null;
public com.valranor.orinag.b4xcollections _b4xcollections = null;
public com.valranor.orinag.xuiviewsutils _xuiviewsutils = null;
public com.valranor.orinag.b4xpages _b4xpages = null;
public com.valranor.orinag.httputils2service _httputils2service = null;
public String  _additem(String _text,anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _icon,Object _tag) throws Exception{
// The tag becomes the sheet item's Value, which ItemClick hands back.
_sheet._additem(_text,_icon,_tag);
return "";
}
public String  _class_globals() throws Exception{
_meventname = "";
_mcallback = new Object();
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_sheet = new com.valranor.orinag.as_bottomactionsheet();
_bottomcard = new com.valranor.orinag.asdraggablebottomcard();
return "";
}
public anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper  _fonttobitmap(String _text,boolean _ismaterialicons,float _fontsize,int _fontcolor) throws Exception{
return xuiviewsutils._fonttobitmap(ba,_text,_ismaterialicons,_fontsize,_fontcolor);
}
public int  _gettextcolor() throws Exception{
// Read straight from the sheet's field, so it reflects the last SetTextColor.
return _sheet._m_textcolor;
}
/**
 * The menu is an action sheet without separators and action button; with the event name "Sheet"
 * its item taps arrive at sheet_itemclicked. The card is the sheet's.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _callback,String _eventname,anywheresoftware.b4a.objects.B4XViewWrapper _parent) throws Exception{
innerInitialize(_ba);
_mcallback = _callback;
_meventname = _eventname;
_sheet._initialize(ba,this,"Sheet",_parent);
// This is the card object the sheet later initializes and shows in ShowPicker, so the reference
// stays valid after showing.
_bottomcard = _sheet._bottomcard;
return "";
}
public String  _setcolor(int _clr) throws Exception{
_sheet._setcolor(_clr);
return "";
}
/**
 * The drag indicator takes the text color too.
 */
public String  _settextcolor(int _clr) throws Exception{
_sheet._settextcolor(_clr);
_sheet._setdragindicatorcolor(_clr);
return "";
}
public String  _showpicker() throws Exception{
_sheet._showpicker();
return "";
}
/**
 * A tap hides the sheet first, then raises ItemClick with the item's index and tag.
 */
public String  _sheet_itemclicked(com.valranor.orinag.as_bottomactionsheet._as_bottomactionsheet_item _item) throws Exception{
int _index = 0;
// The position in the order AddItem was called, looked up before hiding; IndexOf gives -1 if the
// item is not in the list.
_index = _sheet._items.IndexOf((Object)(_item));
_sheet._hidepicker();
if (_xui.SubExists(ba,_mcallback,_meventname+"_ItemClick",(int) (2))) { 
// Raised only when the callback has a two-parameter sub of that name.
__c.CallSubNew3(ba,_mcallback,_meventname+"_ItemClick",(Object)(_index),_item.Value);
 };
return "";
}
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}

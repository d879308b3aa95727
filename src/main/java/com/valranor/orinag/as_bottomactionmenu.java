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
public anywheresoftware.b4a.objects.B4XViewWrapper _xparent = null;
public com.valranor.orinag.asdraggablebottomcard _bottomcard = null;
public anywheresoftware.b4a.objects.collections.List _items = null;
public int _m_color = 0;
public int _m_textcolor = 0;
public b4a.example.dateutils _dateutils = null;
public com.valranor.orinag.main _main = null;
public com.valranor.orinag.starter _starter = null;
public com.valranor.orinag.b4xcollections _b4xcollections = null;
public com.valranor.orinag.xuiviewsutils _xuiviewsutils = null;
public com.valranor.orinag.b4xpages _b4xpages = null;
public com.valranor.orinag.httputils2service _httputils2service = null;
public String  _additem(String _text,anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _icon,Object _tag) throws Exception{
com.valranor.orinag.as_bottomactionmenu._as_bottomactionmenu_item _item = null;
_item = new com.valranor.orinag.as_bottomactionmenu._as_bottomactionmenu_item();
_item.Initialize();
_item.Text = _text;
_item.Icon = _icon;
_item.Tag = _tag;
_items.Add((Object)(_item));
return "";
}
public String  _class_globals() throws Exception{
_meventname = "";
_mcallback = new Object();
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_xparent = new anywheresoftware.b4a.objects.B4XViewWrapper();
_bottomcard = new com.valranor.orinag.asdraggablebottomcard();
_items = new anywheresoftware.b4a.objects.collections.List();
_m_color = 0;
_m_textcolor = 0;
return "";
}
public anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper  _fonttobitmap(String _text,boolean _ismaterialicons,float _fontsize,int _fontcolor) throws Exception{
return xuiviewsutils._fonttobitmap(ba,_text,_ismaterialicons,_fontsize,_fontcolor);
}
public int  _gettextcolor() throws Exception{
return _m_textcolor;
}
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _callback,String _eventname,anywheresoftware.b4a.objects.B4XViewWrapper _parent) throws Exception{
innerInitialize(_ba);
_mcallback = _callback;
_meventname = _eventname;
_xparent = _parent;
_items.Initialize();
_m_color = __c.Colors.White;
_m_textcolor = __c.Colors.Black;
return "";
}
public String  _setcolor(int _clr) throws Exception{
_m_color = _clr;
return "";
}
public String  _settextcolor(int _clr) throws Exception{
_m_textcolor = _clr;
return "";
}
/**
 * One row per item: the icon, then the text.
 */
public String  _showpicker() throws Exception{
float _rowheight = 0f;
float _headerheight = 0f;
float _width = 0f;
float _bodyheight = 0f;
anywheresoftware.b4a.objects.B4XViewWrapper _xpnl_dragindicator = null;
anywheresoftware.b4a.objects.B4XViewWrapper _xpnl_item = null;
anywheresoftware.b4a.objects.ImageViewWrapper _iv = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
com.valranor.orinag.as_bottomactionmenu._as_bottomactionmenu_item _item = null;
int _i = 0;
_rowheight = (float) (__c.DipToCurrent((int) (50)));
_headerheight = (float) (__c.DipToCurrent((int) (30)));
_width = (float) (_xparent.getWidth());
_bodyheight = (float) (__c.DipToCurrent((int) (20))+_items.getSize()*_rowheight);
_bottomcard._initialize(ba,this,"BottomCard");
_bottomcard._setbodydrag(__c.True);
_bottomcard._create(_xparent,_bodyheight,_bodyheight,_headerheight,_width,_bottomcard._orientation_middle());
_bottomcard._getheaderpanel().setColor(_m_color);
_bottomcard._setcornerradius_header((float) (__c.DipToCurrent((int) (15))));
_xpnl_dragindicator = _xui.CreatePanel(ba,"");
_bottomcard._getheaderpanel().AddView((android.view.View)(_xpnl_dragindicator.getObject()),(int) (_width/(double)2-__c.DipToCurrent((int) (35))),(int) (_headerheight/(double)2-__c.DipToCurrent((int) (3))),__c.DipToCurrent((int) (70)),__c.DipToCurrent((int) (6)));
_xpnl_dragindicator.SetColorAndBorder(__c.Bit.Or(__c.Bit.And(_m_textcolor,(int) (0xffffff)),(int) (0x50000000)),(int) (0),(int) (0),__c.DipToCurrent((int) (3)));
_bottomcard._getbodypanel().setColor(_m_color);
for (_i = 0; _i < _items.getSize(); _i++) {
_item = (com.valranor.orinag.as_bottomactionmenu._as_bottomactionmenu_item)(_items.Get(_i));
_xpnl_item = _xui.CreatePanel(ba,"xpnl_Item");
_xpnl_item.setTag((Object)(_i));
_bottomcard._getbodypanel().AddView((android.view.View)(_xpnl_item.getObject()),(int) (0),(int) (__c.DipToCurrent((int) (10))+_i*_rowheight),(int) (_width),(int) (_rowheight));
_iv = new anywheresoftware.b4a.objects.ImageViewWrapper();
_iv.Initialize(ba,"");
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
_xpnl_item.AddView((android.view.View)(_lbl.getObject()),__c.DipToCurrent((int) (65)),(int) (0),(int) (_width-__c.DipToCurrent((int) (75))),(int) (_rowheight));
}
;
_bottomcard._show(__c.False);
return "";
}
/**
 * A tap hides the sheet first, then raises ItemClick with the item's index and tag.
 */
public String  _xpnl_item_click() throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper _xpnl = null;
int _index = 0;
_xpnl = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(__c.Sender(ba)));
_index = (int) (BA.ObjectToNumber(_xpnl.getTag()));
_bottomcard._hide(__c.False);
if (_xui.SubExists(ba,_mcallback,_meventname+"_ItemClick",(int) (2))) { 
__c.CallSubNew3(ba,_mcallback,_meventname+"_ItemClick",(Object)(_index),((com.valranor.orinag.as_bottomactionmenu._as_bottomactionmenu_item)(_items.Get(_index))).Tag);
 };
return "";
}
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
public static class _as_bottomactionmenu_item{
public boolean IsInitialized;
public String Text;
public anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper Icon;
public Object Tag;
public void Initialize() {
IsInitialized = true;
Text = "";
Icon = new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper();
Tag = new Object();
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
}

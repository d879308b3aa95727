/*
 * Shows a bottom sheet of colour swatches over a parent view and reports the tapped colour to a
 * callback. Initialize stores the callback, event name and parent, and builds a bold, centred
 * label that serves as the action button. The setters only store values, which ShowPicker reads
 * later. ShowPicker builds a new draggable card sized from the item count, lays out one round
 * panel per item and, if enabled, the action button, then shows the card. A tap on a swatch
 * reaches xpnl_Item_Click, which maps the panel's tag back to the items list, raises
 * <EventName>_ItemClicked and hides the card.
 */
package com.valranor.orinag;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class as_bottomcolorchooser extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub lookup table shared by every instance of this class. The first instance to initialise
     * fills it by reflection, and later instances reuse it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // Each instance builds its BA only once. The class_globals run below still happens on
        // every call, so calling Initialize again resets every field to its default.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.valranor.orinag.as_bottomcolorchooser");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode the globals sub is invoked by reflection. Otherwise it is raised as an
        // event through the BA.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.valranor.orinag.as_bottomcolorchooser.class).invoke(this, new Object[] {null});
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
public int _m_color = 0;
public int _m_dragindicatorcolor = 0;
public boolean _m_actionbuttonvisible = false;
public b4a.example.dateutils _dateutils = null;
public com.valranor.orinag.main _main = null;
public com.valranor.orinag.starter _starter = null;
public com.valranor.orinag.b4xcollections _b4xcollections = null;
public com.valranor.orinag.xuiviewsutils _xuiviewsutils = null;
public com.valranor.orinag.b4xpages _b4xpages = null;
public com.valranor.orinag.httputils2service _httputils2service = null;
/**
 * Resets every field to its default. Initialize replaces the colours and button visibility with
 * white, black and true right after this runs.
 */
public String  _class_globals() throws Exception{
_meventname = "";
_mcallback = new Object();
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_xparent = new anywheresoftware.b4a.objects.B4XViewWrapper();
_bottomcard = new com.valranor.orinag.asdraggablebottomcard();
_xlbl_actionbutton = new anywheresoftware.b4a.objects.B4XViewWrapper();
_items = new anywheresoftware.b4a.objects.collections.List();
_m_color = 0;
_m_dragindicatorcolor = 0;
_m_actionbuttonvisible = false;
return "";
}
/**
 * A disabled item is drawn but a tap on it does nothing.
 */
public com.valranor.orinag.as_bottomcolorchooser._as_bottomcolorchooser_item  _createcoloritem(int _color,boolean _enabled) throws Exception{
com.valranor.orinag.as_bottomcolorchooser._as_bottomcolorchooser_item _item = null;
_item = new com.valranor.orinag.as_bottomcolorchooser._as_bottomcolorchooser_item();
_item.Initialize();
_item.Color = _color;
_item.Enabled = _enabled;
return _item;
}
/**
 * Hands the caller the label placed at the bottom of the sheet, for example to set its text. It is
 * the same object that every ShowPicker re-adds.
 */
public anywheresoftware.b4a.objects.B4XViewWrapper  _getactionbutton() throws Exception{
return _xlbl_actionbutton;
}
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _callback,String _eventname,anywheresoftware.b4a.objects.B4XViewWrapper _parent) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
// Must come first: it runs class_globals, which would otherwise overwrite the values assigned
// below and leave the items list uninitialised.
innerInitialize(_ba);
_mcallback = _callback;
_meventname = _eventname;
_xparent = _parent;
_items.Initialize();
_m_color = __c.Colors.White;
_m_dragindicatorcolor = __c.Colors.Black;
_m_actionbuttonvisible = __c.True;
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(ba,"");
_lbl.setGravity(__c.Gravity.CENTER);
_lbl.setTextSize((float) (16));
_lbl.setTypeface(anywheresoftware.b4a.keywords.constants.TypefaceWrapper.DEFAULT_BOLD);
// The label is wrapped as a cross-platform view so that ShowPicker can recolour and reparent it.
_xlbl_actionbutton = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(_lbl.getObject()));
return "";
}
public String  _setactionbuttonvisible(boolean _visible) throws Exception{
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
public String  _setitems(anywheresoftware.b4a.objects.collections.List _newitems) throws Exception{
// Keeps the given list object itself, so items the caller adds to that list later appear on the
// next ShowPicker.
_items = _newitems;
return "";
}
/**
 * The colors are circles, five to a row, then the action button when it is visible.
 */
public String  _showpicker() throws Exception{
float _rowheight = 0f;
float _width = 0f;
float _cellwidth = 0f;
float _bodyheight = 0f;
int _rows = 0;
anywheresoftware.b4a.objects.B4XViewWrapper _xpnl_item = null;
com.valranor.orinag.as_bottomcolorchooser._as_bottomcolorchooser_item _item = null;
int _i = 0;
_rowheight = (float) (__c.DipToCurrent((int) (60)));
_width = (float) (_xparent.getWidth());
// Five equal columns span the full parent width, and each swatch is centred in its column.
_cellwidth = (float) (_width/(double)5);
// Gives size/5 rounded up, by adding 4 before dividing. 7 items give 11/5 = 2.2, truncated to 2
// rows. 0 items give 0 rows, leaving only the 20dip top margin.
_rows = (int) ((_items.getSize()+4)/(double)5);
_bodyheight = (float) (__c.DipToCurrent((int) (20))+_rows*_rowheight);
if (_m_actionbuttonvisible) { 
// Room for the 40dip button, which starts 15dip below the end of the last row.
_bodyheight = (float) (_bodyheight+__c.DipToCurrent((int) (55)));};
// A new card is initialised on every call, with this object as its callback under the BottomCard
// event name.
_bottomcard._initialize(ba,this,"BottomCard");
_bottomcard._createsheet(_xparent,_bodyheight,_m_color,_m_dragindicatorcolor);
for (_i = 0; _i < _items.getSize(); _i++) {
_item = (com.valranor.orinag.as_bottomcolorchooser._as_bottomcolorchooser_item)(_items.Get(_i));
_xpnl_item = _xui.CreatePanel(ba,"xpnl_Item");
// The tag holds the item's index, which the click handler uses to find the item again.
_xpnl_item.setTag((Object)(_i));
// Column is i mod 5 and row is i div 5. left = column*cellWidth + cellWidth/2 - 20dip centres the
// 40dip swatch. With a 1000px parent, item 6 is in column 1, row 1: left = 200 + 100 - 20dip, top
// = 20dip + 60dip.
_bottomcard._getbodypanel().AddView((android.view.View)(_xpnl_item.getObject()),(int) ((_i%5)*_cellwidth+_cellwidth/(double)2-__c.DipToCurrent((int) (20))),(int) (__c.DipToCurrent((int) (20))+((int) (_i/(double)5))*_rowheight),__c.DipToCurrent((int) (40)),__c.DipToCurrent((int) (40)));
// a thin border keeps a color close to the sheet's visible
_xpnl_item.SetColorAndBorder(_item.Color,__c.DipToCurrent((int) (1)),_xui.Color_ARGB((int) (60),(int) (0),(int) (0),(int) (0)),__c.DipToCurrent((int) (20)));
}
;
if (_m_actionbuttonvisible) { 
// The same label is reused across calls, so it is detached from any earlier card before it is
// added to the new one.
_xlbl_actionbutton.RemoveViewFromParent();
// Button colours are the sheet's inverted: the indicator colour as background and the sheet colour
// as text.
_xlbl_actionbutton.setColor(_m_dragindicatorcolor);
_xlbl_actionbutton.setTextColor(_m_color);
// The bottom of the button is at rows*rowHeight + 55dip, while the body is rows*rowHeight + 75dip
// tall, leaving a 20dip gap below it.
_bottomcard._getbodypanel().AddView((android.view.View)(_xlbl_actionbutton.getObject()),__c.DipToCurrent((int) (20)),(int) (__c.DipToCurrent((int) (15))+_rows*_rowheight),(int) (_width-__c.DipToCurrent((int) (40))),__c.DipToCurrent((int) (40)));
 };
_bottomcard._show(__c.False);
return "";
}
/**
 * A tap raises ItemClicked with the item, then hides the sheet.
 */
public String  _xpnl_item_click() throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper _xpnl = null;
com.valranor.orinag.as_bottomcolorchooser._as_bottomcolorchooser_item _item = null;
_xpnl = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(__c.Sender(ba)));
// The tag set in ShowPicker is converted back to the item's index in the items list.
_item = (com.valranor.orinag.as_bottomcolorchooser._as_bottomcolorchooser_item)(_items.Get((int) (BA.ObjectToNumber(_xpnl.getTag()))));
// Disabled items return before the hide, so the sheet stays open.
if (_item.Enabled==__c.False) { 
return "";};
// The event is raised only when the callback has a one-argument <EventName>_ItemClicked sub. The
// sheet hides either way.
if (_xui.SubExists(ba,_mcallback,_meventname+"_ItemClicked",(int) (1))) { 
__c.CallSubNew2(ba,_mcallback,_meventname+"_ItemClicked",(Object)(_item));
 };
_bottomcard._hide(__c.False);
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
 * Item type passed between this class and the caller: a colour, and whether a tap on it counts.
 */
public static class _as_bottomcolorchooser_item{
public boolean IsInitialized;
public int Color;
public boolean Enabled;
public void Initialize() {
IsInitialized = true;
Color = 0;
Enabled = false;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
}

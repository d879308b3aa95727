/*
 * Builds a full-height summary panel with three parts: an optional icon text, title and subtitle
 * at the top, a scrolling list of mixed entries in the middle, and a confirm button pinned to the
 * bottom. Callers fill the shared items list with the Add methods. Each Refresh discards every
 * child view and lays everything out again from that list, the current theme and the texts held in
 * the title labels. Initialize must run before DesignerCreateView or CreateViewPerCode, because
 * Refresh reads the items list and theme that Initialize sets up. Taps reach the callback as
 * EventName_ConfirmButtonClick and EventName_ItemClicked, and EventName_CustomDrawItem lets the
 * callback restyle each item row after layout.
 */
package com.valranor.orinag;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class as_appsummary extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub table shared by all instances: the first instance to initialize fills it from this
     * class's methods, and later instances reuse it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The BA context is made once per instance; a second Initialize keeps it and only reruns
        // the globals reset below.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.valranor.orinag.as_appsummary");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode class_globals is called through reflection, otherwise it is raised as an
        // event; either way every field returns to its default, so callback, items and theme set
        // before a re-Initialize are replaced.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.valranor.orinag.as_appsummary.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    public anywheresoftware.b4a.keywords.Common __c = null;
public String _meventname = "";
public Object _mcallback = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _mbase = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _xlbl_icontext = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _xlbl_title = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _xlbl_subtitle = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _xlbl_confirmbutton = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _xsv_items = null;
public anywheresoftware.b4a.objects.collections.List _items = null;
/**
 * Holds the icon color; Initialize and SetTheme copy the theme's IconColor into it.
 */
public com.valranor.orinag.as_appsummary._as_appsummary_itemiconproperties _g_itemiconproperties = null;
public com.valranor.orinag.as_appsummary._as_appsummary_theme _m_theme = null;
/**
 * Only the value "Fade" changes what SetTheme does.
 */
public String _m_themechangetransition = "";
/**
 * Top offset of the icon text label inside the base; Initialize sets it to 20dip, and SetTitleTop
 * overrides it for the next Refresh.
 */
public float _m_titletop = 0f;
public b4a.example.dateutils _dateutils = null;
public com.valranor.orinag.main _main = null;
public com.valranor.orinag.starter _starter = null;
public com.valranor.orinag.b4xcollections _b4xcollections = null;
public com.valranor.orinag.xuiviewsutils _xuiviewsutils = null;
public com.valranor.orinag.b4xpages _b4xpages = null;
public com.valranor.orinag.httputils2service _httputils2service = null;
public String  _base_resize(double _width,double _height) throws Exception{
// A zero duration applies the new size at once, so Refresh below reads the final width and height.
_mbase.SetLayoutAnimated((int) (0),_mbase.getLeft(),_mbase.getTop(),(int) (_width),(int) (_height));
_refresh();
return "";
}
public com.valranor.orinag.as_appsummary._as_appsummary_descriptionitem  _adddescriptionitem(String _text,Object _tag) throws Exception{
com.valranor.orinag.as_appsummary._as_appsummary_descriptionitem _item = null;
_item = new com.valranor.orinag.as_appsummary._as_appsummary_descriptionitem();
_item.Initialize();
_item.Text = _text;
_item.Tag = _tag;
// Entries are drawn in insertion order; the returned item is the object kept in the list, so
// changes made to it show at the next Refresh.
_items.Add((Object)(_item));
return _item;
}
public com.valranor.orinag.as_appsummary._as_appsummary_imageitem  _addimageitem(anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _image,float _height,Object _tag) throws Exception{
com.valranor.orinag.as_appsummary._as_appsummary_imageitem _item = null;
_item = new com.valranor.orinag.as_appsummary._as_appsummary_imageitem();
_item.Initialize();
_item.Image = _image;
_item.Height = _height;
_item.Tag = _tag;
_items.Add((Object)(_item));
return _item;
}
public com.valranor.orinag.as_appsummary._as_appsummary_item  _additem(String _title,String _subtitle,anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _icon,Object _tag) throws Exception{
com.valranor.orinag.as_appsummary._as_appsummary_item _item = null;
_item = new com.valranor.orinag.as_appsummary._as_appsummary_item();
_item.Initialize();
_item.Title = _title;
_item.Subtitle = _subtitle;
_item.Icon = _icon;
_item.Tag = _tag;
_items.Add((Object)(_item));
return _item;
}
/**
 * An empty gap of MinHeight in the list.
 */
public String  _addplaceholder(float _minheight) throws Exception{
// The number is stored bare and Refresh adds it to the running top as is, so it is a pixel value
// (for example from DipToCurrent); any entry that is none of the item types is treated as such a
// gap.
_items.Add((Object)(_minheight));
return "";
}
public com.valranor.orinag.as_appsummary._as_appsummary_titleitem  _addtitleitem(String _text,Object _tag) throws Exception{
com.valranor.orinag.as_appsummary._as_appsummary_titleitem _item = null;
_item = new com.valranor.orinag.as_appsummary._as_appsummary_titleitem();
_item.Initialize();
_item.Text = _text;
_item.Tag = _tag;
_items.Add((Object)(_item));
return _item;
}
public String  _class_globals() throws Exception{
// Reset run by innerInitialize; only the wrappers are created here, and the items list and icon
// properties are initialized later in Initialize.
_meventname = "";
_mcallback = new Object();
_mbase = new anywheresoftware.b4a.objects.B4XViewWrapper();
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_xlbl_icontext = new anywheresoftware.b4a.objects.B4XViewWrapper();
_xlbl_title = new anywheresoftware.b4a.objects.B4XViewWrapper();
_xlbl_subtitle = new anywheresoftware.b4a.objects.B4XViewWrapper();
_xlbl_confirmbutton = new anywheresoftware.b4a.objects.B4XViewWrapper();
_xsv_items = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_items = new anywheresoftware.b4a.objects.collections.List();
_g_itemiconproperties = new com.valranor.orinag.as_appsummary._as_appsummary_itemiconproperties();
_m_theme = new com.valranor.orinag.as_appsummary._as_appsummary_theme();
_m_themechangetransition = "None";
_m_titletop = 0f;
return "";
}
/**
 * Creates the view in Parent, as the designer would.
 */
public String  _createviewpercode(anywheresoftware.b4a.objects.B4XViewWrapper _parent,float _left,float _top,float _width,float _height) throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper _xpnl = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
anywheresoftware.b4a.objects.collections.Map _props = null;
_xpnl = _xui.CreatePanel(ba,"");
_parent.AddView((android.view.View)(_xpnl.getObject()),(int) (_left),(int) (_top),(int) (_width),(int) (_height));
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(ba,"");
_props = new anywheresoftware.b4a.objects.collections.Map();
_props.Initialize();
// A new label and an empty property map are passed as the designer's label and properties
// arguments.
_designercreateview((Object)(_xpnl.getObject()),_lbl,_props);
return "";
}
public String  _designercreateview(Object _base,anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
// The base from the designer or CreateViewPerCode becomes mBase, the panel that Refresh clears and
// fills.
_mbase = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(_base));
_xlbl_icontext = _createlabel("",_xui.CreateDefaultBoldFont((float) (26)),"CENTER");
_xlbl_title = _createlabel("",_xui.CreateDefaultBoldFont((float) (20)),"CENTER");
_xlbl_subtitle = _createlabel("",_xui.CreateDefaultFont((float) (14)),"CENTER");
// Only this label gets an event name, so its taps reach xlbl_ConfirmButton_Click below.
_xlbl_confirmbutton = _createlabel("xlbl_ConfirmButton",_xui.CreateDefaultBoldFont((float) (16)),"CENTER");
_xsv_items.Initialize(ba,"");
// Initialize must already have run, since Refresh walks the items list and reads the theme.
_refresh();
return "";
}
public anywheresoftware.b4a.objects.B4XViewWrapper  _createlabel(String _eventname,anywheresoftware.b4a.objects.B4XViewWrapper.B4XFont _font,String _horizontalalignment) throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper _xlbl = null;
_xlbl = _xui.CreateLabel(ba,_eventname);
_xlbl.setFont(_font);
// Vertical alignment is always TOP; only the horizontal one varies per label.
_xlbl.SetTextAlignment("TOP",_horizontalalignment);
return _xlbl;
}
/**
 * Adds Label with Text at Top, as high as the text needs over the width, and returns the top of
 * the next view. An empty text takes no room.
 */
public float  _addlabel(anywheresoftware.b4a.objects.B4XViewWrapper _parent,anywheresoftware.b4a.objects.B4XViewWrapper _xlbl,String _text,int _color,float _left,float _top,float _width) throws Exception{
if ((_text).equals("")) { 
return _top;};
_xlbl.setText(BA.ObjectToCharSequence(_text));
_xlbl.setTextColor(_color);
// The height comes from measureTextHeight at the given width, so a long text wraps onto as many
// lines as it needs.
_parent.AddView((android.view.View)(_xlbl.getObject()),(int) (_left),(int) (_top),(int) (_width),measureTextHeight(_xlbl,(int) (_width)));
// Reads the height back from the label just placed; for example, top 100 and a measured 48 give
// 148 for the next view.
return (float) (_top+_xlbl.getHeight());
}
public anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper  _fonttobitmap(String _text,boolean _ismaterialicons,float _fontsize,int _fontcolor) throws Exception{
return xuiviewsutils._fonttobitmap(ba,_text,_ismaterialicons,_fontsize,_fontcolor);
}
public com.valranor.orinag.as_appsummary._as_appsummary_itemiconproperties  _getitemiconproperties() throws Exception{
return _g_itemiconproperties;
}
/**
 * Each call returns a new theme object, which takes effect only after it is passed to SetTheme.
 */
public com.valranor.orinag.as_appsummary._as_appsummary_theme  _gettheme_dark() throws Exception{
com.valranor.orinag.as_appsummary._as_appsummary_theme _theme = null;
_theme = new com.valranor.orinag.as_appsummary._as_appsummary_theme();
_theme.Initialize();
_theme.BackgroundColor = _xui.Color_ARGB((int) (255),(int) (19),(int) (20),(int) (22));
_theme.TextColor = __c.Colors.White;
_theme.SecondaryTextColor = _xui.Color_ARGB((int) (255),(int) (170),(int) (170),(int) (170));
_theme.IconColor = __c.Colors.White;
_theme.ConfirmButtonColor = __c.Colors.White;
_theme.ConfirmButtonTextColor = __c.Colors.Black;
return _theme;
}
public com.valranor.orinag.as_appsummary._as_appsummary_theme  _gettheme_light() throws Exception{
com.valranor.orinag.as_appsummary._as_appsummary_theme _theme = null;
_theme = new com.valranor.orinag.as_appsummary._as_appsummary_theme();
_theme.Initialize();
_theme.BackgroundColor = __c.Colors.White;
_theme.TextColor = __c.Colors.Black;
_theme.SecondaryTextColor = _xui.Color_ARGB((int) (255),(int) (90),(int) (90),(int) (90));
_theme.IconColor = __c.Colors.Black;
_theme.ConfirmButtonColor = __c.Colors.Black;
_theme.ConfirmButtonTextColor = __c.Colors.White;
return _theme;
}
public String  _getthemechangetransition() throws Exception{
return _m_themechangetransition;
}
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _callback,String _eventname) throws Exception{
innerInitialize(_ba);
_mcallback = _callback;
_meventname = _eventname;
_items.Initialize();
_g_itemiconproperties.Initialize();
// 20dip converted to pixels, for example 60 px at a density of 3.
_m_titletop = (float) (__c.DipToCurrent((int) (20)));
// Starts with the light theme and its icon color; SetTheme can change both later.
_m_theme = _gettheme_light();
_g_itemiconproperties.Color = _m_theme.IconColor;
return "";
}
/**
 * Rebuilds every view: the title area from TitleTop, the confirm button at the bottom and between
 * them the scrolling list of the items in the order they were added.
 */
public String  _refresh() throws Exception{
float _width = 0f;
float _height = 0f;
float _top = 0f;
anywheresoftware.b4a.objects.B4XViewWrapper _xpnl_list = null;
Object _o = null;
int _i = 0;
_width = (float) (_mbase.getWidth());
_height = (float) (_mbase.getHeight());
// Clears every child, including the reused labels, button and scroll view, so they have no parent
// when they are added again below; Android does not let a view that still has a parent be added a
// second time.
_mbase.RemoveAllViews();
_mbase.setColor(_m_theme.BackgroundColor);
// Each header label starts where the previous one ended, 20dip in from both sides; an empty one
// leaves top unchanged.
_top = _addlabel(_mbase,_xlbl_icontext,_xlbl_icontext.getText(),_m_theme.TextColor,(float) (__c.DipToCurrent((int) (20))),_m_titletop,(float) (_width-__c.DipToCurrent((int) (40))));
_top = _addlabel(_mbase,_xlbl_title,_xlbl_title.getText(),_m_theme.TextColor,(float) (__c.DipToCurrent((int) (20))),_top,(float) (_width-__c.DipToCurrent((int) (40))));
_top = _addlabel(_mbase,_xlbl_subtitle,_xlbl_subtitle.getText(),_m_theme.SecondaryTextColor,(float) (__c.DipToCurrent((int) (20))),_top,(float) (_width-__c.DipToCurrent((int) (40))));
// 10dip gap between the header and the start of the scroll view.
_top = (float) (_top+__c.DipToCurrent((int) (10)));
_xlbl_confirmbutton.SetColorAndBorder(_m_theme.ConfirmButtonColor,(int) (0),(int) (0),__c.DipToCurrent((int) (10)));
_xlbl_confirmbutton.setTextColor(_m_theme.ConfirmButtonTextColor);
_xlbl_confirmbutton.SetTextAlignment("CENTER","CENTER");
// The button sits 60dip above the bottom and is 45dip high, so 15dip stay free below it.
_mbase.AddView((android.view.View)(_xlbl_confirmbutton.getObject()),__c.DipToCurrent((int) (20)),(int) (_height-__c.DipToCurrent((int) (60))),(int) (_width-__c.DipToCurrent((int) (40))),__c.DipToCurrent((int) (45)));
// The list runs from the header down to 70dip above the bottom, leaving 10dip above the button;
// Max keeps the height at zero or more when the header is taller. Example at scale 1: height 800
// and a header ending at 160 give 800 - 70 - 160 = 570.
_mbase.AddView((android.view.View)(_xsv_items.getObject()),(int) (0),(int) (_top),(int) (_width),(int) (__c.Max(0,_height-__c.DipToCurrent((int) (70))-_top)));
_xpnl_list = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(_xsv_items.getPanel().getObject()));
// The scroll view's inner panel survives refreshes, so its old rows are removed before drawing.
_xpnl_list.RemoveAllViews();
_top = (float) (0);
// The entry type decides the drawing: item rows, 15pt description text, 20pt bold titles, images,
// and the remaining placeholders as bare gaps; each advances top by the height it took.
for (_i = 0; _i < _items.getSize(); _i++) {
_o = _items.Get(_i);
if (_o instanceof com.valranor.orinag.as_appsummary._as_appsummary_item) { 
_top = _drawitem(_xpnl_list,(com.valranor.orinag.as_appsummary._as_appsummary_item)(_o),_top,_width);
 }else if(_o instanceof com.valranor.orinag.as_appsummary._as_appsummary_descriptionitem) { 
_top = _addlabel(_xpnl_list,_createlabel("",_xui.CreateDefaultFont((float) (15)),"LEFT"),((com.valranor.orinag.as_appsummary._as_appsummary_descriptionitem)(_o)).Text,_m_theme.TextColor,(float) (__c.DipToCurrent((int) (20))),_top,(float) (_width-__c.DipToCurrent((int) (40))));
 }else if(_o instanceof com.valranor.orinag.as_appsummary._as_appsummary_titleitem) { 
_top = _addlabel(_xpnl_list,_createlabel("",_xui.CreateDefaultBoldFont((float) (20)),"LEFT"),((com.valranor.orinag.as_appsummary._as_appsummary_titleitem)(_o)).Text,_m_theme.TextColor,(float) (__c.DipToCurrent((int) (20))),_top,(float) (_width-__c.DipToCurrent((int) (40))));
 }else if(_o instanceof com.valranor.orinag.as_appsummary._as_appsummary_imageitem) { 
// The image item's own Height is passed, and top grows by the height of the view that
// xuiviewsutils._addimage returns.
_top = (float) (_top+xuiviewsutils._addimage(ba,_xpnl_list,((com.valranor.orinag.as_appsummary._as_appsummary_imageitem)(_o)).Image,(float) (__c.DipToCurrent((int) (20))),_top,(float) (_width-__c.DipToCurrent((int) (40))),((com.valranor.orinag.as_appsummary._as_appsummary_imageitem)(_o)).Height).getHeight());
 }else {
_top = (float) (_top+BA.ObjectToNumber(_o));
 };
}
;
// The inner panel is 10dip taller than the content, which sets how far the scroll view can scroll.
_xsv_items.getPanel().setHeight((int) (_top+__c.DipToCurrent((int) (10))));
return "";
}
/**
 * A row with the icon on the left, the title and the subtitle (on as many lines as it needs) on
 * its right. A tap raises ItemClicked; CustomDrawItem gets the row's views once they are placed.
 */
public float  _drawitem(anywheresoftware.b4a.objects.B4XViewWrapper _xpnl_list,com.valranor.orinag.as_appsummary._as_appsummary_item _item,float _top,float _width) throws Exception{
com.valranor.orinag.as_appsummary._as_appsummary_itemviews _views = null;
float _textwidth = 0f;
float _bottom = 0f;
_views = new com.valranor.orinag.as_appsummary._as_appsummary_itemviews();
_views.Initialize();
// Text starts 75dip from the left and keeps 20dip on the right, hence 95dip less than the row
// width.
_textwidth = (float) (_width-__c.DipToCurrent((int) (95)));
// The event name xpnl_Item routes row taps to xpnl_Item_Click, which reads the item back from this
// tag.
_views.BackgroundPanel = _xui.CreatePanel(ba,"xpnl_Item");
_views.BackgroundPanel.setTag((Object)(_item));
_xpnl_list.AddView((android.view.View)(_views.BackgroundPanel.getObject()),(int) (0),(int) (_top),(int) (_width),__c.DipToCurrent((int) (60)));
// A 40dip icon, 20dip in and 10dip down; with 10dip below it, the row needs 60dip.
_views.IconImageView = xuiviewsutils._addimage(ba,_views.BackgroundPanel,_item.Icon,(float) (__c.DipToCurrent((int) (20))),(float) (__c.DipToCurrent((int) (10))),(float) (__c.DipToCurrent((int) (40))),(float) (__c.DipToCurrent((int) (40))));
_views.TitleLabel = _createlabel("",_xui.CreateDefaultBoldFont((float) (16)),"LEFT");
_bottom = _addlabel(_views.BackgroundPanel,_views.TitleLabel,_item.Title,_m_theme.TextColor,(float) (__c.DipToCurrent((int) (75))),(float) (__c.DipToCurrent((int) (10))),_textwidth);
_views.SubtitleLabel = _createlabel("",_xui.CreateDefaultFont((float) (14)),"LEFT");
// The subtitle starts 2dip below the title; an empty subtitle is not added, and bottom becomes the
// title's bottom plus 2dip.
_bottom = _addlabel(_views.BackgroundPanel,_views.SubtitleLabel,_item.Subtitle,_m_theme.SecondaryTextColor,(float) (__c.DipToCurrent((int) (75))),(float) (_bottom+__c.DipToCurrent((int) (2))),_textwidth);
// Example: a title ending at 32dip and a two-line subtitle 38dip high give bottom 72dip, so the
// row is 82dip; a short row stays at 60dip.
_views.BackgroundPanel.setHeight((int) (__c.Max(__c.DipToCurrent((int) (60)),_bottom+__c.DipToCurrent((int) (10)))));
// The callback gets the item and its views only after all sizes are set, so this method does not
// undo its changes.
if (_xui.SubExists(ba,_mcallback,_meventname+"_CustomDrawItem",(int) (2))) { 
__c.CallSubNew3(ba,_mcallback,_meventname+"_CustomDrawItem",(Object)(_item),(Object)(_views));
 };
// Returns the top for the next entry, using the row height as set above.
return (float) (_top+_views.BackgroundPanel.getHeight());
}
public String  _setconfirmbuttontext(String _text) throws Exception{
// Takes effect at once; Refresh keeps this label and its text and only recolors it.
_xlbl_confirmbutton.setText(BA.ObjectToCharSequence(_text));
return "";
}
/**
 * The colors apply at once when the view exists; with the "Fade" transition a visible view fades
 * in with them.
 */
public String  _settheme(com.valranor.orinag.as_appsummary._as_appsummary_theme _theme) throws Exception{
_m_theme = _theme;
_g_itemiconproperties.Color = _theme.IconColor;
// Without a base the theme is only stored; the Refresh in DesignerCreateView applies it later.
if (_mbase.IsInitialized()==__c.False) { 
return "";};
_refresh();
if ((_m_themechangetransition).equals("Fade") && _mbase.getVisible()) { 
// Hides at once and fades back in over 250 ms.
_mbase.SetVisibleAnimated((int) (0),__c.False);
_mbase.SetVisibleAnimated((int) (250),__c.True);
 };
return "";
}
public String  _setthemechangetransition(String _transition) throws Exception{
_m_themechangetransition = _transition;
return "";
}
/**
 * The texts show at the next Refresh; an empty one takes no room.
 */
public String  _settitletext(String _title,String _icontext,String _subtitle) throws Exception{
// The texts are stored in the labels themselves, and Refresh reads them back with getText.
_xlbl_title.setText(BA.ObjectToCharSequence(_title));
_xlbl_icontext.setText(BA.ObjectToCharSequence(_icontext));
_xlbl_subtitle.setText(BA.ObjectToCharSequence(_subtitle));
return "";
}
public String  _settitletop(float _top) throws Exception{
// Pixels from the top of the base, used at the next Refresh.
_m_titletop = _top;
return "";
}
public String  _xlbl_confirmbutton_click() throws Exception{
// Raised only when the callback has a parameterless sub of that name; otherwise the tap does
// nothing.
if (_xui.SubExists(ba,_mcallback,_meventname+"_ConfirmButtonClick",(int) (0))) { 
__c.CallSubNew(ba,_mcallback,_meventname+"_ConfirmButtonClick");
 };
return "";
}
public String  _xpnl_item_click() throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper _xpnl = null;
// The sender is the row's background panel, whose tag DrawItem set to the item.
_xpnl = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(__c.Sender(ba)));
if (_xui.SubExists(ba,_mcallback,_meventname+"_ItemClicked",(int) (1))) { 
// The callback gets the item object exactly as it was added.
__c.CallSubNew2(ba,_mcallback,_meventname+"_ItemClicked",_xpnl.getTag());
 };
return "";
}
// the height a label needs to show its whole text at this width
public int measureTextHeight(anywheresoftware.b4a.objects.B4XViewWrapper xlbl, int width) {
    android.widget.TextView tv = (android.widget.TextView) xlbl.getObject();
    // The width is fixed exactly and the height left unspecified, so the measured height is what
    // the text needs when wrapped to that width.
    tv.measure(android.view.View.MeasureSpec.makeMeasureSpec(width, android.view.View.MeasureSpec.EXACTLY),
            android.view.View.MeasureSpec.makeMeasureSpec(0, android.view.View.MeasureSpec.UNSPECIFIED));
    return tv.getMeasuredHeight();
}
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
/**
 * A row entry with title, subtitle, icon and a caller tag; Initialize gives empty texts, which
 * DrawItem leaves out.
 */
public static class _as_appsummary_item{
public boolean IsInitialized;
public String Title;
public String Subtitle;
public anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper Icon;
public Object Tag;
public void Initialize() {
IsInitialized = true;
Title = "";
Subtitle = "";
Icon = new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper();
Tag = new Object();
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * The views of one drawn row, handed to CustomDrawItem; each Refresh builds new ones and removes
 * the old, so references kept from an earlier call point at views no longer shown.
 */
public static class _as_appsummary_itemviews{
public boolean IsInitialized;
public anywheresoftware.b4a.objects.B4XViewWrapper BackgroundPanel;
public anywheresoftware.b4a.objects.B4XViewWrapper IconImageView;
public anywheresoftware.b4a.objects.B4XViewWrapper TitleLabel;
public anywheresoftware.b4a.objects.B4XViewWrapper SubtitleLabel;
public void Initialize() {
IsInitialized = true;
BackgroundPanel = new anywheresoftware.b4a.objects.B4XViewWrapper();
IconImageView = new anywheresoftware.b4a.objects.B4XViewWrapper();
TitleLabel = new anywheresoftware.b4a.objects.B4XViewWrapper();
SubtitleLabel = new anywheresoftware.b4a.objects.B4XViewWrapper();
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public static class _as_appsummary_descriptionitem{
public boolean IsInitialized;
public String Text;
public Object Tag;
public void Initialize() {
IsInitialized = true;
Text = "";
Tag = new Object();
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public static class _as_appsummary_imageitem{
public boolean IsInitialized;
public anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper Image;
/**
 * Passed as the height to xuiviewsutils._addimage when the image is drawn.
 */
public float Height;
public Object Tag;
public void Initialize() {
IsInitialized = true;
Image = new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper();
Height = 0f;
Tag = new Object();
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public static class _as_appsummary_titleitem{
public boolean IsInitialized;
public String Text;
public Object Tag;
public void Initialize() {
IsInitialized = true;
Text = "";
Tag = new Object();
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public static class _as_appsummary_itemiconproperties{
public boolean IsInitialized;
public int Color;
public void Initialize() {
IsInitialized = true;
Color = 0;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Initialize sets every color to 0; GetTheme_Light and GetTheme_Dark fill them in.
 */
public static class _as_appsummary_theme{
public boolean IsInitialized;
public int BackgroundColor;
public int TextColor;
public int SecondaryTextColor;
public int IconColor;
public int ConfirmButtonColor;
public int ConfirmButtonTextColor;
public void Initialize() {
IsInitialized = true;
BackgroundColor = 0;
TextColor = 0;
SecondaryTextColor = 0;
IconColor = 0;
ConfirmButtonColor = 0;
ConfirmButtonTextColor = 0;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
}

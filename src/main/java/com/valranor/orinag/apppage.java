/*
 * Runs one page that shows a remote site in a WebView, with a bottom tab bar and a set of sheets,
 * menus and dialogs built around it. B4XPage_Created loads the layout, wires the WebView (chrome
 * client, JavaScript interface, file chooser) and registers the data page. B4XPage_Appear then
 * copies the theme colors from the data page into _color and _t_icolor and rebuilds the tab bar,
 * popup menu and progress dialog with them. Tab, menu and sheet clicks branch on item indices to
 * reload the site, start other apps by intent, scan codes or open info sheets. A reachability
 * download (DataState, answered in JobDone) decides whether the WebView or the offline summary
 * panel is visible.
 */
package com.valranor.orinag;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4j.object.JavaObject;

/**
 * All page state lives in public instance fields that every handler reads and writes. The one
 * static member, htSubs, is shared by every instance, so the sub lookup table is built once per
 * process and reused.
 */
public class apppage extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Table of this class's subs keyed by name. It stays null until the first instance loads it in
     * innerInitialize; later instances pass the filled map straight to the BA constructor.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates the BA context only on the first call, so a repeated call keeps the same ba. It then
     * runs _class_globals, which puts a fresh object into each view and helper field. In shell
     * mode that sub is invoked by reflection; otherwise it is raised as the class_globals event.
     * It has to run before any other sub, because those object fields start out null.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.valranor.orinag.apppage");
            // Only the instance that finds the shared map still empty loads it from the class's
            // methods and publishes it for the rest.
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", com.valranor.orinag.apppage.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _root = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
/**
 * The page's WebView. Every navigation action here (reload, back, forward, zoom, clear history,
 * file chooser) goes through this one field.
 */
public anywheresoftware.b4a.objects.WebViewWrapper _webview_show = null;
public anywheresoftware.b4a.phone.Phone.ContentChooser _cc = null;
public com.valranor.orinag.fileprovider _provider = null;
public uk.co.martinpearman.b4a.webviewextras.WebViewExtras _we = null;
public anywheresoftware.b4a.objects.IME _ime = null;
/**
 * Address fetched by DataState. JobDone reads only whether the download succeeded, never its body.
 */
public String _phpurl = "";
public com.valranor.orinag.datapage _data = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _notificationicon = null;
public com.valranor.orinag.as_bottomactionmenu _bottomactionmenu = null;
public anywheresoftware.b4a.objects.RuntimePermissions _rp = null;
public com.valranor.orinag.asmsgbox _asmsgbox1 = null;
public com.valranor.orinag.as_bottomactionsheet _bottomactionsheet = null;
public com.activityscreenshout.b4xdevelop.AH_ActivityScreenShout _screenshot = null;
public com.valranor.orinag.socialshare _social = null;
/**
 * Last address reported by PageFinished. It stays empty until the first page has finished loading.
 */
public String _curenturl = "";
/**
 * URL-decoded form of _curenturl. The reload actions (offline panel button, tab 0, message box
 * negative button) feed it back to LoadUrl, so a reload before the first PageFinished passes an
 * empty string.
 */
public String _decodeurl = "";
public com.valranor.orinag.as_appsummary _as_appsummary1 = null;
public com.valranor.orinag.aspopupmenu _aspm_main = null;
public anywheresoftware.b4a.phone.Phone.PhoneWakeState _pws = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_wvback = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_wvforward = null;
public com.valranor.orinag.as_tabmenuadvanced _as_tabmenuadvanced1 = null;
public jalsalin.custom.progressdialog.customprogressdialog _myprogressdialog = null;
/**
 * Background color for menus, sheets and labels. A value of 0 means the data page gave no color,
 * and each user then falls back, mostly to white. Because the test is on 0, a color whose int
 * value is 0 can never be applied.
 */
public int _color = 0;
/**
 * Text and icon color, treated like _color: 0 means unset, and users mostly fall back to black.
 */
public int _t_icolor = 0;
public MP.Dialogs.mp_dialogs _dialogs = null;
public com.valranor.orinag.googlecodescanner _scanner = null;
public com.valranor.orinag.cls_asdbc_main_share _bottomcard_share = null;
public com.valranor.orinag.as_bottomselectionlist _bottomselectionlist_ia = null;
/**
 * Text inserted verbatim into the legal notice built in BottomActionSheet_ActionButtonClicked.
 */
public String _annee = "";
public com.valranor.orinag.as_bottomappsummary _bottomappsummary = null;
public com.valranor.orinag.as_bottomappsummary _bottomappsummary_help = null;
public b4a.example.dateutils _dateutils = null;
public com.valranor.orinag.main _main = null;
public com.valranor.orinag.starter _starter = null;
public com.valranor.orinag.b4xcollections _b4xcollections = null;
public com.valranor.orinag.xuiviewsutils _xuiviewsutils = null;
public com.valranor.orinag.b4xpages _b4xpages = null;
public com.valranor.orinag.httputils2service _httputils2service = null;
/**
 * Fills the offline summary panel with two rows and a confirm button. The panel stays hidden until
 * JobDone reports a failed check. Icons are glyph characters drawn into bitmaps by the panel's own
 * FontToBitmap. The first icon is fixed red, while the second follows the panel's item icon color,
 * so a theme change there only affects that row.
 */
public String  _as_appsummary() throws Exception{
String _icon = "";
_as_appsummary1._settitletext("",anywheresoftware.b4a.keywords.Common.Application.getLabelName(),"");
_icon = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf071)));
// The last argument of each AddItem is the row's value: 0 for the no-connection row, 1 for the
// version row.
_as_appsummary1._additem("Pas de connexion internet","Vérifiez votre connexion, puis actualisez l'application.",_as_appsummary1._fonttobitmap(_icon,false,(float) (35),anywheresoftware.b4a.keywords.Common.Colors.Red),(int) (0));
_as_appsummary1._additem("Version de l'application","Vous utilisez actuellement la version "+anywheresoftware.b4a.keywords.Common.Application.getVersionName()+" de "+anywheresoftware.b4a.keywords.Common.Application.getLabelName()+".",_as_appsummary1._fonttobitmap(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf17b))),false,(float) (35),_as_appsummary1._getitemiconproperties().Color),(int) (1));
_as_appsummary1._setconfirmbuttontext("Actualiser l'application");
_as_appsummary1._refresh();
return "";
}
/**
 * Confirm button on the offline panel. It shows the WebView again, reloads the last decoded
 * address and opens the progress dialog that PageFinished closes. The panel itself is not hidden
 * here. The DataState call made from PageFinished leads to a JobDone that hides it on success.
 */
public String  _as_appsummary1_confirmbuttonclick() throws Exception{
_webview_show.setVisible(anywheresoftware.b4a.keywords.Common.True);
_webview_show.LoadUrl(_decodeurl);
// Progress text falls back to black when no text color is set.
if (_t_icolor!=0) { 
_myprogressdialog._show("Patientez quelques secondes...",_t_icolor);
 }else {
_myprogressdialog._show("Patientez quelques secondes...",anywheresoftware.b4a.keywords.Common.Colors.Black);
 };
return "";
}
/**
 * Adds the six tabs of the bottom bar, and their order is what TabClick switches on: 0 reload, 1
 * bottom action menu, 2 code scanner, 3 action sheet, 4 data page, 5 popup menu. Each tab gets the
 * same glyph drawn at size 40 and at size 30, always in one fixed dark gray regardless of theme.
 * The boolean passed with each glyph goes straight to FontToBitmap. B4XPage_Appear clears the tab
 * menu before calling this.
 */
public String  _as_tabmenuadvanced1_c() throws Exception{
// Tab background is the theme color, or white when none is set.
if (_color!=0) { 
_as_tabmenuadvanced1._gettabproperties().BackgroundColor = _color;
 }else {
_as_tabmenuadvanced1._gettabproperties().BackgroundColor = anywheresoftware.b4a.keywords.Common.Colors.White;
 };
// Selected and unselected tabs get the same color, either _t_icolor or black.
if (_t_icolor!=0) { 
_as_tabmenuadvanced1._gettabproperties().SelectedColor = _t_icolor;
_as_tabmenuadvanced1._gettabproperties().UnselectedColor = _t_icolor;
 }else {
_as_tabmenuadvanced1._gettabproperties().SelectedColor = anywheresoftware.b4a.keywords.Common.Colors.Black;
_as_tabmenuadvanced1._gettabproperties().UnselectedColor = anywheresoftware.b4a.keywords.Common.Colors.Black;
 };
_as_tabmenuadvanced1._addtab("",_as_tabmenuadvanced1._fonttobitmap(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe88a))),true,(float) (40),_xui.Color_RGB((int) (42),(int) (49),(int) (55))),_as_tabmenuadvanced1._fonttobitmap(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe88a))),true,(float) (30),_xui.Color_RGB((int) (42),(int) (49),(int) (55))));
_as_tabmenuadvanced1._addtab("",_as_tabmenuadvanced1._fonttobitmap(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe429))),true,(float) (40),_xui.Color_RGB((int) (42),(int) (49),(int) (55))),_as_tabmenuadvanced1._fonttobitmap(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe429))),true,(float) (30),_xui.Color_RGB((int) (42),(int) (49),(int) (55))));
_as_tabmenuadvanced1._addtab("",_as_tabmenuadvanced1._fonttobitmap(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf147))),false,(float) (40),_xui.Color_RGB((int) (42),(int) (49),(int) (55))),_as_tabmenuadvanced1._fonttobitmap(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf147))),false,(float) (30),_xui.Color_RGB((int) (42),(int) (49),(int) (55))));
_as_tabmenuadvanced1._addtab("",_as_tabmenuadvanced1._fonttobitmap(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe241))),true,(float) (40),_xui.Color_RGB((int) (42),(int) (49),(int) (55))),_as_tabmenuadvanced1._fonttobitmap(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe241))),true,(float) (30),_xui.Color_RGB((int) (42),(int) (49),(int) (55))));
_as_tabmenuadvanced1._addtab("",_as_tabmenuadvanced1._fonttobitmap(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe8b8))),true,(float) (40),_xui.Color_RGB((int) (42),(int) (49),(int) (55))),_as_tabmenuadvanced1._fonttobitmap(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe8b8))),true,(float) (30),_xui.Color_RGB((int) (42),(int) (49),(int) (55))));
_as_tabmenuadvanced1._addtab("",_as_tabmenuadvanced1._fonttobitmap(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe5d4))),true,(float) (40),_xui.Color_RGB((int) (42),(int) (49),(int) (55))),_as_tabmenuadvanced1._fonttobitmap(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe5d4))),true,(float) (30),_xui.Color_RGB((int) (42),(int) (49),(int) (55))));
_as_tabmenuadvanced1._refresh();
return "";
}
/**
 * Tab click handler. It runs as a resumable sub because tab 2 waits for the scanner. The caller
 * gets control back at the first pause, and the rest runs when the awaited event fires.
 */
public void  _as_tabmenuadvanced1_tabclick(int _index) throws Exception{
ResumableSub_AS_TabMenuAdvanced1_TabClick rsub = new ResumableSub_AS_TabMenuAdvanced1_TabClick(this,_index);
rsub.resume(ba, null);
}
/**
 * Each case of the state switch is one step of the sub. Its locals are fields so their values
 * survive a pause, and state -1 ends it for good.
 */
public static class ResumableSub_AS_TabMenuAdvanced1_TabClick extends BA.ResumableSub {
public ResumableSub_AS_TabMenuAdvanced1_TabClick(com.valranor.orinag.apppage parent,int _index) {
this.parent = parent;
this._index = _index;
}
com.valranor.orinag.apppage parent;
int _index;
com.valranor.orinag.googlecodescanner._scannerresult _result;
anywheresoftware.b4a.objects.collections.List _formats;
anywheresoftware.b4a.objects.B4XViewWrapper _xpnl_tab;
float _popupmenuwidth;
float _popupmenuleft;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each `if (true) break` leaves the switch and re-enters it at the new state. A plain return
    // pauses the sub until WaitFor or Sleep resumes it with result.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 28;
// _index picks one branch, 0 to 5. Any other index matches no case and goes straight to the end
// state 28, so nothing happens.
switch (_index) {
case 0: {
this.state = 3;
if (true) break;
}
case 1: {
this.state = 11;
if (true) break;
}
case 2: {
this.state = 13;
if (true) break;
}
case 3: {
this.state = 19;
if (true) break;
}
case 4: {
this.state = 21;
if (true) break;
}
case 5: {
this.state = 23;
if (true) break;
}
}
if (true) break;

// Tab 0 reloads the last decoded address and shows the progress dialog until PageFinished hides
// it.
case 3:
this.state = 4;
parent._webview_show.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent._webview_show.LoadUrl(parent._decodeurl);
if (true) break;

case 4:
this.state = 9;
// Progress text uses _t_icolor, or black when it is 0.
if (parent._t_icolor!=0) { 
this.state = 6;
}
else {
this.state = 8;
}if (true) break;

case 6:
this.state = 9;
parent._myprogressdialog._show("Patientez quelques secondes...",parent._t_icolor);
if (true) break;

case 8:
this.state = 9;
parent._myprogressdialog._show("Patientez quelques secondes...",anywheresoftware.b4a.keywords.Common.Colors.Black);
if (true) break;

case 9:
this.state = 28;
;
if (true) break;

// Tab 1 opens the bottom action menu. BottomActionMenus itself sets the tab index to 0, and the
// SetIndex(1) that follows here is the one that stays.
case 11:
this.state = 28;
parent._bottomactionmenus();
parent._as_tabmenuadvanced1._setindex((int) (1));
if (true) break;

// Tab 2 asks the scanner for every format it exposes and pauses until its complete event delivers
// a ScannerResult.
case 13:
this.state = 14;
_formats = new anywheresoftware.b4a.objects.collections.List();
_formats = anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(parent._scanner._format_all_formats)});
// The sub pauses here. State 29 then casts the first event argument to the result type.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, (Object)(parent._scanner._scan(_formats)));
this.state = 29;
return;
case 29:
this.state = 14;
_result = (com.valranor.orinag.googlecodescanner._scannerresult) result[0];
;
if (true) break;

case 14:
this.state = 17;
// When Success is false no dialog appears and the branch just ends. Only a success shows the
// scanned Value.
if (_result.Success) { 
this.state = 16;
}if (true) break;

case 16:
this.state = 17;
parent._dialogs._successdialog("Google Code Scanner",_result.Value,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf029))),(anywheresoftware.b4a.keywords.constants.TypefaceWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.constants.TypefaceWrapper.getFONTAWESOME())),"OK",(anywheresoftware.b4a.keywords.constants.TypefaceWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.constants.TypefaceWrapper.DEFAULT_BOLD)));
if (true) break;

case 17:
this.state = 28;
;
if (true) break;

// Tab 3 opens the action sheet, which runs its own resumable sub and waits for an item there.
case 19:
this.state = 28;
parent._openbottomactionsheet();
if (true) break;

// Tab 4 switches to the page that B4XPage_Created registered under the id data.
case 21:
this.state = 28;
com.valranor.orinag.b4xpages._showpage(ba,"data");
if (true) break;

// Tab 5 places the popup menu under the tapped tab, using that tab's background panel for position
// and a fixed width of 300 dip.
case 23:
this.state = 24;
_xpnl_tab = new anywheresoftware.b4a.objects.B4XViewWrapper();
_xpnl_tab = parent._as_tabmenuadvanced1._gettab(_index).xTabViews.xpnl_TabBackground;
_popupmenuwidth = (float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300)));
// center the menu under the tab
_popupmenuleft = (float) ((_xpnl_tab.getLeft()+_xpnl_tab.getWidth()/(double)2)-_popupmenuwidth/(double)2);
// The triangle sits at half the menu width plus its own width, shifted right by however far the
// menu would overflow the root. Example at density 1 with root width 720, tab left 500 and tab
// width 200: left = 500 + 100 - 150 = 450, and the overflow is 450 + 300 - 720 = 30. The triangle
// therefore moves 30 to the right, matching the 30 the menu moves left below. That is why it is
// computed before the left is corrected.
parent._aspm_main._gettriangleproperties().Left = (float) (_popupmenuwidth/(double)2+parent._aspm_main._gettriangleproperties().Width+anywheresoftware.b4a.keywords.Common.Max(0,(_popupmenuleft+_popupmenuwidth-parent._root.getWidth())));
if (true) break;

case 24:
this.state = 27;
// Only overflow past the root's right edge is corrected.
if ((_popupmenuleft+_popupmenuwidth)>parent._root.getWidth()) { 
this.state = 26;
}if (true) break;

case 26:
this.state = 27;
// keep the menu inside the right edge of the page
_popupmenuleft = (float) (_popupmenuleft-(_popupmenuleft+_popupmenuwidth-parent._root.getWidth()));
if (true) break;

case 27:
this.state = 28;
;
// The menu opens just below the tab bar, at the tab menu's height plus the triangle's height, and
// uses the left and width computed above.
parent._aspm_main._openmenuadvanced(_popupmenuleft,parent._as_tabmenuadvanced1._mbase.getHeight()+parent._aspm_main._gettriangleproperties().Height,_popupmenuwidth);
if (true) break;

case 28:
this.state = -1;
;
if (true) break;
}
}
}
}
/**
 * Shows a notice message box with three buttons and acts on the answer. Positive opens the bottom
 * action menu. Negative reloads the current address and selects tab 0. Any other value closes the
 * box and selects tab 0.
 */
public void  _asmsgbox() throws Exception{
ResumableSub_ASMsgBox rsub = new ResumableSub_ASMsgBox(this);
rsub.resume(ba, null);
}
public static class ResumableSub_ASMsgBox extends BA.ResumableSub {
public ResumableSub_ASMsgBox(com.valranor.orinag.apppage parent) {
this.parent = parent;
}
com.valranor.orinag.apppage parent;
int _res = 0;
boolean _closed = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Built without a designer layout on the root panel. Colors, buttons, drag, icon, position and
// header are all set in code before ShowWithText displays it.
parent._asmsgbox1._initializewithoutdesigner(parent._root,-16751415,true,true,true,600,600);
parent._asmsgbox1._icon_border_width(2);
parent._asmsgbox1._setbottomcolor(B4XViewWrapper.XUI.Color_RGB(0,100,201));
parent._asmsgbox1._setheadercolor(B4XViewWrapper.XUI.Color_RGB(0,100,201));
parent._asmsgbox1._initializebottom("Fermer","Actualiser","Paramètres");
parent._asmsgbox1._setenabledrag(parent._asmsgbox1._getdragabletop());
// The app's launcher icon becomes the message box icon.
parent._asmsgbox1._icon_set_icon((B4XViewWrapper.B4XBitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XBitmapWrapper(), (Bitmap) B4AApplication.getIcon().getObject()));
parent._asmsgbox1._centerdialog(parent._root);
parent._asmsgbox1._setclosebuttonvisible(false);
parent._asmsgbox1._setheader_text(B4AApplication.getLabelName());
parent._asmsgbox1._showwithtext("Tout contenu mis en ligne par l'Utilisateur est de sa seule responsabilité.",false);
// Pauses until asmsgbox1_result fires. State 9 reads the int button value that the branches below
// compare with GetPositive and GetNegative.
Common.WaitFor("asmsgbox1_result", ba, this, null);
this.state = 9;
return;
case 9:
this.state = 1;
_res = (Integer) result[0];
;
if (true) break;

case 1:
this.state = 8;
if (_res==parent._asmsgbox1._getpositive()) { 
this.state = 3;
}else if (_res==parent._asmsgbox1._getnegative()) { 
this.state = 5;
}else {
this.state = 7;
}if (true) break;

case 3:
this.state = 8;
Common.LogImpl("82031636","Postive",0);
parent._bottomactionmenus();
if (true) break;

case 5:
this.state = 8;
parent._webview_show.setVisible(true);
parent._webview_show.LoadUrl(parent._decodeurl);
parent._as_tabmenuadvanced1._setindex(0);
if (true) break;

case 7:
this.state = 8;
parent._asmsgbox1._close(true);
parent._as_tabmenuadvanced1._setindex(0);
if (true) break;

// Every branch ends here. The sub waits for Close(true) to complete before finishing, including
// after the branch that already called Close.
case 8:
this.state = -1;
Common.WaitFor("complete", ba, this, parent._asmsgbox1._close(true));
this.state = 10;
return;
case 10:
this.state = -1;
_closed = (Boolean) result[0];
;
if (true) break;
}
}
}
}
/**
 * Popup menu click handler. _index is the value given to AddMenuItem in PopupMenu, 0 to 11. Most
 * branches start another app by intent inside a try step. If that launch throws, a dialog offers
 * the app's store listing. A second try guards the store launch and ends in a toast if it also
 * fails.
 */
public void  _aspm_main_itemclicked(int _index,Object _tag) throws Exception{
ResumableSub_aspm_main_ItemClicked rsub = new ResumableSub_aspm_main_ItemClicked(this,_index,_tag);
rsub.resume(ba, null);
}
public static class ResumableSub_aspm_main_ItemClicked extends BA.ResumableSub {
public ResumableSub_aspm_main_ItemClicked(com.valranor.orinag.apppage parent,int _index,Object _tag) {
this.parent = parent;
this._index = _index;
this._tag = _tag;
}
com.valranor.orinag.apppage parent;
int _index;
Object _tag;
anywheresoftware.b4a.objects.IntentWrapper _youtube = null;
anywheresoftware.b4a.phone.Phone.PhoneIntents _p = null;
anywheresoftware.b4a.agraham.reflection.Reflection _obj = null;
anywheresoftware.b4a.objects.IntentWrapper _in = null;
String _phonenumber = "";
String _textemsg = "";
int _result = 0;
String _id = "";
String _text = "";
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
MP.Dialogs.mp_dialogs _dialogs_meta = null;
anywheresoftware.b4a.objects.IntentWrapper _chatgpt = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // The try wraps the whole step switch. An exception jumps to the step named by catchState, and
    // the loop carries on from there.
    while (true) {
try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 150;
switch (_index) {
case 0: {
this.state = 3;
if (true) break;
}
case 1: {
this.state = 5;
if (true) break;
}
case 2: {
this.state = 7;
if (true) break;
}
case 3: {
this.state = 15;
if (true) break;
}
case 4: {
this.state = 17;
if (true) break;
}
case 5: {
this.state = 19;
if (true) break;
}
case 6: {
this.state = 21;
if (true) break;
}
case 7: {
this.state = 39;
if (true) break;
}
case 8: {
this.state = 57;
if (true) break;
}
case 9: {
this.state = 75;
if (true) break;
}
case 10: {
this.state = 115;
if (true) break;
}
case 11: {
this.state = 133;
if (true) break;
}
}
if (true) break;

// Item 0 turns WebView zoom off; item 3 of the bottom action menu turns it back on.
case 3:
this.state = 150;
parent._webview_show.Zoom(anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

// Item 1 passes false to the screenshot helper; item 1 of the action sheet passes true.
case 5:
this.state = 150;
parent._screenshot.IsScreenShotAvailable(ba,anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

// Item 2 opens a video app by its custom URI scheme. If no activity handles it, StartActivity
// throws and the handler state 12 logs it and shows a toast.
case 7:
this.state = 8;
if (true) break;

case 8:
this.state = 13;
this.catchState = 12;
this.state = 10;
if (true) break;

case 10:
this.state = 13;
this.catchState = 12;
_youtube = new anywheresoftware.b4a.objects.IntentWrapper();
_youtube.Initialize("android.intent.action.VIEW","vnd.youtube://@acmevideo");
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(_youtube.getObject()));
 if (true) break;

case 12:
this.state = 13;
// catchState is reset to 0 on entering the handler, so an exception thrown here propagates instead
// of looping back.
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("81769484",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Installer Youtube."),anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 13:
this.state = 150;
this.catchState = 0;
;
 if (true) break;

// Item 3 opens a news site through PhoneIntents.OpenBrowser, and this step has no try of its own.
case 15:
this.state = 150;
_p = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(_p.OpenBrowser("http://www.news.google.com")));
 if (true) break;

// Item 4 releases the wake lock that item 0 of the action sheet takes.
case 17:
this.state = 150;
parent._pws.ReleaseKeepAlive();
 if (true) break;

// Item 5 calls the WebView's native clearHistory through reflection. Afterwards CanGoBack is
// false, and the back label shows its no-history message.
case 19:
this.state = 150;
_obj = new anywheresoftware.b4a.agraham.reflection.Reflection();
_obj.Target = parent._webview_show.getObject();
_obj.RunMethod("clearHistory");
 if (true) break;

// Item 6 builds a prefilled message from the app label and version for a chat link to a fixed
// number.
case 21:
this.state = 22;
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_textemsg = "";
_phonenumber = "+237600000000";
_textemsg = "Salut ! J'utilise "+anywheresoftware.b4a.keywords.Common.Application.getLabelName()+" - "+anywheresoftware.b4a.keywords.Common.Application.getVersionName()+".";
if (true) break;

case 22:
this.state = 37;
this.catchState = 26;
this.state = 24;
if (true) break;

case 24:
this.state = 37;
this.catchState = 26;
_in.Initialize("android.intent.action.VIEW","https://wa.me/"+_phonenumber+"?text="+_textemsg);
// Tying the intent to one package makes the launch throw when that app is missing, rather than
// opening some other handler. That throw is what sends control to the store fallback.
_in.SetPackage("com.whatsapp");
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(_in.getObject()));
 if (true) break;

case 26:
this.state = 27;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("81769506",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
// Launch failed: this dialog asks whether to open the store listing instead.
parent._dialogs._deletedialog("Télécharger sur Play Store","L'application WhatsApp que vous demandée n'est pas installeé.",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf06a))),(anywheresoftware.b4a.keywords.constants.TypefaceWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.constants.TypefaceWrapper.getFONTAWESOME())),"Play Store","Fermer",(anywheresoftware.b4a.keywords.constants.TypefaceWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.constants.TypefaceWrapper.DEFAULT_BOLD)));
// Pauses until dialogs_deletedialog delivers the pressed button. Only result 1 leads to the store
// listing; any other value ends the branch.
anywheresoftware.b4a.keywords.Common.WaitFor("dialogs_deletedialog", ba, this, null);
this.state = 151;
return;
case 151:
this.state = 27;
_result = (Integer) result[0];
;
if (true) break;

case 27:
this.state = 36;
if (_result==1) { 
this.state = 29;
}if (true) break;

// Fallback target is the store listing for the same package id.
case 29:
this.state = 30;
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_id = "com.whatsapp";
if (true) break;

case 30:
this.state = 35;
this.catchState = 34;
this.state = 32;
if (true) break;

case 32:
this.state = 35;
this.catchState = 34;
_in.Initialize("android.intent.action.VIEW","https://play.google.com/store/apps/details?id="+_id);
// The store intent is tied to the store app's package, so a device without it throws again and
// gets the toast instead.
_in.SetPackage("com.android.vending");
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(_in.getObject()));
 if (true) break;

case 34:
this.state = 35;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("81769519",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Installer Play Store"),anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 35:
this.state = 36;
this.catchState = 0;
;
 if (true) break;

case 36:
this.state = 37;
;
 if (true) break;

case 37:
this.state = 150;
this.catchState = 0;
;
 if (true) break;

// Item 7 follows the same steps as item 6 with a different package id, both for the launch and for
// the store fallback.
case 39:
this.state = 40;
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_textemsg = "";
_phonenumber = "+237600000000";
_textemsg = "Salut ! J'utilise "+anywheresoftware.b4a.keywords.Common.Application.getLabelName()+" - "+anywheresoftware.b4a.keywords.Common.Application.getVersionName()+".";
if (true) break;

case 40:
this.state = 55;
this.catchState = 44;
this.state = 42;
if (true) break;

case 42:
this.state = 55;
this.catchState = 44;
_in.Initialize("android.intent.action.VIEW","https://wa.me/"+_phonenumber+"?text="+_textemsg);
_in.SetPackage("com.whatsapp.w4b");
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(_in.getObject()));
 if (true) break;

case 44:
this.state = 45;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("81769534",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
parent._dialogs._deletedialog("Télécharger sur Play Store","L'application WhatsApp Business que vous demandée n'est pas installeé.",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf06a))),(anywheresoftware.b4a.keywords.constants.TypefaceWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.constants.TypefaceWrapper.getFONTAWESOME())),"Play Store","Fermer",(anywheresoftware.b4a.keywords.constants.TypefaceWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.constants.TypefaceWrapper.DEFAULT_BOLD)));
anywheresoftware.b4a.keywords.Common.WaitFor("dialogs_deletedialog", ba, this, null);
this.state = 152;
return;
case 152:
this.state = 45;
_result = (Integer) result[0];
;
if (true) break;

case 45:
this.state = 54;
if (_result==1) { 
this.state = 47;
}if (true) break;

case 47:
this.state = 48;
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_id = "com.whatsapp.w4b";
if (true) break;

case 48:
this.state = 53;
this.catchState = 52;
this.state = 50;
if (true) break;

case 50:
this.state = 53;
this.catchState = 52;
_in.Initialize("android.intent.action.VIEW","https://play.google.com/store/apps/details?id="+_id);
_in.SetPackage("com.android.vending");
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(_in.getObject()));
 if (true) break;

case 52:
this.state = 53;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("81769547",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Installer Play Store"),anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 53:
this.state = 54;
this.catchState = 0;
;
 if (true) break;

case 54:
this.state = 55;
;
 if (true) break;

case 55:
this.state = 150;
this.catchState = 0;
;
 if (true) break;

// Item 8 opens a company page in one app, with the same fallback steps as item 6.
case 57:
this.state = 58;
_in = new anywheresoftware.b4a.objects.IntentWrapper();
if (true) break;

case 58:
this.state = 73;
this.catchState = 62;
this.state = 60;
if (true) break;

case 60:
this.state = 73;
this.catchState = 62;
_in.Initialize("android.intent.action.VIEW","https://linkedin.com/company/acme-studio");
_in.SetPackage("com.linkedin.android");
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(_in.getObject()));
 if (true) break;

case 62:
this.state = 63;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("81769559",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
parent._dialogs._deletedialog("Télécharger sur Play Store","L'application LinkedIn que vous demandée n'est pas installeé.",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf06a))),(anywheresoftware.b4a.keywords.constants.TypefaceWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.constants.TypefaceWrapper.getFONTAWESOME())),"Play Store","Fermer",(anywheresoftware.b4a.keywords.constants.TypefaceWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.constants.TypefaceWrapper.DEFAULT_BOLD)));
anywheresoftware.b4a.keywords.Common.WaitFor("dialogs_deletedialog", ba, this, null);
this.state = 153;
return;
case 153:
this.state = 63;
_result = (Integer) result[0];
;
if (true) break;

case 63:
this.state = 72;
if (_result==1) { 
this.state = 65;
}if (true) break;

case 65:
this.state = 66;
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_id = "com.linkedin.android";
if (true) break;

case 66:
this.state = 71;
this.catchState = 70;
this.state = 68;
if (true) break;

case 68:
this.state = 71;
this.catchState = 70;
_in.Initialize("android.intent.action.VIEW","https://play.google.com/store/apps/details?id="+_id);
_in.SetPackage("com.android.vending");
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(_in.getObject()));
 if (true) break;

case 70:
this.state = 71;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("81769572",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Installer Play Store"),anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 71:
this.state = 72;
this.catchState = 0;
;
 if (true) break;

case 72:
this.state = 73;
;
 if (true) break;

case 73:
this.state = 150;
this.catchState = 0;
;
 if (true) break;

// Item 9 first shows a custom dialog with two buttons and waits for its result. Result 1 targets
// the first app and -1 the second. Any other result ends the branch without launching anything.
case 75:
this.state = 76;
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_text = "\nRestez informé de nos dernières actualités et nouveautés. Suivez-nous sur la plateforme de votre choix et recevez nos conseils, annonces produits et coulisses en temps réel.\n\t\t";
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize2((int) (-4467713),(int) (360),(int) (13),(int) (-2102531));
// The custom dialog takes its texts, colors, a glyph icon with its typeface, the rounded drawable
// built above and two labelled buttons. Its answer arrives as dialogs_customdialog.
parent._dialogs._customdialog(anywheresoftware.b4a.keywords.Common.Colors.White,"Meta Platforms",anywheresoftware.b4a.keywords.Common.Colors.Black,_text,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (80),(int) (80),(int) (80)),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe7f7))),(anywheresoftware.b4a.keywords.constants.TypefaceWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.constants.TypefaceWrapper.getMATERIALICONS())),_cd,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (100),(int) (201)),"Instagram",anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (100),(int) (201)),anywheresoftware.b4a.keywords.Common.Colors.White,"Facebook",anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (240),(int) (240),(int) (240)),anywheresoftware.b4a.keywords.Common.Colors.Black,(anywheresoftware.b4a.keywords.constants.TypefaceWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.constants.TypefaceWrapper.DEFAULT_BOLD)));
anywheresoftware.b4a.keywords.Common.WaitFor("dialogs_customdialog", ba, this, null);
this.state = 154;
return;
case 154:
this.state = 76;
_result = (Integer) result[0];
;
if (true) break;

case 76:
this.state = 113;
switch (_result) {
case 1: {
this.state = 78;
if (true) break;
}
case -1: {
this.state = 96;
if (true) break;
}
}
if (true) break;

case 78:
this.state = 79;
;
 if (true) break;

case 79:
this.state = 94;
this.catchState = 83;
this.state = 81;
if (true) break;

case 81:
this.state = 94;
this.catchState = 83;
_in.Initialize("android.intent.action.VIEW","instagram://user?username=acme_studio");
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(_in.getObject()));
 if (true) break;

// The first app's launch failed. The fallback dialog here is a new dialogs object with event
// prefix Dialogs_Meta, so its answer comes back as dialogs_meta_deletedialog, which the WaitFor
// below listens for.
case 83:
this.state = 84;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("81769594",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
_dialogs_meta = new MP.Dialogs.mp_dialogs();
_dialogs_meta._initialize(ba,parent,"Dialogs_Meta");
_dialogs_meta._deletedialog("Télécharger sur Play Store","L'application Instagram que vous demandée n'est pas installeé.",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf06a))),(anywheresoftware.b4a.keywords.constants.TypefaceWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.constants.TypefaceWrapper.getFONTAWESOME())),"Play Store","Fermer",(anywheresoftware.b4a.keywords.constants.TypefaceWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.constants.TypefaceWrapper.DEFAULT_BOLD)));
anywheresoftware.b4a.keywords.Common.WaitFor("dialogs_meta_deletedialog", ba, this, null);
this.state = 155;
return;
case 155:
this.state = 84;
_result = (Integer) result[0];
;
if (true) break;

case 84:
this.state = 93;
if (_result==1) { 
this.state = 86;
}if (true) break;

case 86:
this.state = 87;
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_id = "com.instagram.android";
if (true) break;

case 87:
this.state = 92;
this.catchState = 91;
this.state = 89;
if (true) break;

case 89:
this.state = 92;
this.catchState = 91;
_in.Initialize("android.intent.action.VIEW","https://play.google.com/store/apps/details?id="+_id);
_in.SetPackage("com.android.vending");
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(_in.getObject()));
 if (true) break;

case 91:
this.state = 92;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("81769609",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Installer Play Store"),anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 92:
this.state = 93;
this.catchState = 0;
;
 if (true) break;

case 93:
this.state = 94;
;
 if (true) break;

case 94:
this.state = 113;
this.catchState = 0;
;
 if (true) break;

// Second choice of the custom dialog: it opens a page in the other app by its URI scheme, with the
// same Dialogs_Meta fallback.
case 96:
this.state = 97;
;
 if (true) break;

case 97:
this.state = 112;
this.catchState = 101;
this.state = 99;
if (true) break;

case 99:
this.state = 112;
this.catchState = 101;
_in.Initialize("android.intent.action.VIEW","fb://page/000000000000000");
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(_in.getObject()));
 if (true) break;

case 101:
this.state = 102;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("81769619",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
_dialogs_meta = new MP.Dialogs.mp_dialogs();
_dialogs_meta._initialize(ba,parent,"Dialogs_Meta");
_dialogs_meta._deletedialog("Télécharger sur Play Store","L'application Facebook que vous demandée n'est pas installeé.",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf06a))),(anywheresoftware.b4a.keywords.constants.TypefaceWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.constants.TypefaceWrapper.getFONTAWESOME())),"Play Store","Fermer",(anywheresoftware.b4a.keywords.constants.TypefaceWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.constants.TypefaceWrapper.DEFAULT_BOLD)));
anywheresoftware.b4a.keywords.Common.WaitFor("dialogs_meta_deletedialog", ba, this, null);
this.state = 156;
return;
case 156:
this.state = 102;
_result = (Integer) result[0];
;
if (true) break;

case 102:
this.state = 111;
if (_result==1) { 
this.state = 104;
}if (true) break;

case 104:
this.state = 105;
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_id = "com.facebook.katana";
if (true) break;

case 105:
this.state = 110;
this.catchState = 109;
this.state = 107;
if (true) break;

case 107:
this.state = 110;
this.catchState = 109;
_in.Initialize("android.intent.action.VIEW","https://play.google.com/store/apps/details?id="+_id);
_in.SetPackage("com.android.vending");
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(_in.getObject()));
 if (true) break;

case 109:
this.state = 110;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("81769634",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Installer Play Store"),anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 110:
this.state = 111;
this.catchState = 0;
;
 if (true) break;

case 111:
this.state = 112;
;
 if (true) break;

case 112:
this.state = 113;
this.catchState = 0;
;
 if (true) break;

case 113:
this.state = 150;
;
 if (true) break;

// Item 10 builds the intent with Initialize2 from a URI string and flag 0, then ties it to one
// package. The fallback follows the item 6 pattern.
case 115:
this.state = 116;
_in = new anywheresoftware.b4a.objects.IntentWrapper();
if (true) break;

case 116:
this.state = 131;
this.catchState = 120;
this.state = 118;
if (true) break;

case 118:
this.state = 131;
this.catchState = 120;
_in.Initialize2("https://www.tiktok.com/",(int) (0));
_in.SetPackage("com.zhiliaoapp.musically.go");
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(_in.getObject()));
 if (true) break;

case 120:
this.state = 121;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("81769647",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
parent._dialogs._deletedialog("Télécharger sur Play Store","L'application TikTok Lite que vous demandée n'est pas installeé.",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf06a))),(anywheresoftware.b4a.keywords.constants.TypefaceWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.constants.TypefaceWrapper.getFONTAWESOME())),"Play Store","Fermer",(anywheresoftware.b4a.keywords.constants.TypefaceWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.constants.TypefaceWrapper.DEFAULT_BOLD)));
anywheresoftware.b4a.keywords.Common.WaitFor("dialogs_deletedialog", ba, this, null);
this.state = 157;
return;
case 157:
this.state = 121;
_result = (Integer) result[0];
;
if (true) break;

case 121:
this.state = 130;
if (_result==1) { 
this.state = 123;
}if (true) break;

case 123:
this.state = 124;
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_id = "com.zhiliaoapp.musically.go";
if (true) break;

case 124:
this.state = 129;
this.catchState = 128;
this.state = 126;
if (true) break;

case 126:
this.state = 129;
this.catchState = 128;
_in.Initialize("android.intent.action.VIEW","https://play.google.com/store/apps/details?id="+_id);
_in.SetPackage("com.android.vending");
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(_in.getObject()));
 if (true) break;

case 128:
this.state = 129;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("81769660",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Installer Play Store"),anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 129:
this.state = 130;
this.catchState = 0;
;
 if (true) break;

case 130:
this.state = 131;
;
 if (true) break;

case 131:
this.state = 150;
this.catchState = 0;
;
 if (true) break;

// Item 11 starts another app's activity by its full component name with the MAIN action. If that
// component is absent the launch throws and the store fallback runs.
case 133:
this.state = 134;
;
if (true) break;

case 134:
this.state = 149;
this.catchState = 138;
this.state = 136;
if (true) break;

case 136:
this.state = 149;
this.catchState = 138;
_chatgpt = new anywheresoftware.b4a.objects.IntentWrapper();
_chatgpt.Initialize("android.intent.action.MAIN","");
_chatgpt.SetComponent("com.openai.chatgpt/.MainActivity");
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(_chatgpt.getObject()));
 if (true) break;

case 138:
this.state = 139;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("81769675",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
parent._dialogs._deletedialog("Télécharger sur Play Store","L'application ChatGPT que vous demandée n'est pas installeé.",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf06a))),(anywheresoftware.b4a.keywords.constants.TypefaceWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.constants.TypefaceWrapper.getFONTAWESOME())),"Play Store","Fermer",(anywheresoftware.b4a.keywords.constants.TypefaceWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.constants.TypefaceWrapper.DEFAULT_BOLD)));
anywheresoftware.b4a.keywords.Common.WaitFor("dialogs_deletedialog", ba, this, null);
this.state = 158;
return;
case 158:
this.state = 139;
_result = (Integer) result[0];
;
if (true) break;

case 139:
this.state = 148;
if (_result==1) { 
this.state = 141;
}if (true) break;

case 141:
this.state = 142;
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_id = "com.openai.chatgpt";
if (true) break;

case 142:
this.state = 147;
this.catchState = 146;
this.state = 144;
if (true) break;

case 144:
this.state = 147;
this.catchState = 146;
_in.Initialize("android.intent.action.VIEW","https://play.google.com/store/apps/details?id="+_id);
_in.SetPackage("com.android.vending");
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(_in.getObject()));
 if (true) break;

case 146:
this.state = 147;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("81769688",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Installer Play Store"),anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 147:
this.state = 148;
this.catchState = 0;
;
 if (true) break;

case 148:
this.state = 149;
;
 if (true) break;

case 149:
this.state = 150;
this.catchState = 0;
;
 if (true) break;

case 150:
this.state = -1;
;
if (true) break;
}
}
catch (Exception e0) {
// When no handler is set for the current step, the exception leaves resume. Otherwise the sub
// jumps to the handler, and LastException returns this exception there.
if (this.catchState == 0) throw e0;
this.state = this.catchState;
ba.setLastException(e0);
}
}
}
}
/**
 * Runs each time the page appears. It starts a reachability check, reloads the theme colors from
 * the data page, rebuilds the tab bar, restyles the system bars, recolors the navigation labels,
 * rebuilds the popup menu and re-creates the progress dialog. _color and _t_icolor must be set
 * before those builders run, because each of them reads the two fields.
 */
public String  _b4xpage_appear() throws Exception{
JavaObject _ctxt = null;
JavaObject _window = null;
JavaObject _decor = null;
int _flags = 0;
// Only starts the download. The result arrives later in JobDone, so nothing below waits for it.
_datastate();
// A data page value of 0 counts as unset. The explicit else also clears a color left over from an
// earlier appearance.
if (_data._actionmenucolor!=0) { 
_color = _data._actionmenucolor;
 }else {
_color = (int) (0);
 };
if (_data._texte_iconecolor!=0) { 
_t_icolor = _data._texte_iconecolor;
 }else {
_t_icolor = (int) (0);
 };
// Cleared before rebuilding, so each appearance starts from an empty tab bar instead of adding to
// the previous one. Index 0 is then selected.
_as_tabmenuadvanced1._clear();
_as_tabmenuadvanced1_c();
_as_tabmenuadvanced1._setindex((int) (0));
_ctxt = new JavaObject();
// The activity window is reached through the context so the status bar and navigation bar calls
// can be made by reflection.
_ctxt.InitializeContext(ba);
_window = _ctxt.RunMethodJO("getWindow",(Object[]) Common.Null);
// let the window draw the system bar backgrounds instead of a translucent status bar
_window.RunMethod("addFlags",new Object[]{android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS});
// A status bar color takes effect only with the system bar drawing flag set and the translucent
// flag cleared, so both calls come before setStatusBarColor.
_window.RunMethod("clearFlags",new Object[]{android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS});
_window.RunMethod("setStatusBarColor",new Object[]{B4XViewWrapper.XUI.Color_RGB(52,15,200)});
_decor = _window.RunMethodJO("getDecorView",(Object[]) Common.Null);
// Reads the current UI visibility bits so the next call changes only the light status bar bit and
// keeps the others.
_flags = (int) BA.ObjectToNumber(_decor.RunMethod("getSystemUiVisibility",(Object[]) Common.Null));
// clear the light status bar flag
_decor.RunMethod("setSystemUiVisibility",new Object[]{Bit.And(_flags,Bit.Not(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR))});
// Navigation bar and divider get fixed colors, not the theme colors.
_window.RunMethod("setNavigationBarColor",new Object[]{Common.Colors.White});
_window.RunMethod("setNavigationBarDividerColor",new Object[]{Common.Colors.LightGray});
// Gives both navigation labels their resting colors. The click handlers flash them and then call
// the same method to restore them.
_updatecolorbackandforwardbtn(_lbl_wvback);
_updatecolorbackandforwardbtn(_lbl_wvforward);
_popupmenu();
// Four color combinations for the progress dialog: background _color or white, text _t_icolor or
// black. Each one is attached to the root panel with a width of half the screen width.
if (_color!=0) { 
if (_t_icolor!=0) { 
_myprogressdialog._initialize(ba,(ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) _root.getObject()),Common.PerXToCurrent(50.0F,ba),-1.0,-1.0,"","",_color,_t_icolor,"Laser",true);
 }else {
_myprogressdialog._initialize(ba,(ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) _root.getObject()),Common.PerXToCurrent(50.0F,ba),-1.0,-1.0,"","",_color,Common.Colors.Black,"Laser",true);
 };
 }else if (_t_icolor==0) { 
_myprogressdialog._initialize(ba,(ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) _root.getObject()),Common.PerXToCurrent(50.0F,ba),-1.0,-1.0,"","",Common.Colors.White,Common.Colors.Black,"Laser",true);
 }else {
_myprogressdialog._initialize(ba,(ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) _root.getObject()),Common.PerXToCurrent(50.0F,ba),-1.0,-1.0,"","",Common.Colors.White,_t_icolor,"Laser",true);
 };
return "";
}
/**
 * Answers the page manager's close request through a ResumableSubWrapper. It returns false, hiding
 * the dialog and keeping the page, when a dialog of the shared dialogs object is on screen.
 * Otherwise it returns true so the page may close.
 */
public anywheresoftware.b4a.keywords.Common.ResumableSubWrapper  _b4xpage_closerequest() throws Exception{
ResumableSub_B4XPage_CloseRequest rsub = new ResumableSub_B4XPage_CloseRequest(this);
rsub.resume(ba, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_B4XPage_CloseRequest extends BA.ResumableSub {
public ResumableSub_B4XPage_CloseRequest(com.valranor.orinag.apppage parent) {
this.parent = parent;
}
com.valranor.orinag.apppage parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
{
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);return;}
case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 4;
// A dialog counts as open when the dialogs object is initialized and its main panel is attached to
// a parent. IsInitialized is tested first, so an object never initialized counts as no open
// dialog.
if (parent._dialogs.IsInitialized() && parent._dialogs._pnlmain.getParent()!= null) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
// an open dialog is closed first and the page stays
parent._dialogs._hidedialogs();
// Answering false tells the page manager not to close the page this time.
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,anywheresoftware.b4a.keywords.Common.False);
return;

case 4:
this.state = -1;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,anywheresoftware.b4a.keywords.Common.True);
return;
}
}
}
}
/**
 * Runs once, when the page is created with its root panel. Everything that uses the layout's views
 * comes after LoadLayout, and the notification permission request is last because the sub pauses
 * there.
 */
public void  _b4xpage_created(anywheresoftware.b4a.objects.B4XViewWrapper _root1) throws Exception{
ResumableSub_B4XPage_Created rsub = new ResumableSub_B4XPage_Created(this,_root1);
rsub.resume(ba, null);
}
public static class ResumableSub_B4XPage_Created extends BA.ResumableSub {
public ResumableSub_B4XPage_Created(com.valranor.orinag.apppage parent,anywheresoftware.b4a.objects.B4XViewWrapper _root1) {
this.parent = parent;
this._root1 = _root1;
}
com.valranor.orinag.apppage parent;
anywheresoftware.b4a.objects.B4XViewWrapper _root1;
JavaObject _client = null;
String _permission = "";
boolean _result = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// _root must be set before anything that attaches to it: message box, menus, sheets, share card
// and progress dialog.
parent._root = _root1;
parent._root.LoadLayout("Webview",ba);
// Offline panel starts hidden. JobDone shows it only after a failed check.
parent._as_appsummary1._mbase.setVisible(anywheresoftware.b4a.keywords.Common.False);
// A transition time of 0 makes page switches, such as tab 4 to the data page, happen without
// animation.
com.valranor.orinag.b4xpages._getmanager(ba)._transitionanimationduration = (int) (0);
// Notification icon is loaded from assets and scaled to 24 by 24 dip with its aspect ratio kept.
parent._notificationicon = anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"noti_orinag.png",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)),anywheresoftware.b4a.keywords.Common.True);
parent._we.addWebChromeClient(ba,(android.webkit.WebView)(parent._webview_show.getObject()),"WebView_show");
// Registers a JavaScript interface named B4A on the WebView, so pages it loads can call into the
// app.
parent._we.addJavascriptInterface(ba,(android.webkit.WebView)(parent._webview_show.getObject()),"B4A");
// Reachability check starts alongside the first page load. If it fails, JobDone stops the load and
// hides the WebView.
parent._datastate();
parent._webview_show.LoadUrl("https://acme-studio.example/orinag");
parent._ime.Initialize("ime");
// Keyboard height changes arrive as ime_heightchanged, which resizes the WebView.
parent._ime.AddHeightChangedEvent(ba);
// The file provider must be ready before ShowFile_Chooser copies a picked file into its shared
// folder.
parent._provider._initialize(ba);
// replace the chrome client so file inputs open the content chooser
_client = new JavaObject();
// The client class is found by the application package name plus apppage$MyChromeClient. This
// holds only while the application package equals this class's Java package. Setting it replaces
// the chrome client added two steps earlier, since a WebView holds one chrome client at a time.
_client.InitializeNewInstance(anywheresoftware.b4a.keywords.Common.Application.getPackageName()+".apppage$MyChromeClient",new Object[]{parent});
((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), parent._webview_show.getObject())).RunMethod("setWebChromeClient",new Object[]{_client.getObject()});
// Hides both WebView scrollbars.
parent._setscrollbarenabled((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) parent._webview_show.getObject()),anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
parent._data._initialize(ba);
// Registers the data page under the id data. Tab 4 opens it by that id, and B4XPage_Appear reads
// its color fields.
com.valranor.orinag.b4xpages._addpage(ba,"data",(Object)(parent._data));
parent._screenshot.IsScreenShotAvailable(ba,anywheresoftware.b4a.keywords.Common.False);
parent._social._initialize(ba,parent,parent._root.getObject());
parent._as_appsummary();
parent._asmsgbox1._initialize(ba,parent,"ASMsgBox1");
parent._dialogs._initialize(ba,parent,"Dialogs");
parent._scanner._initialize(ba);
parent._bottomcard_share._initialize(ba);
// Asks for the notification permission and pauses until b4xpage_permissionresult delivers the
// permission name and whether it was granted.
parent._rp.CheckAndRequest(ba,"android.permission.POST_NOTIFICATIONS");
anywheresoftware.b4a.keywords.Common.WaitFor("b4xpage_permissionresult", ba, this, null);
this.state = 7;
return;
case 7:
this.state = 1;
this._permission = (String) result[0];
this._result = (Boolean) result[1];
;
if (true) break;

case 1:
this.state = 6;
// The grant result only picks which line is logged. Nothing else depends on it.
if (_result) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
anywheresoftware.b4a.keywords.Common.LogImpl("8917553","Permission autorisée",0);
if (true) break;

case 5:
this.state = 6;
anywheresoftware.b4a.keywords.Common.LogImpl("8917555","Permission refusée",0);
if (true) break;

case 6:
this.state = -1;
;
if (true) break;
}
}
}
}
/**
 * Handles the bottom action menu. Indices follow the AddItem order in BottomActionMenus: 0 place
 * search, 1 about page, 2 app verification settings, 3 zoom on, 4 help sheet, and any other index
 * opens the share card.
 */
public String  _bottomactionmenu_itemclick(int _index,Object _tag) throws Exception{
anywheresoftware.b4a.phone.Phone.PhoneIntents _p = null;
anywheresoftware.b4a.objects.IntentWrapper _in = null;
anywheresoftware.b4a.objects.IntentWrapper _playprotect = null;
int _textcolor = 0;
int _backcolor = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("82162689","Item Clicked: "+BA.NumberToString(_index),0);
_p = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
_in = new anywheresoftware.b4a.objects.IntentWrapper();
if (_index==0) { 
// A geo URI with coordinates 0,0 and a text query opens a maps app on a place search.
_in.Initialize("android.intent.action.VIEW","geo:0,0?q=Douala, Cameroun");
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(_in.getObject()));
 }else if(_index==1) { 
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(_p.OpenBrowser("https://www.acme-studio.example/group")));
 }else if(_index==2) { 
_playprotect = new anywheresoftware.b4a.objects.IntentWrapper();
// Action and data are empty strings. Only the explicit component selects the settings activity
// that is opened.
_playprotect.Initialize("","");
_playprotect.SetComponent("com.google.android.gms/com.google.android.gms.security.settings.VerifyAppsSettingsActivity");
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(_playprotect.getObject()));
 }else if(_index==3) { 
_webview_show.Zoom(anywheresoftware.b4a.keywords.Common.True);
 }else if(_index==4) { 
_prompt_dialog();
 }else {
// Share card is 350 by 350 dip on the root panel. It is colored with _color or white as background
// and _t_icolor or black as text, and the same pair is passed twice.
_bottomcard_share._create_asdbc_main(_root,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (350)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (350)));
_textcolor = _t_icolor;
if (_textcolor==0) { 
_textcolor = anywheresoftware.b4a.keywords.Common.Colors.Black;};
_backcolor = _color;
if (_backcolor==0) { 
_backcolor = anywheresoftware.b4a.keywords.Common.Colors.White;};
_bottomcard_share._color_asdbc_main(_backcolor,_textcolor,_backcolor,_textcolor);
_bottomcard_share._show_asdbc_main();
 };
return "";
}
/**
 * Initializes, themes and fills the bottom action menu, then shows it and moves the tab bar back
 * to tab 0. The six AddItem calls fix the indices that BottomActionMenu_ItemClick switches on.
 */
public String  _bottomactionmenus() throws Exception{
_bottomactionmenu._initialize(ba,this,"BottomActionMenu",_root);
if (_color!=0) { 
_bottomactionmenu._setcolor(_color);
 }else {
_bottomactionmenu._setcolor(anywheresoftware.b4a.keywords.Common.Colors.White);
 };
if (_t_icolor!=0) { 
_bottomactionmenu._settextcolor(_t_icolor);
 }else {
_bottomactionmenu._settextcolor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 };
// Icons use the menu's text color, which is why SetTextColor has to come before these calls.
_bottomactionmenu._additem("Maps",_bottomactionmenu._fonttobitmap(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe0c8))),true,(float) (30),_bottomactionmenu._gettextcolor()),"");
_bottomactionmenu._additem("À propos",_bottomactionmenu._fonttobitmap(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf129))),false,(float) (30),_bottomactionmenu._gettextcolor()),"");
_bottomactionmenu._additem("Play Protect",_bottomactionmenu._fonttobitmap(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe32a))),true,(float) (30),_bottomactionmenu._gettextcolor()),"");
_bottomactionmenu._additem("Zoomer",_bottomactionmenu._fonttobitmap(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf065))),false,(float) (30),_bottomactionmenu._gettextcolor()),"");
_bottomactionmenu._additem("Centre d'aide",_bottomactionmenu._fonttobitmap(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe8fd))),true,(float) (30),_bottomactionmenu._gettextcolor()),"");
_bottomactionmenu._additem("Partager",_bottomactionmenu._fonttobitmap(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe80d))),true,(float) (30),_bottomactionmenu._gettextcolor()),"");
_bottomactionmenu._showpicker();
_as_tabmenuadvanced1._setindex((int) (0));
return "";
}
/**
 * Action button of the action sheet. It opens a legal information sheet with three rows whose
 * texts include the app label, the version and _annee, read at call time.
 */
public String  _bottomactionsheet_actionbuttonclicked() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("82293761","ActionButtonClicked",0);
_bottomappsummary._initialize(ba,this,"BottomAppSummary",_root);
_bottomappsummary._settheme(_bottomappsummary._gettheme_light());
_bottomappsummary._additem("Mentions Légales","Merci d'avoir choisi "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Application.getLabelName())+" - "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Application.getVersionName())+". "+anywheresoftware.b4a.keywords.Common.Application.getLabelName()+" - "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Application.getVersionName())+" est un service fourni par Acme Studio. "+_annee+" Acme Studio. Tous droits réservés.",_bottomappsummary._fonttobitmap(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf05a))),false,(float) (30),_bottomappsummary._getitemiconproperties().Color),(int) (0));
_bottomappsummary._additem("Politique de confidentialité","Nous nous engageons à protéger et à respecter votre vie privée. Si vous avez des questions concernant vos informations personnelles, veuillez nous contacter.",_bottomappsummary._fonttobitmap(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe88d))),true,(float) (30),_bottomappsummary._getitemiconproperties().Color),(int) (1));
_bottomappsummary._additem("Conditions d'accès","L'application "+anywheresoftware.b4a.keywords.Common.Application.getLabelName()+" - "+anywheresoftware.b4a.keywords.Common.Application.getVersionName()+" est gratuite, à l'exception des frais liés à la connexion Internet ou à l'achat de certains services ou fonctionnalités, comme indiqué dans l'application.",_bottomappsummary._fonttobitmap(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf29a))),false,(float) (30),_bottomappsummary._getitemiconproperties().Color),(int) (2));
// Shown at 500 dip height. The confirm button text is set after the sheet is already showing.
_bottomappsummary._showpicker(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (500)));
_bottomappsummary._setconfirmbuttontext("OK");
return "";
}
/**
 * Confirm button of the legal sheet hides it.
 */
public String  _bottomappsummary_actionbuttonclicked() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("82359297","ActionButtonClicked",0);
_bottomappsummary._hidepicker();
return "";
}
/**
 * Confirm button of the help sheet hides it.
 */
public String  _bottomappsummary_help_actionbuttonclicked() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("81048577","ActionButtonClicked",0);
_bottomappsummary_help._hidepicker();
return "";
}
/**
 * Builds a notes-app intent from the selected rows of the selection list and starts it once, after
 * the loop. Every row re-initializes the same intent, so with several rows selected the last one
 * decides the action.
 */
public void  _bottomselectionlist_ia_selectionchanged() throws Exception{
ResumableSub_BottomSelectionList_IA_SelectionChanged rsub = new ResumableSub_BottomSelectionList_IA_SelectionChanged(this);
rsub.resume(ba, null);
}
public static class ResumableSub_BottomSelectionList_IA_SelectionChanged extends BA.ResumableSub {
public ResumableSub_BottomSelectionList_IA_SelectionChanged(com.valranor.orinag.apppage parent) {
this.parent = parent;
}
com.valranor.orinag.apppage parent;
anywheresoftware.b4a.objects.IntentWrapper _in = null;
com.valranor.orinag.as_selectionlist._as_selectionlist_item _item = null;
int _result = 0;
String _id = "";
BA.IterableList group3;
int index3;
int groupLen3;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_in = new anywheresoftware.b4a.objects.IntentWrapper();
if (true) break;

case 1:
this.state = 26;
this.catchState = 15;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 15;
if (true) break;

case 4:
this.state = 13;
// Selections are iterated with index3 and groupLen3 kept in fields, like every other local of a
// resumable sub.
group3 = parent._bottomselectionlist_ia._getselections();
index3 = 0;
groupLen3 = group3.getSize();
this.state = 27;
if (true) break;

case 6:
this.state = 7;
if (true) break;

case 7:
this.state = 12;
// Value 0 (new list) and value 1 (new note) come from the AddItem values in
// OpenBottomSelectionList_IA. Any other value leaves the intent as it was.
switch (BA.switchObjectToInt(_item.Value,(int) (0),(int) (1))) {
case 0: {
this.state = 9;
if (true) break;
}
case 1: {
this.state = 11;
if (true) break;
}
}
if (true) break;

case 9:
this.state = 12;
_in.Initialize("com.google.android.keep.intent.action.SHORTCUT_NEW_LIST","");
 if (true) break;

case 11:
this.state = 12;
_in.Initialize("com.google.android.keep.intent.action.SHORTCUT_NEW_NOTE","");
 if (true) break;

case 12:
this.state = 28;
;
 if (true) break;

case 13:
this.state = 26;
;
// Started inside the same try, so a device where no activity handles the action goes to the store
// fallback.
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(_in.getObject()));
 if (true) break;

case 15:
this.state = 16;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("81638413",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
parent._dialogs._deletedialog("Télécharger sur Play Store","L'application Google Keep que vous demandée n'est pas installeé.",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf06a))),(anywheresoftware.b4a.keywords.constants.TypefaceWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.constants.TypefaceWrapper.getFONTAWESOME())),"Play Store","Fermer",(anywheresoftware.b4a.keywords.constants.TypefaceWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.constants.TypefaceWrapper.DEFAULT_BOLD)));
anywheresoftware.b4a.keywords.Common.WaitFor("dialogs_deletedialog", ba, this, null);
this.state = 29;
return;
case 29:
this.state = 16;
_result = (Integer) result[0];
;
if (true) break;

case 16:
this.state = 25;
if (_result==1) { 
this.state = 18;
}if (true) break;

case 18:
this.state = 19;
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_id = "com.google.android.keep";
if (true) break;

case 19:
this.state = 24;
this.catchState = 23;
this.state = 21;
if (true) break;

case 21:
this.state = 24;
this.catchState = 23;
_in.Initialize("android.intent.action.VIEW","https://play.google.com/store/apps/details?id="+_id);
_in.SetPackage("com.android.vending");
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(_in.getObject()));
 if (true) break;

case 23:
this.state = 24;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("81638425",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Installer Play Store"),anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 24:
this.state = 25;
this.catchState = 0;
;
 if (true) break;

case 25:
this.state = 26;
;
 if (true) break;

case 26:
this.state = -1;
this.catchState = 0;
;
if (true) break;

// Loop test: while index3 is below groupLen3 the next item is read and the body runs. After the
// last one control goes to the launch step.
case 27:
this.state = 13;
if (index3 < groupLen3) {
this.state = 6;
_item = (com.valranor.orinag.as_selectionlist._as_selectionlist_item) group3.Get(index3);}
if (true) break;

case 28:
this.state = 27;
index3++;
if (true) break;
}
}
catch (Exception e0) {
if (this.catchState == 0) throw e0;
this.state = this.catchState;
ba.setLastException(e0);
}
}
}
}
/**
 * Calls the native canGoBack on the wrapped WebView by reflection. It returns true when the
 * history holds an earlier entry.
 */
public boolean  _cangoback(anywheresoftware.b4a.objects.WebViewWrapper _wv) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = (Object)(_wv.getObject());
return BA.ObjectToBoolean(_r.RunMethod("canGoBack"));
}
/**
 * Same as CanGoBack, for a later entry in the history.
 */
public boolean  _cangoforward(anywheresoftware.b4a.objects.WebViewWrapper _wv) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = (Object)(_wv.getObject());
return BA.ObjectToBoolean(_r.RunMethod("canGoForward"));
}
/**
 * Puts a new object into each view, helper, menu and dialog field and resets the strings and
 * colors. Because innerInitialize runs it on every call, initializing an instance again drops any
 * menus and dialogs built earlier.
 */
public String  _class_globals() throws Exception{
_root = new anywheresoftware.b4a.objects.B4XViewWrapper();
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_webview_show = new anywheresoftware.b4a.objects.WebViewWrapper();
_cc = new anywheresoftware.b4a.phone.Phone.ContentChooser();
_provider = new com.valranor.orinag.fileprovider();
_we = new uk.co.martinpearman.b4a.webviewextras.WebViewExtras();
_ime = new anywheresoftware.b4a.objects.IME();
_phpurl = "https://www.acme-studio.example";
_data = new com.valranor.orinag.datapage();
_notificationicon = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bottomactionmenu = new com.valranor.orinag.as_bottomactionmenu();
_rp = new anywheresoftware.b4a.objects.RuntimePermissions();
_asmsgbox1 = new com.valranor.orinag.asmsgbox();
_bottomactionsheet = new com.valranor.orinag.as_bottomactionsheet();
_screenshot = new com.activityscreenshout.b4xdevelop.AH_ActivityScreenShout();
_social = new com.valranor.orinag.socialshare();
_curenturl = "";
_decodeurl = "";
_as_appsummary1 = new com.valranor.orinag.as_appsummary();
_aspm_main = new com.valranor.orinag.aspopupmenu();
_pws = new anywheresoftware.b4a.phone.Phone.PhoneWakeState();
_lbl_wvback = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl_wvforward = new anywheresoftware.b4a.objects.LabelWrapper();
_as_tabmenuadvanced1 = new com.valranor.orinag.as_tabmenuadvanced();
_myprogressdialog = new jalsalin.custom.progressdialog.customprogressdialog();
_color = (int) (0);
_t_icolor = (int) (0);
_dialogs = new MP.Dialogs.mp_dialogs();
_scanner = new com.valranor.orinag.googlecodescanner();
_bottomcard_share = new com.valranor.orinag.cls_asdbc_main_share();
_bottomselectionlist_ia = new com.valranor.orinag.as_bottomselectionlist();
_annee = "2025";
_bottomappsummary = new com.valranor.orinag.as_bottomappsummary();
_bottomappsummary_help = new com.valranor.orinag.as_bottomappsummary();
return "";
}
/**
 * Starts an HTTP download of _phpurl under the job name LoadDataState with this page as target,
 * and callSub delivers the result to JobDone. It is called on create, on each appearance and after
 * each finished page, so several jobs can be pending, and each one shows or hides the offline
 * panel by itself.
 */
public String  _datastate() throws Exception{
com.valranor.orinag.httpjob _job = null;
// the result of this request only tells whether the site is reachable (see JobDone)
_job = new com.valranor.orinag.httpjob();
_job._initialize(ba,"LoadDataState",this);
_job._download(_phpurl);
return "";
}
/**
 * Trims a chooser file name for the provider. A value starting with a slash keeps the part after
 * the last slash: /storage/x/a.jpg gives a.jpg. Otherwise, if it contains %3A, it keeps the part
 * after the last one: image%3A42 gives 42. Any other value is returned unchanged.
 */
public String  _getfilenamefromcontentresult(String _res) throws Exception{
if (_res.startsWith("/")) { 
return _res.substring((int) (_res.lastIndexOf("/")+1),_res.length());
 }else if(_res.indexOf("%3A")>-1) { 
return _res.substring((int) (_res.lastIndexOf("%3A")+3),_res.length());
 }else {
return _res;
 }
}
/**
 * Builds a high priority notification on the default channel with the 24 dip icon and big text
 * style. It is posted with id 2, so posting it again replaces the earlier one.
 */
public String  _highpriority_notification() throws Exception{
com.valranor.orinag.nb6 _n = null;
_n = new com.valranor.orinag.nb6();
_n._initialize(ba,"default",anywheresoftware.b4a.keywords.Common.Application.getLabelName(),"HIGH")._smallicon(_notificationicon);
_n._bigtextstyle("Bienvenue sur Orinag",new CSBuilder().Initialize().Append(BA.ObjectToCharSequence("from Acme Studio")).PopAll().getObject(),"Et apprenez du vocabulaire (Anglais, Arabe).");
_n._build("Bienvenue sur Orinag","Gérer votre propre chaîne (Vidéos et Audios).","tag",main.getObject()).Notify((int) (2));
return "";
}
/**
 * Keeps the WebView above the tab bar when the keyboard opens or closes. Example: a new height of
 * 1200 with a tab bar 150 high gives the WebView a height of 1050.
 */
public String  _ime_heightchanged(int _newheight,int _oldheight) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("82818049",BA.NumberToString(_newheight),0);
anywheresoftware.b4a.keywords.Common.LogImpl("82818050",BA.NumberToString(_oldheight),0);
_webview_show.setHeight((int) (_newheight-_as_tabmenuadvanced1._mbase.getHeight()));
return "";
}
/**
 * Must run before any other sub. It returns this instance.
 */
public Object  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return this;
}
/**
 * On failure it stops loading, hides the WebView and shows the offline panel. On success it only
 * hides the panel, so a WebView hidden by an earlier failure stays hidden until a reload action
 * makes it visible. The job is released in both cases.
 */
public String  _jobdone(com.valranor.orinag.httpjob _job) throws Exception{
if (_job._success==anywheresoftware.b4a.keywords.Common.False) { 
_webview_show.StopLoading();
_webview_show.setVisible(anywheresoftware.b4a.keywords.Common.False);
_as_appsummary1._mbase.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
_as_appsummary1._mbase.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
_job._release();
return "";
}
/**
 * Back label click. It flashes the label for 100 ms, restores its colors, then goes back in
 * WebView history while the offline panel is hidden. When there is no earlier entry it shows a
 * message instead.
 */
public void  _lbl_wvback_click() throws Exception{
ResumableSub_lbl_wvBack_Click rsub = new ResumableSub_lbl_wvBack_Click(this);
rsub.resume(ba, null);
}
public static class ResumableSub_lbl_wvBack_Click extends BA.ResumableSub {
public ResumableSub_lbl_wvBack_Click(com.valranor.orinag.apppage parent) {
this.parent = parent;
}
com.valranor.orinag.apppage parent;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 18;
if (parent._color!=0) { 
this.state = 3;
}else {
this.state = 11;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 9;
if (parent._t_icolor!=0) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 9;
parent._lbl_wvback.setTextColor(parent._color);
parent._lbl_wvback.setColor(parent._t_icolor);
 if (true) break;

case 8:
this.state = 9;
parent._lbl_wvback.setTextColor(parent._color);
parent._lbl_wvback.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 if (true) break;

case 9:
this.state = 18;
;
 if (true) break;

case 11:
this.state = 12;
if (true) break;

case 12:
this.state = 17;
if (parent._t_icolor!=0) { 
this.state = 14;
}else {
this.state = 16;
}if (true) break;

case 14:
this.state = 17;
parent._lbl_wvback.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
parent._lbl_wvback.setColor(parent._t_icolor);
 if (true) break;

case 16:
this.state = 17;
parent._lbl_wvback.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
parent._lbl_wvback.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 if (true) break;

case 17:
this.state = 18;
;
 if (true) break;

// This second set of branches sets both colors in every case, so it alone decides the flash. The
// text is _color or white, and the background is _t_icolor or black.
case 18:
this.state = 35;
if (parent._t_icolor!=0) { 
this.state = 20;
}else {
this.state = 28;
}if (true) break;

case 20:
this.state = 21;
if (true) break;

case 21:
this.state = 26;
if (parent._color!=0) { 
this.state = 23;
}else {
this.state = 25;
}if (true) break;

case 23:
this.state = 26;
parent._lbl_wvback.setTextColor(parent._color);
parent._lbl_wvback.setColor(parent._t_icolor);
 if (true) break;

case 25:
this.state = 26;
parent._lbl_wvback.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
parent._lbl_wvback.setColor(parent._t_icolor);
 if (true) break;

case 26:
this.state = 35;
;
 if (true) break;

case 28:
this.state = 29;
if (true) break;

case 29:
this.state = 34;
if (parent._color!=0) { 
this.state = 31;
}else {
this.state = 33;
}if (true) break;

case 31:
this.state = 34;
parent._lbl_wvback.setTextColor(parent._color);
parent._lbl_wvback.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 if (true) break;

case 33:
this.state = 34;
parent._lbl_wvback.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
parent._lbl_wvback.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 if (true) break;

case 34:
this.state = 35;
;
 if (true) break;

case 35:
this.state = 36;
// short highlight, then the normal colors come back
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (100));
// State 50 runs after the 100 ms pause and puts back the resting colors.
this.state = 50;
return;
case 50:
this.state = 36;
parent._updatecolorbackandforwardbtn(parent._lbl_wvback);
;
if (true) break;

case 36:
this.state = 49;
// While the offline panel is visible the history is not touched at all.
if (parent._as_appsummary1._mbase.getVisible()==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 38;
}if (true) break;

case 38:
this.state = 39;
if (true) break;

case 39:
this.state = 48;
// With an earlier entry the WebView goes back. Otherwise a message box shows and the sub waits for
// its answer.
if (parent._cangoback(parent._webview_show)==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 41;
}else {
this.state = 43;
}if (true) break;

case 41:
this.state = 48;
parent._webview_show.Back();
 if (true) break;

case 43:
this.state = 44;
parent._dialogs._messagebox2(anywheresoftware.b4a.keywords.Common.Application.getLabelName(),"Cette application ne possède pas d'élément d'historique","OK","",anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (100),(int) (201)),anywheresoftware.b4a.keywords.Common.Colors.Black,(float) (16),anywheresoftware.b4a.keywords.Common.False,(anywheresoftware.b4a.keywords.constants.TypefaceWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.constants.TypefaceWrapper.DEFAULT_BOLD)));
anywheresoftware.b4a.keywords.Common.WaitFor("dialogs_msgboxresult", ba, this, null);
this.state = 51;
return;
case 51:
this.state = 44;
_result = (Integer) result[0];
;
if (true) break;

case 44:
this.state = 47;
// Button 1 or 2 hides the dialogs. Any other result leaves them as they are.
if (_result==1 || _result==2) { 
this.state = 46;
}if (true) break;

case 46:
this.state = 47;
parent._dialogs._hidedialogs();
 if (true) break;

case 47:
this.state = 48;
;
 if (true) break;

case 48:
this.state = 49;
;
 if (true) break;

case 49:
this.state = -1;
;
if (true) break;
}
}
}
}
/**
 * Forward label click, with the same steps as the back label. It flashes, restores the colors,
 * then moves forward or shows a message when there is no later entry.
 */
public void  _lbl_wvforward_click() throws Exception{
ResumableSub_lbl_wvForward_Click rsub = new ResumableSub_lbl_wvForward_Click(this);
rsub.resume(ba, null);
}
public static class ResumableSub_lbl_wvForward_Click extends BA.ResumableSub {
public ResumableSub_lbl_wvForward_Click(com.valranor.orinag.apppage parent) {
this.parent = parent;
}
com.valranor.orinag.apppage parent;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 18;
if (parent._color!=0) { 
this.state = 3;
}else {
this.state = 11;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 9;
if (parent._t_icolor!=0) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 9;
parent._lbl_wvforward.setTextColor(parent._color);
parent._lbl_wvforward.setColor(parent._t_icolor);
 if (true) break;

case 8:
this.state = 9;
parent._lbl_wvforward.setTextColor(parent._color);
parent._lbl_wvforward.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 if (true) break;

case 9:
this.state = 18;
;
 if (true) break;

case 11:
this.state = 12;
if (true) break;

case 12:
this.state = 17;
if (parent._t_icolor!=0) { 
this.state = 14;
}else {
this.state = 16;
}if (true) break;

case 14:
this.state = 17;
parent._lbl_wvforward.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
parent._lbl_wvforward.setColor(parent._t_icolor);
 if (true) break;

case 16:
this.state = 17;
parent._lbl_wvforward.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
parent._lbl_wvforward.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 if (true) break;

case 17:
this.state = 18;
;
 if (true) break;

// Decides the flash colors on its own, as in the back label handler: text _color or white on
// background _t_icolor or black.
case 18:
this.state = 35;
if (parent._t_icolor!=0) { 
this.state = 20;
}else {
this.state = 28;
}if (true) break;

case 20:
this.state = 21;
if (true) break;

case 21:
this.state = 26;
if (parent._color!=0) { 
this.state = 23;
}else {
this.state = 25;
}if (true) break;

case 23:
this.state = 26;
parent._lbl_wvforward.setTextColor(parent._color);
parent._lbl_wvforward.setColor(parent._t_icolor);
 if (true) break;

case 25:
this.state = 26;
parent._lbl_wvforward.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
parent._lbl_wvforward.setColor(parent._t_icolor);
 if (true) break;

case 26:
this.state = 35;
;
 if (true) break;

case 28:
this.state = 29;
if (true) break;

case 29:
this.state = 34;
if (parent._color!=0) { 
this.state = 31;
}else {
this.state = 33;
}if (true) break;

case 31:
this.state = 34;
parent._lbl_wvforward.setTextColor(parent._color);
parent._lbl_wvforward.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 if (true) break;

case 33:
this.state = 34;
parent._lbl_wvforward.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
parent._lbl_wvforward.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 if (true) break;

case 34:
this.state = 35;
;
 if (true) break;

case 35:
this.state = 36;
// short highlight, then the normal colors come back
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (100));
this.state = 50;
return;
case 50:
this.state = 36;
parent._updatecolorbackandforwardbtn(parent._lbl_wvforward);
;
if (true) break;

case 36:
this.state = 49;
if (parent._as_appsummary1._mbase.getVisible()==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 38;
}if (true) break;

case 38:
this.state = 39;
if (true) break;

case 39:
this.state = 48;
if (parent._cangoforward(parent._webview_show)==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 41;
}else {
this.state = 43;
}if (true) break;

case 41:
this.state = 48;
parent._webview_show.Forward();
 if (true) break;

case 43:
this.state = 44;
parent._dialogs._messagebox2(anywheresoftware.b4a.keywords.Common.Application.getLabelName(),"Cette application ne possède pas d'élément d'historique avant","OK","",anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (100),(int) (201)),anywheresoftware.b4a.keywords.Common.Colors.Black,(float) (16),anywheresoftware.b4a.keywords.Common.False,(anywheresoftware.b4a.keywords.constants.TypefaceWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.constants.TypefaceWrapper.DEFAULT_BOLD)));
anywheresoftware.b4a.keywords.Common.WaitFor("dialogs_msgboxresult", ba, this, null);
this.state = 51;
return;
case 51:
this.state = 44;
_result = (Integer) result[0];
;
if (true) break;

case 44:
this.state = 47;
if (_result==1 || _result==2) { 
this.state = 46;
}if (true) break;

case 46:
this.state = 47;
parent._dialogs._hidedialogs();
 if (true) break;

case 47:
this.state = 48;
;
 if (true) break;

case 48:
this.state = 49;
;
 if (true) break;

case 49:
this.state = -1;
;
if (true) break;
}
}
}
}
/**
 * Builds the two-row selection list on the root panel with no icons and values 0 and 1, which
 * BottomSelectionList_IA_SelectionChanged maps to its two actions. The action button is hidden, so
 * the selection change event is the only reaction.
 */
public String  _openbottomselectionlist_ia() throws Exception{
_bottomselectionlist_ia._initialize(ba,this,"BottomSelectionList_IA",_root);
_bottomselectionlist_ia._settheme(_bottomselectionlist_ia._gettheme_light());
_bottomselectionlist_ia._setactionbuttonvisible(anywheresoftware.b4a.keywords.Common.False);
_bottomselectionlist_ia._setmaxvisibleitems((int) (2));
_bottomselectionlist_ia._additem("Nouvelle liste",(anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))),(int) (0));
_bottomselectionlist_ia._additem("Nouvelle note textuelle",(anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))),(int) (1));
_bottomselectionlist_ia._showpicker();
return "";
}
/**
 * Builds and shows the action sheet, waits for one bottomactionsheet_itemclicked event, hides the
 * sheet and acts on the item's Value, 0 to 5. Each call handles only the first click made after it
 * opens.
 */
public void  _openbottomactionsheet() throws Exception{
ResumableSub_OpenBottomActionSheet rsub = new ResumableSub_OpenBottomActionSheet(this);
rsub.resume(ba, null);
}
public static class ResumableSub_OpenBottomActionSheet extends BA.ResumableSub {
public ResumableSub_OpenBottomActionSheet(com.valranor.orinag.apppage parent) {
this.parent = parent;
}
com.valranor.orinag.apppage parent;
int _iconcolor = 0;
com.valranor.orinag.as_bottomactionsheet._as_bottomactionsheet_item _item = null;
anywheresoftware.b4a.objects.IntentWrapper _in = null;
int _result = 0;
String _id = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// The sheet is initialized again on each call, with this page as event target and the root panel
// as parent.
parent._bottomactionsheet._initialize(ba,parent,"BottomActionSheet",parent._root);
_iconcolor = (int) (0);
if (true) break;

case 1:
this.state = 6;
if (parent._color!=0) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
parent._bottomactionsheet._setcolor(parent._color);
 if (true) break;

case 5:
this.state = 6;
parent._bottomactionsheet._setcolor(anywheresoftware.b4a.keywords.Common.Colors.White);
 if (true) break;

case 6:
this.state = 11;
if (parent._t_icolor!=0) { 
this.state = 8;
}else {
this.state = 10;
}if (true) break;

case 8:
this.state = 11;
parent._bottomactionsheet._settextcolor(parent._t_icolor);
// The icon color is kept in _iconcolor so every AddItem icon below matches the text color chosen
// here.
_iconcolor = parent._t_icolor;
 if (true) break;

case 10:
this.state = 11;
parent._bottomactionsheet._settextcolor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_iconcolor = anywheresoftware.b4a.keywords.Common.Colors.Black;
 if (true) break;

case 11:
this.state = 12;
parent._bottomactionsheet._getitemproperties().SeperatorVisible = anywheresoftware.b4a.keywords.Common.True;
parent._bottomactionsheet._setactionbuttonvisible(anywheresoftware.b4a.keywords.Common.True);
parent._bottomactionsheet._setdragindicatorcolor(anywheresoftware.b4a.keywords.Common.Colors.Black);
parent._bottomactionsheet._additem("Activer la veille de l'écran",parent._bottomactionsheet._fonttobitmap(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe324))),true,(float) (30),_iconcolor),(int) (0));
parent._bottomactionsheet._additem("Activer la capture d'écran",parent._bottomactionsheet._fonttobitmap(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe5d0))),true,(float) (30),_iconcolor),(int) (1));
parent._bottomactionsheet._additem("Consulter votre Agenda",parent._bottomactionsheet._fonttobitmap(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf073))),false,(float) (30),_iconcolor),(int) (2));
parent._bottomactionsheet._additem("Traduisez du texte",parent._bottomactionsheet._fonttobitmap(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe927))),true,(float) (30),_iconcolor),(int) (3));
parent._bottomactionsheet._additem("Organiser vos tâches",parent._bottomactionsheet._fonttobitmap(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf0ae))),false,(float) (30),_iconcolor),(int) (4));
parent._bottomactionsheet._additem("Notez sur Google Keep",parent._bottomactionsheet._fonttobitmap(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe89c))),true,(float) (30),_iconcolor),(int) (5));
parent._bottomactionsheet._showpicker();
// The action button is styled after ShowPicker, with colors reversed from the sheet: background
// _t_icolor or black, text _color or white.
parent._bottomactionsheet._getactionbutton().setText(BA.ObjectToCharSequence("Informations légales"));
if (true) break;

case 12:
this.state = 17;
if (parent._t_icolor!=0) { 
this.state = 14;
}else {
this.state = 16;
}if (true) break;

case 14:
this.state = 17;
parent._bottomactionsheet._getactionbutton().setColor(parent._t_icolor);
 if (true) break;

case 16:
this.state = 17;
parent._bottomactionsheet._getactionbutton().setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 if (true) break;

case 17:
this.state = 22;
if (parent._color!=0) { 
this.state = 19;
}else {
this.state = 21;
}if (true) break;

case 19:
this.state = 22;
parent._bottomactionsheet._getactionbutton().setTextColor(parent._color);
 if (true) break;

case 21:
this.state = 22;
parent._bottomactionsheet._getactionbutton().setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 if (true) break;

case 22:
this.state = 23;
// Pauses until the sheet reports a click. The item arrives as the first result element and the
// sheet is hidden right after.
anywheresoftware.b4a.keywords.Common.WaitFor("bottomactionsheet_itemclicked", ba, this, null);
this.state = 69;
return;
case 69:
this.state = 23;
_item = (com.valranor.orinag.as_bottomactionsheet._as_bottomactionsheet_item) result[0];
;
parent._bottomactionsheet._hidepicker();
if (true) break;

case 23:
this.state = 68;
// Item values 0 to 5 were given to AddItem above. Any other value matches no case and ends the
// sub.
switch (BA.switchObjectToInt(_item.Value,(int) (0),(int) (1),(int) (2),(int) (3),(int) (4),(int) (5))) {
case 0: {
this.state = 25;
if (true) break;
}
case 1: {
this.state = 27;
if (true) break;
}
case 2: {
this.state = 29;
if (true) break;
}
case 3: {
this.state = 31;
if (true) break;
}
case 4: {
this.state = 49;
if (true) break;
}
case 5: {
this.state = 67;
if (true) break;
}
}
if (true) break;

case 25:
this.state = 68;
// Item 0 keeps the screen on, with True asking for a bright screen. Popup menu item 4 releases it.
parent._pws.KeepAlive(ba,anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 27:
this.state = 68;
parent._screenshot.IsScreenShotAvailable(ba,anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 29:
this.state = 68;
_in = new anywheresoftware.b4a.objects.IntentWrapper();
// Opens the calendar at the current time, with DateTime.Now in milliseconds appended to the
// provider's time path.
_in.Initialize("android.intent.action.VIEW","content://com.android.calendar/time/"+BA.NumberToString(DateTime.getNow()));
_in.AddCategory("android.intent.category.DEFAULT");
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(_in.getObject()));
 if (true) break;

// Item 3 starts the translator app, tied to its package, with the usual store fallback.
case 31:
this.state = 32;
_in = new anywheresoftware.b4a.objects.IntentWrapper();
if (true) break;

case 32:
this.state = 47;
this.catchState = 36;
this.state = 34;
if (true) break;

case 34:
this.state = 47;
this.catchState = 36;
_in.Initialize("android.intent.action.VIEW","https://translate.google.com/");
_in.SetPackage("com.google.android.apps.translate");
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(_in.getObject()));
 if (true) break;

case 36:
this.state = 37;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("82228295",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
parent._dialogs._deletedialog("Télécharger sur Play Store","L'application Google Translate que vous demandée n'est pas installeé.",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf06a))),(anywheresoftware.b4a.keywords.constants.TypefaceWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.constants.TypefaceWrapper.getFONTAWESOME())),"Play Store","Fermer",(anywheresoftware.b4a.keywords.constants.TypefaceWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.constants.TypefaceWrapper.DEFAULT_BOLD)));
anywheresoftware.b4a.keywords.Common.WaitFor("dialogs_deletedialog", ba, this, null);
this.state = 70;
return;
case 70:
this.state = 37;
_result = (Integer) result[0];
;
if (true) break;

case 37:
this.state = 46;
if (_result==1) { 
this.state = 39;
}if (true) break;

case 39:
this.state = 40;
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_id = "com.google.android.apps.translate";
if (true) break;

case 40:
this.state = 45;
this.catchState = 44;
this.state = 42;
if (true) break;

case 42:
this.state = 45;
this.catchState = 44;
_in.Initialize("android.intent.action.VIEW","https://play.google.com/store/apps/details?id="+_id);
_in.SetPackage("com.android.vending");
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(_in.getObject()));
 if (true) break;

case 44:
this.state = 45;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("82228308",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Installer Play Store"),anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 45:
this.state = 46;
this.catchState = 0;
;
 if (true) break;

case 46:
this.state = 47;
;
 if (true) break;

case 47:
this.state = 68;
this.catchState = 0;
;
 if (true) break;

// Item 4 starts the tasks app, tied to its package, with the same fallback.
case 49:
this.state = 50;
_in = new anywheresoftware.b4a.objects.IntentWrapper();
if (true) break;

case 50:
this.state = 65;
this.catchState = 54;
this.state = 52;
if (true) break;

case 52:
this.state = 65;
this.catchState = 54;
_in.Initialize("android.intent.action.VIEW","https://tasks.google.com/");
_in.SetPackage("com.google.android.apps.tasks");
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(_in.getObject()));
 if (true) break;

case 54:
this.state = 55;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("82228320",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
parent._dialogs._deletedialog("Télécharger sur Play Store","L'application Google Tasks que vous demandée n'est pas installeé.",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf06a))),(anywheresoftware.b4a.keywords.constants.TypefaceWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.constants.TypefaceWrapper.getFONTAWESOME())),"Play Store","Fermer",(anywheresoftware.b4a.keywords.constants.TypefaceWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.constants.TypefaceWrapper.DEFAULT_BOLD)));
anywheresoftware.b4a.keywords.Common.WaitFor("dialogs_deletedialog", ba, this, null);
this.state = 71;
return;
case 71:
this.state = 55;
_result = (Integer) result[0];
;
if (true) break;

case 55:
this.state = 64;
if (_result==1) { 
this.state = 57;
}if (true) break;

case 57:
this.state = 58;
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_id = "com.google.android.apps.tasks";
if (true) break;

case 58:
this.state = 63;
this.catchState = 62;
this.state = 60;
if (true) break;

case 60:
this.state = 63;
this.catchState = 62;
_in.Initialize("android.intent.action.VIEW","https://play.google.com/store/apps/details?id="+_id);
_in.SetPackage("com.android.vending");
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(_in.getObject()));
 if (true) break;

case 62:
this.state = 63;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("82228333",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Installer Play Store"),anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 63:
this.state = 64;
this.catchState = 0;
;
 if (true) break;

case 64:
this.state = 65;
;
 if (true) break;

case 65:
this.state = 68;
this.catchState = 0;
;
 if (true) break;

// Item 5 opens the two-row selection list for new notes.
case 67:
this.state = 68;
parent._openbottomselectionlist_ia();
 if (true) break;

case 68:
this.state = -1;
;
if (true) break;
}
}
catch (Exception e0) {
if (this.catchState == 0) throw e0;
this.state = this.catchState;
ba.setLastException(e0);
}
}
}
}
/**
 * Rebuilds the popup menu on each appearance with the current colors. The menu sits on a
 * translucent black background panel (ARGB alpha 50) and has twelve items whose values 0 to 11
 * match the branches of aspm_main_ItemClicked.
 */
public String  _popupmenu() throws Exception{
_aspm_main._initialize(ba,_root,this,"aspm_main");
_aspm_main._setmenucornerradius(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
_aspm_main._setbackgroundpanelcolor(_xui.Color_ARGB((int) (50),(int) (0),(int) (0),(int) (0)));
_aspm_main._setshowtriangle(anywheresoftware.b4a.keywords.Common.True);
if (_color!=0) { 
_aspm_main._getitemlabelproperties().ItemBackgroundColor = _color;
_aspm_main._gettriangleproperties().Color = _color;
 }else {
_aspm_main._getitemlabelproperties().ItemBackgroundColor = anywheresoftware.b4a.keywords.Common.Colors.White;
_aspm_main._gettriangleproperties().Color = anywheresoftware.b4a.keywords.Common.Colors.White;
 };
if (_t_icolor!=0) { 
_aspm_main._getitemlabelproperties().TextColor = _t_icolor;
 }else {
_aspm_main._getitemlabelproperties().TextColor = anywheresoftware.b4a.keywords.Common.Colors.Black;
 };
_aspm_main._getitemlabelproperties().TextAlignment_Horizontal = _aspm_main._getorientationhorizontal_left();
_aspm_main._getitemlabelproperties().LeftRightPadding = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10));
_aspm_main._setitemheight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
_aspm_main._addmenuitem("Désactiver le zoom",(int) (0));
_aspm_main._addmenuitem("Désactiver la capture d'écran",(int) (1));
_aspm_main._addmenuitem("Abonnez-vous à AcmeVideo",(int) (2));
_aspm_main._addmenuitem("Informez-vous sur Google News",(int) (3));
_aspm_main._addmenuitem("Désactiver la veille de l'écran",(int) (4));
_aspm_main._addmenuitem("Vider l'historique",(int) (5));
_aspm_main._addmenuitem("Noter par WhatsApp",(int) (6));
_aspm_main._addmenuitem("Noter par WhatsApp Business",(int) (7));
_aspm_main._addmenuitem("Suivez-nous sur LinkedIn",(int) (8));
_aspm_main._addmenuitem("Suivez-nous sur Meta",(int) (9));
_aspm_main._addmenuitem("Divertissez-vous sur TikTok Lite",(int) (10));
_aspm_main._addmenuitem("Poser une question à ChatGPT",(int) (11));
return "";
}
/**
 * Help sheet with an image from assets 400 dip high, spacing, a title and a description, opened at
 * 600 dip height.
 */
public String  _prompt_dialog() throws Exception{
_bottomappsummary_help._initialize(ba,this,"BottomAppSummary_help",_root);
_bottomappsummary_help._settheme(_bottomappsummary_help._gettheme_light());
_bottomappsummary_help._addimageitem(_xui.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"newfeature.png"),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (400)),"");
_bottomappsummary_help._addplaceholder(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
_bottomappsummary_help._addtitleitem("Centre d'aide","");
_bottomappsummary_help._addplaceholder(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
_bottomappsummary_help._adddescriptionitem("\nIl convient de noter que la sélection d'un fichier s'effectue après l'ouverture du <Sélecteur de fichier>, suivie d'un clic sur le menu (représenté par trois points verticaux), puis sur l'option (Parcourir...).\n\t\t\t","");
_bottomappsummary_help._showpicker(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (600)));
_bottomappsummary_help._setconfirmbuttontext("OK");
return "";
}
/**
 * Sets the scrollbar flags on the underlying view by reflection. The one call here passes false
 * for both.
 */
public String  _setscrollbarenabled(anywheresoftware.b4a.objects.ConcreteViewWrapper _wv,boolean _vertical,boolean _horizontal) throws Exception{
JavaObject _jo = null;
_jo = (JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new JavaObject(), (java.lang.Object)(_wv.getObject()));
_jo.RunMethod("setVerticalScrollBarEnabled",new Object[]{(Object)(_vertical)});
_jo.RunMethod("setHorizontalScrollBarEnabled",new Object[]{(Object)(_horizontal)});
return "";
}
/**
 * Raised by MyChromeClient when the WebView asks for a file. It waits for cc_result, copies the
 * picked file into the provider's shared folder and hands its URI to the WebView callback through
 * SendResult, or hands null on failure. cc_result arrives only after a content chooser opened with
 * prefix CC returns, which W_Post_Choose_Medias does.
 */
public void  _showfile_chooser(Object _filepathcallback,Object _filechooserparams) throws Exception{
ResumableSub_ShowFile_Chooser rsub = new ResumableSub_ShowFile_Chooser(this,_filepathcallback,_filechooserparams);
rsub.resume(ba, null);
}
public static class ResumableSub_ShowFile_Chooser extends BA.ResumableSub {
public ResumableSub_ShowFile_Chooser(com.valranor.orinag.apppage parent,Object _filepathcallback,Object _filechooserparams) {
this.parent = parent;
this._filepathcallback = _filepathcallback;
this._filechooserparams = _filechooserparams;
}
com.valranor.orinag.apppage parent;
Object _filepathcallback;
Object _filechooserparams;
boolean _success = false;
String _dir = "";
String _filename = "";
JavaObject _jo = null;
String _fn = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.WaitFor("cc_result", ba, this, null);
this.state = 7;
return;
case 7:
this.state = 1;
_success = (Boolean) result[0];
_dir = (String) result[1];
_filename = (String) result[2];
_jo = new JavaObject();
// Wraps the page itself so SendResult, a plain Java method of this class, can be called with the
// raw callback object.
_jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), parent);
;
if (true) break;

case 1:
this.state = 6;
if (_success) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
// the picked file is shared to the WebView through the file provider
_fn = parent._getfilenamefromcontentresult(_filename);
// The copy is stored under the trimmed name, so the URI given to the WebView points at the copy,
// not at the original content.
anywheresoftware.b4a.keywords.Common.LogImpl("83014661",_filename,0);
anywheresoftware.b4a.keywords.Common.File.Copy(_dir,_filename,parent._provider._sharedfolder,_fn);
_jo.RunMethod("SendResult",new Object[]{(Object)(parent._provider._getfileuri(_fn)),_filepathcallback});
 if (true) break;

case 5:
this.state = 6;
// A null answer tells the WebView the choice was cancelled, which releases the pending file input.
_jo.RunMethod("SendResult",new Object[]{anywheresoftware.b4a.keywords.Common.Null,_filepathcallback});
 if (true) break;

case 6:
this.state = -1;
;
if (true) break;
}
}
}
}
/**
 * Passes a one-element array, or null when no file was chosen, to the WebView callback. Each
 * chooser request needs one such answer.
 */
public void SendResult(android.net.Uri _trimmedfileuri,android.webkit.ValueCallback<android.net.Uri[]> _callbacknormal) {
if (_trimmedfileuri!= null) { 
_callbacknormal.onReceiveValue(new android.net.Uri[]{_trimmedfileuri});
 }else {
_callbacknormal.onReceiveValue(null);
 };
return;
}
/**
 * Fast path for the JobDone event raised by HttpJob. The sender is stored first so Sender works
 * inside JobDone. Any other name returns SubNotFound.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "JOBDONE"))
	return _jobdone((com.valranor.orinag.httpjob) args[0]);
return BA.SubDelegator.SubNotFound;
}
/**
 * Resting colors for the navigation labels: background _color or white, text _t_icolor or black.
 * That is the reverse of the pairing the click flash uses.
 */
public String  _updatecolorbackandforwardbtn(anywheresoftware.b4a.objects.LabelWrapper _lb) throws Exception{
if (_color!=0) { 
_lb.setColor(_color);
 }else {
_lb.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 };
if (_t_icolor!=0) { 
_lb.setTextColor(_t_icolor);
 }else {
_lb.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 };
return "";
}
/**
 * Opens the content chooser for images, for audio, or for video when the mode is any other value.
 * The result arrives as cc_result, which ShowFile_Chooser waits for.
 */
public String  _w_post_choose_medias(String _mode) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("82883585","#-Sub apwgetRating, value ="+_mode,0);
if (_mode.equals("images")) { 
_cc.Initialize("CC");
_cc.Show(ba,"image/*","Choose images");
 }else if(_mode.equals("audios")) { 
_cc.Initialize("CC");
_cc.Show(ba,"audio/*","Choose audios");
 }else {
_cc.Initialize("CC");
_cc.Show(ba,"video/*","Choose videos");
 };
return "";
}
/**
 * Saves the finished address and its UTF-8 decoded form for later reloads, starts a reachability
 * check, stops link dragging with JavaScript, selects tab 0 and hides the progress dialog that
 * reload actions open.
 */
public String  _webview_show_pagefinished(String _url) throws Exception{
_curenturl = _url;
_decodeurl = new StringUtils().DecodeUrl(_curenturl,"UTF8");
_datastate();
// Sets webkitUserDrag to none on every anchor of the loaded document, so links cannot be dragged
// out of the page.
_we.executeJavascript((android.webkit.WebView)(_webview_show.getObject()),"for (let index = 0; index < document.querySelectorAll('a').length; index++){document.querySelectorAll('a')[index].style.webkitUserDrag = 'none';}");
_as_tabmenuadvanced1._setindex((int) (0));
_myprogressdialog._hide();
return "";
}
/**
 * Empty. This event's value is taken by the WaitFor in ASMsgBox.
 */
public void  _asmsgbox1_result(int _result) throws Exception{
}
/**
 * Empty. B4XPage_Created waits for this event's two values.
 */
public void  _b4xpage_permissionresult(String _permission,boolean _result) throws Exception{
}
/**
 * Empty. OpenBottomActionSheet waits for this event's item.
 */
public void  _bottomactionsheet_itemclicked(com.valranor.orinag.as_bottomactionsheet._as_bottomactionsheet_item _item) throws Exception{
}
/**
 * Empty. ShowFile_Chooser waits for these three values.
 */
public void  _cc_result(boolean _success,String _dir,String _filename) throws Exception{
}
/**
 * Empty. Tab 2 of TabClick waits for this scan result.
 */
public void  _complete(com.valranor.orinag.googlecodescanner._scannerresult _result) throws Exception{
}
/**
 * Empty. Popup menu item 9 waits for this result.
 */
public void  _dialogs_customdialog(int _result) throws Exception{
}
/**
 * Empty. Every store fallback that uses the shared dialogs object waits for this result.
 */
public void  _dialogs_deletedialog(int _result) throws Exception{
}
/**
 * Empty. The fallbacks of popup menu item 9, which use the Dialogs_Meta object, wait for this
 * result.
 */
public void  _dialogs_meta_deletedialog(int _result) throws Exception{
}
/**
 * Empty. The back and forward label handlers wait for this result.
 */
public void  _dialogs_msgboxresult(int _result) throws Exception{
}
// forwards the WebView file chooser request to the page as the ShowFile_Chooser event
public static class MyChromeClient extends WebChromeClient {
/**
 * Page whose BA raises the file chooser event.
 */
private final B4AClass target;

public MyChromeClient(B4AClass target) {
this.target = target;
}

/**
 * Returns true to tell the WebView the request is handled here, which commits the page to
 * answering the callback later through SendResult. The callback and params are passed to
 * ShowFile_Chooser as the event arguments.
 */
@Override
public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> callback, WebChromeClient.FileChooserParams params) {
target.getBA().raiseEventFromUI(this, "showfile_chooser", callback, params);
return true;
}
}
}

/*
 * Runs a B4XPages page that shows a connection-state summary. When the page is created it loads
 * two layouts, colors the system bars, shows the device model and network operator and a QR image
 * from assets, binds four canvases to their panels, and builds a two-item list that starts or
 * stops the starter service. Two preview panels, _pnl_background and _pnl_color_text, can be
 * recolored three ways: by tapping a color-wheel panel, by picking from a bottom-sheet chooser
 * opened from a label, or through a colorchanged callback. Each way writes the color to its panel
 * and to _actionmenucolor or _texte_iconecolor. _initialize must run first so that ba exists and
 * every wrapper is created, and B4XPage_Created must run before the touch and selection handlers
 * because it binds the canvases and adds the list items.
 */
package com.valranor.orinag;

import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Extends ImplB4AClass to get its own BA runtime context, and implements SubDelegator so the
 * runtime can call B4XPage_Created directly; every other event sub is found by name through the
 * htSubs method table.
 */
public class datapage extends B4AClass.ImplB4AClass implements BA.SubDelegator {

    public Common __c = null;
    public B4XViewWrapper _root = null;
    public B4XViewWrapper.XUI _xui = null;
    public PanelWrapper _pnl_background = null;
    public PanelWrapper _pnl_color_text = null;
    public ScrollViewWrapper _scvtest = null;
    public PanelWrapper _pnltest = null;
    /**
     * Last ARGB value applied to _pnl_color_text, updated together with the panel by the wheel,
     * chooser and colorchanged paths; it stays 0 until one of them runs.
     */
    public int _texte_iconecolor = 0;
    /**
     * Last ARGB value applied to _pnl_background, kept in step with that panel by the same three
     * paths; it stays 0 until a color is picked.
     */
    public int _actionmenucolor = 0;
    public LabelWrapper _lbl_back = null;
    public Phone _p = null;
    public B4XViewWrapper _iv_qrcode = null;
    public LabelWrapper _lbl_phone_info = null;
    public PanelWrapper _pnl_backgroundcolor = null;
    /**
     * Each colors canvas is only read with GetPixel, and each overlay canvas is only drawn on;
     * B4XPage_Created binds all four to their panels, and the touch handlers fail if that has not
     * happened.
     */
    public CanvasWrapper _cvscolors_backgroundcolor = null;
    public CanvasWrapper _cvsoverlay_backgroundcolor = null;
    public PanelWrapper _pnl_textcolor = null;
    public CanvasWrapper _cvscolors_textcolor = null;
    public CanvasWrapper _cvsoverlay_textcolor = null;
    public PanelWrapper _pnl_backgroundoverlay = null;
    public PanelWrapper _pnl_textoverlay = null;
    public as_selectionlist _as_selectionlist1 = null;
    public B4XViewWrapper _xlbl_colorbackground = null;
    public LabelWrapper _xlbl_colortext = null;
    /**
     * One chooser per target panel; each gets its own event prefix, so its ItemClicked reaches its
     * own handler below.
     */
    public as_bottomcolorchooser _bottomcolorchooser_background = null;
    public as_bottomcolorchooser _bottomcolorchooser_text = null;
    public dateutils _dateutils = null;
    public main _main = null;
    public starter _starter = null;
    public b4xcollections _b4xcollections = null;
    public xuiviewsutils _xuiviewsutils = null;
    public b4xpages _b4xpages = null;
    public httputils2service _httputils2service = null;

    /**
     * Static, so the first instance fills this method table and every later instance passes it to
     * its BA constructor instead of loading it again.
     */
    private static HashMap<String, Method> htSubs;

    /**
     * Creates the BA only when none exists yet, so calling this again keeps the same context. It
     * then runs class_globals, by reflection in shell mode and otherwise as a raised event; that
     * resets every wrapper field and both color ints.
     */
    private void innerInitialize(BA ba) throws Exception {
        if (this.ba == null) {
            this.ba = new BA(ba, this, htSubs, "com.valranor.orinag.datapage");
            if (htSubs == null) {
                this.ba.loadHtSubs(getClass());
                htSubs = this.ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(this.ba)) {
            getClass().getMethod("_class_globals", datapage.class).invoke(this, new Object[] { null });
        } else {
            this.ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

    /**
     * Stores the sender first so the called sub can read it. Only B4XPAGE_CREATED is handled here,
     * and any other name returns SubNotFound to tell the caller that this delegate did not run it.
     */
    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        if (BA.fastSubCompare(sub, "B4XPAGE_CREATED"))
            return _b4xpage_created((anywheresoftware.b4a.objects.B4XViewWrapper) args[0]);
        return BA.SubDelegator.SubNotFound;
    }

    /**
     * Styles the selection list and adds two items tagged with the values 0 and 1. The
     * selection-changed handler switches on exactly these values, so changing a tag means changing
     * that switch too. Wrapping a null bitmap gives each item no icon.
     */
    public String _as_selectionlist_service() throws Exception {
        _as_selectionlist1._setthemechangetransition(_as_selectionlist1._getthemechangetransition_none());
        _as_selectionlist1._settheme(_as_selectionlist1._gettheme_light());
        // DipToCurrent scales by screen density, so at density 2 the 1 dip side gap becomes 2 px.
        _as_selectionlist1._setsidegap(Common.DipToCurrent((int)(1)));
        as_selectionlist._as_selectionlist_itemproperties _as_selectionlist_itemproperties_ = _as_selectionlist1._getitemproperties();
        _as_selectionlist_itemproperties_.BackgroundColor = Colors.White;
        as_selectionlist._as_selectionlist_selecteditemproperties _as_selectionlist_selecteditemproperties_ = _as_selectionlist1._getselecteditemproperties();
        _as_selectionlist_selecteditemproperties_.BackgroundColor = Colors.White;
        _as_selectionlist1._additem("Activer le service", (B4XViewWrapper.B4XBitmapWrapper )(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XBitmapWrapper(), (Bitmap)(Common.Null))), (Object)(0));
        _as_selectionlist1._additem("Désactiver le service", (B4XViewWrapper.B4XBitmapWrapper )(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XBitmapWrapper(), (Bitmap)(Common.Null))), (Object)(1));
        return "";
    }

    /**
     * Walks every item currently returned by getselections, not only the one just tapped. If both
     * items are selected, both actions run in list order, so the order of that list decides
     * whether the service ends up started or stopped.
     */
    public String _as_selectionlist1_selectionchanged() throws Exception {
        as_selectionlist._as_selectionlist_item _item;
        BA.IterableList group2 = _as_selectionlist1._getselections();
        int groupLen2 = group2.getSize();
        for (int index2 = 0;index2 < groupLen2 ;index2++){
            _item = (as_selectionlist._as_selectionlist_item) group2.Get(index2);
            // switchObjectToInt maps 0 to case 0 and 1 to case 1; any other value matches no case,
            // and the item is skipped.
            switch (BA.switchObjectToInt(_item.Value,(int)(0),(int)(1))) {
                case 0: {
                    Common.StartService(ba, starter.getObject());
                    break;
                }
                case 1: {
                    // Cancelling the scheduled start before stopping keeps a pending scheduled
                    // start from bringing the service back.
                    anywheresoftware.b4a.keywords.Common.CancelScheduledService(ba, starter.getObject());
                    anywheresoftware.b4a.keywords.Common.StopService(ba, starter.getObject());
                    break;
                }
            }
        }

        return "";
    }

    /**
     * Does nothing, so showing the page again keeps whatever colors and selections are already
     * set.
     */
    public String _b4xpage_appear() throws Exception {

        return "";
    }

    public String _b4xpage_created(B4XViewWrapper _root1) throws Exception {
        _root = _root1;
        // The root layout is loaded first because the designer-bound views used below, such as
        // _scvtest and _pnl_background, only exist after this call.
        _root.LoadLayout("connexion_state_summary", ba);
        // Sets the page manager's transition duration to zero, which removes the animation from
        // every page change the manager makes, not only from changes to this page.
        b4xpages._getmanager(ba)._transitionanimationduration = (int)(0);
        // Gets the activity's Window through JavaObject, because the bar-color calls below are
        // Window methods that the wrappers do not expose.
        JavaObject _enableedgetoedge = new JavaObject();
        _enableedgetoedge.InitializeContext(ba);
        JavaObject win = new JavaObject();
        win.setObject(_enableedgetoedge.RunMethodJO("getWindow", (Object[])(Common.Null)).getObject());
        // On Android, setStatusBarColor only takes effect when FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
        // is set and FLAG_TRANSLUCENT_STATUS is cleared, so these two calls must come before the
        // color calls.
        win.RunMethod("addFlags", new Object[] {android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS});
        win.RunMethod("clearFlags", new Object[] {android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS});
        win.RunMethod("setStatusBarColor", new Object[] {B4XViewWrapper.XUI.Color_RGB(52, 15, 200)});
        win.RunMethod("setNavigationBarColor", new Object[] {anywheresoftware.b4a.keywords.Common.Colors.White});
        win.RunMethod("setNavigationBarDividerColor", new Object[] {anywheresoftware.b4a.keywords.Common.Colors.LightGray});
        // After the inner layout is loaded, the scroll panel is set to _pnltest's height so that
        // the scroll range matches that content; otherwise the panel keeps its earlier height.
        _scvtest.getPanel().LoadLayout("connexion_state", ba);
        (_scvtest.getPanel()).setHeight(_pnltest.getHeight());
        _pnl_background.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
        _pnl_color_text.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
        // Shows the text "model - operator", for example "ModelName - OperatorName".
        _lbl_phone_info.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",Phone.getModel())+" - "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",Phone.GetNetworkOperatorName())));
        // Loads the asset resized to the view's laid-out width and height, and the true argument
        // keeps its aspect ratio; this relies on the layout already being loaded.
        _iv_qrcode.SetBitmap(B4XViewWrapper.XUI.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"qr_valranor.png",_iv_qrcode.getWidth(),_iv_qrcode.getHeight(),true).getObject());
        // Initializing a canvas on a view lets it use that view's background as its bitmap, so the
        // touch handlers' GetPixel samples the wheel image on each color panel.
        _cvscolors_backgroundcolor.Initialize((android.view.View)(_pnl_backgroundcolor.getObject()));
        _cvsoverlay_backgroundcolor.Initialize((android.view.View)(_pnl_backgroundoverlay.getObject()));
        _cvscolors_textcolor.Initialize((android.view.View)(_pnl_textcolor.getObject()));
        _cvsoverlay_textcolor.Initialize((android.view.View)(_pnl_textoverlay.getObject()));
        _as_selectionlist_service();
        return "";
    }

    /**
     * Event sub named after the "BottomColorChooser_background" prefix; it sets the background
     * preview and stores the same color.
     */
    public String _bottomcolorchooser_background_itemclicked(as_bottomcolorchooser._as_bottomcolorchooser_item item) throws Exception {
        _pnl_background.setColor(item.Color);
        _actionmenucolor = item.Color;
        return "";
    }

    public String _bottomcolorchooser_text_itemclicked(as_bottomcolorchooser._as_bottomcolorchooser_item item) throws Exception {
        _pnl_color_text.setColor(item.Color);
        _texte_iconecolor = item.Color;
        return "";
    }

    /**
     * Recreates every view wrapper and zeroes both color ints; _root stays an empty wrapper until
     * B4XPage_Created assigns the real root.
     */
    public String _class_globals() throws Exception {
        _root = new B4XViewWrapper();
        _xui = new B4XViewWrapper.XUI();
        _pnl_background = new PanelWrapper();
        _pnl_color_text = new PanelWrapper();
        _scvtest = new ScrollViewWrapper();
        _pnltest = new PanelWrapper();
        _texte_iconecolor = 0;        // icon text color
        _actionmenucolor = 0;         // icon background color
        _lbl_back = new LabelWrapper();
        _p = new Phone();
        _iv_qrcode = new B4XViewWrapper();
        _lbl_phone_info = new LabelWrapper();
        _pnl_backgroundcolor = new PanelWrapper();
        _cvscolors_backgroundcolor = new CanvasWrapper();        // Drawing Colors circle with html color code  value (background)
        _cvsoverlay_backgroundcolor = new CanvasWrapper();       // Drawing the marker circle at the picked point (background)
        _pnl_textcolor = new PanelWrapper();
        _cvscolors_textcolor = new CanvasWrapper();              // Drawing Colors circle with html color code  value (text)
        _cvsoverlay_textcolor = new CanvasWrapper();             // Drawing the marker circle at the picked point (text)
        _pnl_backgroundoverlay = new PanelWrapper();
        _pnl_textoverlay = new PanelWrapper();
        _as_selectionlist1 = new as_selectionlist();
        _xlbl_colorbackground = new B4XViewWrapper();
        _xlbl_colortext = new LabelWrapper();
        _bottomcolorchooser_background = new as_bottomcolorchooser();
        _bottomcolorchooser_text = new as_bottomcolorchooser();
        return "";
    }

    /**
     * Has the same effect as the wheel and chooser paths: the panel color and _actionmenucolor are
     * set to the same ARGB value.
     */
    public String _csa_background_colorchanged(int argb) throws Exception {
        _pnl_background.setColor(argb);
        _actionmenucolor = argb;
        return "";
    }

    /**
     * Mirrors the background callback for the text preview, keeping _pnl_color_text and
     * _texte_iconecolor in step.
     */
    public String _csa_color_text_colorchanged(int argb) throws Exception {
        _pnl_color_text.setColor(argb);
        _texte_iconecolor = argb;
        return "";
    }

    /**
     * Returns the instance itself, following the B4X convention that Initialize returns the
     * object.
     */
    public Object _initialize(BA ba) throws Exception {
        innerInitialize(ba);
        return this;
    }

    /**
     * Asks the page manager to close this page.
     */
    public String _lbl_back_click() throws Exception {
        b4xpages._closepage(ba, this);
        return "";
    }

    /**
     * Re-initializes the chooser on every call with this page as callback and the given prefix,
     * then offers ten fixed colors as items; the third one is the same RGB as the status bar.
     */
    public String _opensheet_background() throws Exception {
        _bottomcolorchooser_background._initialize(ba,this,"BottomColorChooser_background",_root);
        List items = new List();
        items.Initialize();

        items.Add(_bottomcolorchooser_background._createcoloritem(Colors.White,true));
        items.Add(_bottomcolorchooser_background._createcoloritem(B4XViewWrapper.XUI.Color_RGB(255,127,0),true));
        items.Add(_bottomcolorchooser_background._createcoloritem(B4XViewWrapper.XUI.Color_RGB(52,15,200),true));
        items.Add(_bottomcolorchooser_background._createcoloritem(B4XViewWrapper.XUI.Color_RGB(190,22,87),true));
        items.Add(_bottomcolorchooser_background._createcoloritem(B4XViewWrapper.XUI.Color_RGB(252,199,44),true));
        items.Add(_bottomcolorchooser_background._createcoloritem(B4XViewWrapper.XUI.Color_RGB(0,151,134),true));
        items.Add(_bottomcolorchooser_background._createcoloritem(B4XViewWrapper.XUI.Color_RGB(0,100,201),true));
        items.Add(_bottomcolorchooser_background._createcoloritem(B4XViewWrapper.XUI.Color_RGB(23,23,23),true));
        items.Add(_bottomcolorchooser_background._createcoloritem(B4XViewWrapper.XUI.Color_RGB(42,156,73),true));
        items.Add(_bottomcolorchooser_background._createcoloritem(B4XViewWrapper.XUI.Color_RGB(0,255,255),true));
        _bottomcolorchooser_background._setcolor(B4XViewWrapper.XUI.Color_RGB(242,245,251));
        _bottomcolorchooser_background._setdragindicatorcolor(anywheresoftware.b4a.keywords.Common.Colors.Black);
        // With the action button hidden, a pick is reported only through ItemClicked.
        _bottomcolorchooser_background._setactionbuttonvisible(false);
        _bottomcolorchooser_background._setitems(items);
        _bottomcolorchooser_background._showpicker();
        _bottomcolorchooser_background._getactionbutton().setText(BA.ObjectToCharSequence("Confirm"));
        return "";
    }

    /**
     * Same ten colors and sheet styling as the background sheet, but built on the text chooser
     * with its own prefix, so picks reach _bottomcolorchooser_text_itemclicked.
     */
    public String _opensheet_text() throws Exception {
        _bottomcolorchooser_text._initialize(ba,this,"BottomColorChooser_text",_root);
        List items = new List();
        items.Initialize();

        items.Add(_bottomcolorchooser_text._createcoloritem(Colors.White,true));
        items.Add(_bottomcolorchooser_text._createcoloritem(B4XViewWrapper.XUI.Color_RGB(255,127,0),true));
        items.Add(_bottomcolorchooser_text._createcoloritem(B4XViewWrapper.XUI.Color_RGB(52,15,200),true));
        items.Add(_bottomcolorchooser_text._createcoloritem(B4XViewWrapper.XUI.Color_RGB(190,22,87),true));
        items.Add(_bottomcolorchooser_text._createcoloritem(B4XViewWrapper.XUI.Color_RGB(252,199,44),true));
        items.Add(_bottomcolorchooser_text._createcoloritem(B4XViewWrapper.XUI.Color_RGB(0,151,134),true));
        items.Add(_bottomcolorchooser_text._createcoloritem(B4XViewWrapper.XUI.Color_RGB(0,100,201),true));
        items.Add(_bottomcolorchooser_text._createcoloritem(B4XViewWrapper.XUI.Color_RGB(23,23,23),true));
        items.Add(_bottomcolorchooser_text._createcoloritem(B4XViewWrapper.XUI.Color_RGB(42,156,73),true));
        items.Add(_bottomcolorchooser_text._createcoloritem(B4XViewWrapper.XUI.Color_RGB(0,255,255),true));
        _bottomcolorchooser_text._setcolor(B4XViewWrapper.XUI.Color_RGB(242,245,251));
        _bottomcolorchooser_text._setdragindicatorcolor(anywheresoftware.b4a.keywords.Common.Colors.Black);
        _bottomcolorchooser_text._setactionbuttonvisible(false);
        _bottomcolorchooser_text._setitems(items);
        _bottomcolorchooser_text._showpicker();
        _bottomcolorchooser_text._getactionbutton().setText(BA.ObjectToCharSequence("Confirm"));
        return "";
    }

    /**
     * The action argument is ignored, so a press, a move and a release each pick a color, and
     * dragging updates the color continuously.
     */
    public String _pnl_backgroundcolor_touch(int action,float x,float y) throws Exception {
        int _color = 0;

        // ignore touches outside the color circle
        if (anywheresoftware.b4a.keywords.Common.Sqrt(anywheresoftware.b4a.keywords.Common.Power(x- (float)(_pnl_backgroundcolor.getWidth()/(double)2),2)+anywheresoftware.b4a.keywords.Common.Power(y- (float)(_pnl_backgroundcolor.getHeight()/(double)2),2))>(_pnl_backgroundcolor.getWidth()/(double)2)) {return "";};
        // The pixel under the truncated touch point becomes the color of the preview panel and of
        // the stored int.
        _color = _cvscolors_backgroundcolor.getBitmap().GetPixel((int) (x),(int) (y));
        _pnl_background.setColor(_color);
        _actionmenucolor = _color;

        _cvsoverlay_backgroundcolor.DrawColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
        // Draws an unfilled ring at the touch point with a 20 dip radius and a 3 dip stroke, which
        // is 40 px and 6 px at density 2.
        _cvsoverlay_backgroundcolor.DrawCircle(x,y,(float)(anywheresoftware.b4a.keywords.Common.DipToCurrent(20)),anywheresoftware.b4a.keywords.Common.Colors.Black,false,(float)(anywheresoftware.b4a.keywords.Common.DipToCurrent(3)));
        // Drawing on the canvas does not redraw the view by itself, so the overlay panel is
        // invalidated to show the ring.
        _pnl_backgroundoverlay.Invalidate();
        return "";
    }

    /**
     * Same circle test, sampling and marker as the background wheel, applied to _pnl_textcolor;
     * the pick goes to _pnl_color_text and _texte_iconecolor.
     */
    public String _pnl_textcolor_touch(int action,float x,float y) throws Exception {
        int _color = 0;

        // ignore touches outside the color circle
        if (anywheresoftware.b4a.keywords.Common.Sqrt(anywheresoftware.b4a.keywords.Common.Power(x- (float)(_pnl_textcolor.getWidth()/(double)2),2)+anywheresoftware.b4a.keywords.Common.Power(y- (float)(_pnl_textcolor.getHeight()/(double)2),2))>(_pnl_textcolor.getWidth()/(double)2)) {return "";};
        _color = _cvscolors_textcolor.getBitmap().GetPixel((int) (x),(int) (y));
        _pnl_color_text.setColor(_color);
        _texte_iconecolor = _color;

        _cvsoverlay_textcolor.DrawColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
        _cvsoverlay_textcolor.DrawCircle(x,y,(float)(anywheresoftware.b4a.keywords.Common.DipToCurrent(20)),anywheresoftware.b4a.keywords.Common.Colors.Black,false,(float)(anywheresoftware.b4a.keywords.Common.DipToCurrent(3)));
        _pnl_textoverlay.Invalidate();
        return "";
    }

    /**
     * Each click rebuilds and shows the background chooser from scratch.
     */
    public String _xlbl_colorbackground_click() throws Exception {
        _opensheet_background();
        return "";
    }

    /**
     * Each click rebuilds and shows the text chooser from scratch.
     */
    public String _xlbl_colortext_click() throws Exception {
        _opensheet_text();
        return "";
    }
}

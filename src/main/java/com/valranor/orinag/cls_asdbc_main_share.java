/*
 * Shows a draggable bottom card with options for sharing a download link: five labels each send
 * the link as plain text to one specific app through an Android SEND intent, and a sixth copies
 * the link to the clipboard. _initialize runs class_globals to create the card, dialog and toast
 * helpers, then binds their events to this class. _create_asdbc_main builds the card and loads its
 * header and body layouts, and the show, hide and colour methods act on the views it produces.
 * Each share handler is a resumable state machine. If the target app cannot be started, it asks in
 * a dialog and waits for the answer; on result 1 it opens the app's store page, and if that also
 * fails it shows a toast.
 */
package com.valranor.orinag;

import MP.Dialogs.mp_dialogs;
import MP.ToastMessage.mp_toastmessage;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

import b4a.example.dateutils;
import b4a.util.BClipboard;

import java.lang.reflect.Method;
import java.util.HashMap;

public class cls_asdbc_main_share extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Map from sub name to method, shared by all instances; the first instance fills it in
     * innerInitialize and later instances reuse it.
     */
    static private HashMap<String, Method> htSubs;
    public Common __c = null;
    /**
     * The card itself; _initialize registers it with the event prefix "asdbc_main", which routes
     * its events to the _asdbc_main_ handlers below.
     */
    public asdraggablebottomcard _asdbc_main = null;
    public B4XViewWrapper _xpnl_body = null;
    public B4XViewWrapper _lbl_item1 = null;
    public B4XViewWrapper _lbl_item2 = null;
    public B4XViewWrapper _lbl_item3 = null;
    public B4XViewWrapper _lbl_item4 = null;
    public B4XViewWrapper _lbl_item5 = null;
    public B4XViewWrapper _lbl_item6 = null;
    public B4XViewWrapper _lbltitle = null;
    public B4XViewWrapper _pnl_header = null;
    public B4XViewWrapper _pnl_sweet = null;
    public B4XViewWrapper.XUI _xui = null;
    /**
     * Dialog helper registered with the prefix "Dialogs"; its dialogs_deletedialog event is what
     * the share flows wait on after a failed start.
     */
    public MP.Dialogs.mp_dialogs _dialogs = null;
    public MP.ToastMessage.mp_toastmessage _toast = null;
    public PanelWrapper _pnl_social = null;
    public dateutils _dateutils = null;
    public main _main = null;
    public starter _starter = null;
    public b4xcollections _b4xcollections = null;
    public xuiviewsutils _xuiviewsutils = null;
    public b4xpages _b4xpages = null;
    public httputils2service _httputils2service = null;
/**
 * Must run before anything else in the instance, since it creates the BA context and the field
 * objects used by every other method.
 */
private void innerInitialize(BA _ba) throws Exception {
  // The BA context is created only when none exists yet, so a repeated initialise keeps the
  // current context and its registered subs.
  if (ba == null) {
    this.ba = new BA(_ba, this, htSubs, "com.valranor.orinag.cls_asdbc_main_share");
    // The reflected sub table is loaded only once per class; later instances pass the already
    // filled table to the BA constructor.
    if (htSubs == null) {
      ba.loadHtSubs(this.getClass());
      htSubs = ba.htSubs;
    }
  }
  // Runs the class_globals sub, which creates the card, the view wrappers, the dialog and the
  // toast objects that _initialize goes on to set up.
  if (BA.isShellModeRuntimeCheck(ba)) 
    this.getClass().getMethod("_class_globals", com.valranor.orinag.cls_asdbc_main_share.class).invoke(this, new Object[] {null});
  else
    ba.raiseEvent2(null, true, "class_globals", false);
}
/**
 * Handles the card's close event by hiding the card, passing False the same way the other hide
 * calls do.
 */
public String _asdbc_main_close() throws Exception{
_asdbc_main._hide(__c.False);
return "";
}
/**
 * Keeps the body panel as tall as the visible part of the card; the double is truncated when cast,
 * so 312.7 becomes 312.
 */
public String _asdbc_main_visiblebodyheightchanged(double _height) throws Exception{
_xpnl_body.setHeight((int) (_height));
return "";
}
/**
 * Gives every view and helper field a fresh wrapper, so the fields are non-null from here on but
 * hold no view yet.
 */
public String  _class_globals() throws Exception{
_asdbc_main = new asdraggablebottomcard();
_xpnl_body = new B4XViewWrapper();
_lbl_item1 = new B4XViewWrapper();
_lbl_item2 = new B4XViewWrapper();
_lbl_item3 = new B4XViewWrapper();
_lbl_item4 = new B4XViewWrapper();
_lbl_item5 = new B4XViewWrapper();
_lbl_item6 = new B4XViewWrapper();
_lbltitle = new B4XViewWrapper();
_pnl_header = new B4XViewWrapper();
_pnl_sweet = new B4XViewWrapper();
_xui = new B4XViewWrapper.XUI();
_dialogs = new mp_dialogs();
_toast = new mp_toastmessage();
_pnl_social = new PanelWrapper();
return "";
}
/**
 * Applies a four-colour theme. The six item labels and the title get panelcolor behind textcolor
 * text. The body and header panels get bodycolor, the social panel is filled with textcolor, and
 * the remaining panel gets sweetcolor.
 */
public String _color_asdbc_main(int _panelcolor,int _textcolor,int _bodycolor,int _sweetcolor) throws Exception{
_xpnl_body.setColor(_bodycolor);
_lbl_item1.setColor(_panelcolor);
_lbl_item1.setTextColor(_textcolor);
_lbl_item2.setColor(_panelcolor);
_lbl_item2.setTextColor(_textcolor);
_lbl_item3.setColor(_panelcolor);
_lbl_item3.setTextColor(_textcolor);
_lbl_item4.setColor(_panelcolor);
_lbl_item4.setTextColor(_textcolor);
_lbl_item5.setColor(_panelcolor);
_lbl_item5.setTextColor(_textcolor);
_pnl_social.setColor(_textcolor);
_lbl_item6.setColor(_panelcolor);
_lbl_item6.setTextColor(_textcolor);
_lbltitle.setColor(_panelcolor);
_lbltitle.setTextColor(_textcolor);
_pnl_header.setColor(_bodycolor);
_pnl_sweet.setColor(_sweetcolor);
return "";
}
public String _create_asdbc_main(anywheresoftware.b4a.objects.B4XViewWrapper _parent,float _bodyheight,float _openheight) throws Exception{
// Header height is 50 dip converted for the current screen density, the width is the parent's
// width at the time of the call, and the card uses its middle orientation.
_asdbc_main._create(_parent,_bodyheight,_openheight,__c.DipToCurrent((int) (50)),_parent.getWidth(),_asdbc_main._orientation_middle());
// The layouts can only be loaded after _create, because the header and body panels come from the
// created card.
_asdbc_main._getheaderpanel().LoadLayout("frm_header",ba);
_asdbc_main._getbodypanel().LoadLayout("frm_body_share",ba);
// Rounds the header corners with a radius of 20.
_asdbc_main._setcornerradius_header((float) (20));
return "";
}
public void _dialogs_deletedialog(int _result) throws Exception{
}
public String _hide_asdbc_main() throws Exception{
_asdbc_main._hide(__c.False);
return "";
}
/**
 * innerInitialize has to come first: the card, dialog and toast fields stay null until
 * class_globals creates them, so the calls below would fail without it.
 */
public String _initialize(BA ba) throws Exception {
innerInitialize(ba);
// The event prefix given here must match the start of the handler names _asdbc_main_close and
// _asdbc_main_visiblebodyheightchanged.
_asdbc_main._initialize(this.ba,this,"asdbc_main");
_dialogs._initialize(this.ba,this,"Dialogs");
_toast._initialize(this.ba);
return "";
}
/**
 * Starts the item 1 share flow. resume returns at the first WaitFor, so this click handler can
 * return before the dialog has been answered.
 */
public void  _lbl_item1_click() throws Exception{
ResumableSub_lbl_item1_Click rsub = new ResumableSub_lbl_item1_Click(this);
rsub.resume(ba, null);
}
/**
 * Holds the flow's locals as fields so they keep their values across the suspension at WaitFor.
 * state picks the next step, and catchState is the step an exception jumps to; 0 means the
 * exception is rethrown.
 */
public static class ResumableSub_lbl_item1_Click extends BA.ResumableSub {
public ResumableSub_lbl_item1_Click(com.valranor.orinag.cls_asdbc_main_share parent) {
this.parent = parent;
}
com.valranor.orinag.cls_asdbc_main_share parent;
anywheresoftware.b4a.objects.IntentWrapper _in = null;
String _text = "";
int _result = 0;
String _id = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

        // Each case sets the next state and breaks out of the switch, and the loop then runs that
        // state. This continues until state -1 returns or a WaitFor suspends the flow.
        while (true) {
        try {
            switch (state) {
                case -1:
return;

case 0:
this.state = 1;
// Closes the card before control passes to another app or to the dialog.
parent._asdbc_main._hide(parent.__c.False);
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_text = "Ceci est le lien de téléchargement de Boomstore : https://downloads.example/group/apk/boomstore.apk";
if (true) break;

case 1:
//try
this.state = 16;
// From here, an exception thrown by the intent steps is sent to state 5 by the catch block below.
this.catchState = 5;
this.state = 3;
if (true) break;

case 3:
// state 16 is set before StartActivity, so a successful start goes straight to the end. The
// success path runs 0, 1, 3, 16, -1.
this.state = 16;
this.catchState = 5;
_in.Initialize("android.intent.action.SEND","");
_in.SetType("text/plain");
_in.PutExtra("android.intent.extra.TEXT",(Object)(_text));
// Limits the intent to one package. If no activity in that package can handle it, StartActivity
// throws, and the catch block moves the flow to state 5.
_in.SetPackage("com.ayoba.ayoba");
parent.__c.StartActivity(ba,(Object)(_in.getObject()));
 if (true) break;

case 5:
//app not installed: offer to get it from the Play Store
this.state = 6;
// catchState is reset to 0 so that a failure while showing the dialog is rethrown instead of
// re-entering this state.
this.catchState = 0;
parent.__c.LogImpl("85373963",BA.ObjectToString(parent.__c.LastException(ba)),0);
parent._dialogs._deletedialog("Télécharger sur Play Store","L'application Ayoba que vous demandée n'est pas installeé.",BA.ObjectToString(parent.__c.Chr((int) (61546))),(anywheresoftware.b4a.keywords.constants.TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.constants.TypefaceWrapper.getFONTAWESOME()),"Play Store","Fermer",(anywheresoftware.b4a.keywords.constants.TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.constants.TypefaceWrapper.DEFAULT_BOLD));
// Suspends the flow until the dialog raises dialogs_deletedialog. The framework then calls resume
// again with the event arguments in result, and the flow continues at state 17.
parent.__c.WaitFor("dialogs_deletedialog", ba, this, null);
this.state = 17;
return;
case 17:
this.state = 6;
_result = (int) result[0];
 if (true) break;

case 6:
this.state = 15;
// Only a result of 1 leads to the store page; any other value goes to state 15 and ends the flow.
if (_result==1) { 
this.state = 8;
}if (true) break;

case 8:
this.state = 9;
// A new intent is created here, so nothing set on the failed SEND intent carries over.
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_id = "com.ayoba.ayoba";
if (true) break;

case 9:
//try
this.state = 14;
this.catchState = 13;
this.state = 11;
if (true) break;

case 11:
this.state = 14;
this.catchState = 13;
_in.Initialize("android.intent.action.VIEW","https://play.google.com/store/apps/details?id="+_id);
// Forces the Play Store package. If that package cannot handle the intent, StartActivity throws
// and state 13 logs the error and shows a toast.
_in.SetPackage("com.android.vending");
parent.__c.StartActivity(ba,(Object)(_in.getObject()));
 if (true) break;

case 13:
this.state = 14;
this.catchState = 0;
parent.__c.LogImpl("85373976",BA.ObjectToString(parent.__c.LastException(ba)),0);
// The second argument, True, requests a long toast.
parent.__c.ToastMessageShow(BA.ObjectToCharSequence("Installer Play Store"),parent.__c.True);
 if (true) break;

case 14:
this.state = 15;
this.catchState = 0;
 if (true) break;

case 15:
this.state = 16;
 if (true) break;

case 16:
this.state = -1;
this.catchState = 0;
if (true) break;
            }
        } catch (Exception e) {
            // When catchState is 0, the exception leaves resume and goes to the caller. Otherwise
            // the flow jumps to catchState and the exception is stored so LastException can read
            // it.
            if (this.catchState == 0)
                throw e;
            else {
                this.state = this.catchState;
                ba.setLastException(e);
            }
        }
        }
    }
}
/**
 * Starts the item 2 share flow in the same way as item 1.
 */
public void  _lbl_item2_click() throws Exception{
ResumableSub_lbl_item2_Click rsub = new ResumableSub_lbl_item2_Click(this);
rsub.resume(ba, null);
}
/**
 * The same state machine as the item 1 flow; only the target package, the package used for the
 * store page and the dialog text differ.
 */
public static class ResumableSub_lbl_item2_Click extends BA.ResumableSub {
public ResumableSub_lbl_item2_Click(com.valranor.orinag.cls_asdbc_main_share parent) {
this.parent = parent;
}
com.valranor.orinag.cls_asdbc_main_share parent;
anywheresoftware.b4a.objects.IntentWrapper _in = null;
String _text = "";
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
parent._asdbc_main._hide(parent.__c.False);
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_text = "Ceci est le lien de téléchargement de Boomstore : https://downloads.example/group/apk/boomstore.apk";
if (true) break;

case 1:
//try
this.state = 16;
this.catchState = 5;
this.state = 3;
if (true) break;

case 3:
this.state = 16;
this.catchState = 5;
_in.Initialize("android.intent.action.SEND","");
_in.SetType("text/plain");
_in.PutExtra("android.intent.extra.TEXT",(Object)(_text));
// This package is also the one used in the store URL at state 11, so both steps point to the same
// app.
_in.SetPackage("com.twitter.android");
parent.__c.StartActivity(ba,(Object)(_in.getObject()));
 if (true) break;

case 5:
//app not installed: offer to get it from the Play Store
this.state = 6;
this.catchState = 0;
parent.__c.LogImpl("85439499",BA.ObjectToString(parent.__c.LastException(ba)),0);
parent._dialogs._deletedialog("Télécharger sur Play Store","L'application X que vous demandée n'est pas installeé.",BA.ObjectToString(parent.__c.Chr((int) (61546))),(anywheresoftware.b4a.keywords.constants.TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.constants.TypefaceWrapper.getFONTAWESOME()),"Play Store","Fermer",(anywheresoftware.b4a.keywords.constants.TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.constants.TypefaceWrapper.DEFAULT_BOLD));
parent.__c.WaitFor("dialogs_deletedialog", ba, this, null);
this.state = 17;
return;
case 17:
this.state = 6;
_result = (int) result[0];
 if (true) break;

case 6:
this.state = 15;
if (_result==1) { 
this.state = 8;
}if (true) break;

case 8:
this.state = 9;
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_id = "com.twitter.android";
if (true) break;

case 9:
//try
this.state = 14;
this.catchState = 13;
this.state = 11;
if (true) break;

case 11:
this.state = 14;
this.catchState = 13;
_in.Initialize("android.intent.action.VIEW","https://play.google.com/store/apps/details?id="+_id);
_in.SetPackage("com.android.vending");
parent.__c.StartActivity(ba,(Object)(_in.getObject()));
 if (true) break;

case 13:
this.state = 14;
this.catchState = 0;
parent.__c.LogImpl("85439512",BA.ObjectToString(parent.__c.LastException(ba)),0);
parent.__c.ToastMessageShow(BA.ObjectToCharSequence("Installer Play Store"),parent.__c.True);
 if (true) break;

case 14:
this.state = 15;
this.catchState = 0;
 if (true) break;

case 15:
this.state = 16;
 if (true) break;

case 16:
this.state = -1;
this.catchState = 0;
if (true) break;
            }
        } catch (Exception e) {
            if (this.catchState == 0)
                throw e;
            else {
                this.state = this.catchState;
                ba.setLastException(e);
            }
        }
        }
    }
}
/**
 * Starts the item 3 share flow.
 */
public void  _lbl_item3_click() throws Exception{
ResumableSub_lbl_item3_Click rsub = new ResumableSub_lbl_item3_Click(this);
rsub.resume(ba, null);
}
/**
 * A copy of the item 1 state machine for a third target package, with its own dialog text and log
 * ids.
 */
public static class ResumableSub_lbl_item3_Click extends BA.ResumableSub {
public ResumableSub_lbl_item3_Click(com.valranor.orinag.cls_asdbc_main_share parent) {
this.parent = parent;
}
com.valranor.orinag.cls_asdbc_main_share parent;
anywheresoftware.b4a.objects.IntentWrapper _in = null;
String _text = "";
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
parent._asdbc_main._hide(parent.__c.False);
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_text = "Ceci est le lien de téléchargement de Boomstore : https://downloads.example/group/apk/boomstore.apk";
if (true) break;

case 1:
//try
this.state = 16;
this.catchState = 5;
this.state = 3;
if (true) break;

case 3:
this.state = 16;
this.catchState = 5;
_in.Initialize("android.intent.action.SEND","");
_in.SetType("text/plain");
_in.PutExtra("android.intent.extra.TEXT",(Object)(_text));
// Target package for this flow; if it is missing, the dialog at state 5 offers its store page.
_in.SetPackage("com.linkedin.android");
parent.__c.StartActivity(ba,(Object)(_in.getObject()));
 if (true) break;

case 5:
//app not installed: offer to get it from the Play Store
this.state = 6;
this.catchState = 0;
parent.__c.LogImpl("85505035",BA.ObjectToString(parent.__c.LastException(ba)),0);
parent._dialogs._deletedialog("Télécharger sur Play Store","L'application LinkedIn que vous demandée n'est pas installeé.",BA.ObjectToString(parent.__c.Chr((int) (61546))),(anywheresoftware.b4a.keywords.constants.TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.constants.TypefaceWrapper.getFONTAWESOME()),"Play Store","Fermer",(anywheresoftware.b4a.keywords.constants.TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.constants.TypefaceWrapper.DEFAULT_BOLD));
parent.__c.WaitFor("dialogs_deletedialog", ba, this, null);
this.state = 17;
return;
case 17:
this.state = 6;
_result = (int) result[0];
 if (true) break;

case 6:
this.state = 15;
if (_result==1) { 
this.state = 8;
}if (true) break;

case 8:
this.state = 9;
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_id = "com.linkedin.android";
if (true) break;

case 9:
//try
this.state = 14;
this.catchState = 13;
this.state = 11;
if (true) break;

case 11:
this.state = 14;
this.catchState = 13;
_in.Initialize("android.intent.action.VIEW","https://play.google.com/store/apps/details?id="+_id);
_in.SetPackage("com.android.vending");
parent.__c.StartActivity(ba,(Object)(_in.getObject()));
 if (true) break;

case 13:
this.state = 14;
this.catchState = 0;
parent.__c.LogImpl("85505048",BA.ObjectToString(parent.__c.LastException(ba)),0);
parent.__c.ToastMessageShow(BA.ObjectToCharSequence("Installer Play Store"),parent.__c.True);
 if (true) break;

case 14:
this.state = 15;
this.catchState = 0;
 if (true) break;

case 15:
this.state = 16;
 if (true) break;

case 16:
this.state = -1;
this.catchState = 0;
if (true) break;
            }
        } catch (Exception e) {
            if (this.catchState == 0)
                throw e;
            else {
                this.state = this.catchState;
                ba.setLastException(e);
            }
        }
        }
    }
}
/**
 * Starts the item 4 share flow.
 */
public void  _lbl_item4_click() throws Exception{
ResumableSub_lbl_item4_Click rsub = new ResumableSub_lbl_item4_Click(this);
rsub.resume(ba, null);
}
/**
 * A copy of the item 1 state machine for a fourth target package.
 */
public static class ResumableSub_lbl_item4_Click extends BA.ResumableSub {
public ResumableSub_lbl_item4_Click(com.valranor.orinag.cls_asdbc_main_share parent) {
this.parent = parent;
}
com.valranor.orinag.cls_asdbc_main_share parent;
anywheresoftware.b4a.objects.IntentWrapper _in = null;
String _text = "";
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
parent._asdbc_main._hide(parent.__c.False);
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_text = "Ceci est le lien de téléchargement de Boomstore : https://downloads.example/group/apk/boomstore.apk";
if (true) break;

case 1:
//try
this.state = 16;
this.catchState = 5;
this.state = 3;
if (true) break;

case 3:
this.state = 16;
this.catchState = 5;
_in.Initialize("android.intent.action.SEND","");
_in.SetType("text/plain");
_in.PutExtra("android.intent.extra.TEXT",(Object)(_text));
// If this package cannot receive the SEND intent, the flow moves to state 5.
_in.SetPackage("com.whatsapp");
parent.__c.StartActivity(ba,(Object)(_in.getObject()));
 if (true) break;

case 5:
//app not installed: offer to get it from the Play Store
this.state = 6;
this.catchState = 0;
parent.__c.LogImpl("85570571",BA.ObjectToString(parent.__c.LastException(ba)),0);
parent._dialogs._deletedialog("Télécharger sur Play Store","L'application WhatsApp que vous demandée n'est pas installeé.",BA.ObjectToString(parent.__c.Chr((int) (61546))),(anywheresoftware.b4a.keywords.constants.TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.constants.TypefaceWrapper.getFONTAWESOME()),"Play Store","Fermer",(anywheresoftware.b4a.keywords.constants.TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.constants.TypefaceWrapper.DEFAULT_BOLD));
parent.__c.WaitFor("dialogs_deletedialog", ba, this, null);
this.state = 17;
return;
case 17:
this.state = 6;
_result = (int) result[0];
 if (true) break;

case 6:
this.state = 15;
if (_result==1) { 
this.state = 8;
}if (true) break;

case 8:
this.state = 9;
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_id = "com.whatsapp";
if (true) break;

case 9:
//try
this.state = 14;
this.catchState = 13;
this.state = 11;
if (true) break;

case 11:
this.state = 14;
this.catchState = 13;
_in.Initialize("android.intent.action.VIEW","https://play.google.com/store/apps/details?id="+_id);
_in.SetPackage("com.android.vending");
parent.__c.StartActivity(ba,(Object)(_in.getObject()));
 if (true) break;

case 13:
this.state = 14;
this.catchState = 0;
parent.__c.LogImpl("85570584",BA.ObjectToString(parent.__c.LastException(ba)),0);
parent.__c.ToastMessageShow(BA.ObjectToCharSequence("Installer Play Store"),parent.__c.True);
 if (true) break;

case 14:
this.state = 15;
this.catchState = 0;
 if (true) break;

case 15:
this.state = 16;
 if (true) break;

case 16:
this.state = -1;
this.catchState = 0;
if (true) break;
            }
        } catch (Exception e) {
            if (this.catchState == 0)
                throw e;
            else {
                this.state = this.catchState;
                ba.setLastException(e);
            }
        }
        }
    }
}
/**
 * Starts the item 5 share flow.
 */
public void  _lbl_item5_click() throws Exception{
ResumableSub_lbl_item5_Click rsub = new ResumableSub_lbl_item5_Click(this);
rsub.resume(ba, null);
}
/**
 * A copy of the item 1 state machine for a fifth target package, with its own dialog text.
 */
public static class ResumableSub_lbl_item5_Click extends BA.ResumableSub {
public ResumableSub_lbl_item5_Click(com.valranor.orinag.cls_asdbc_main_share parent) {
this.parent = parent;
}
com.valranor.orinag.cls_asdbc_main_share parent;
anywheresoftware.b4a.objects.IntentWrapper _in = null;
String _text = "";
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
parent._asdbc_main._hide(parent.__c.False);
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_text = "Ceci est le lien de téléchargement de Boomstore : https://downloads.example/group/apk/boomstore.apk";
if (true) break;

case 1:
//try
this.state = 16;
this.catchState = 5;
this.state = 3;
if (true) break;

case 3:
this.state = 16;
this.catchState = 5;
_in.Initialize("android.intent.action.SEND","");
_in.SetType("text/plain");
_in.PutExtra("android.intent.extra.TEXT",(Object)(_text));
_in.SetPackage("com.whatsapp.w4b");
parent.__c.StartActivity(ba,(Object)(_in.getObject()));
 if (true) break;

case 5:
//app not installed: offer to get it from the Play Store
this.state = 6;
this.catchState = 0;
parent.__c.LogImpl("85636107",BA.ObjectToString(parent.__c.LastException(ba)),0);
parent._dialogs._deletedialog("Télécharger sur Play Store","L'application WhatsApp Business que vous demandée n'est pas installeé.",BA.ObjectToString(parent.__c.Chr((int) (61546))),(anywheresoftware.b4a.keywords.constants.TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.constants.TypefaceWrapper.getFONTAWESOME()),"Play Store","Fermer",(anywheresoftware.b4a.keywords.constants.TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.constants.TypefaceWrapper.DEFAULT_BOLD));
parent.__c.WaitFor("dialogs_deletedialog", ba, this, null);
this.state = 17;
return;
case 17:
this.state = 6;
_result = (int) result[0];
 if (true) break;

case 6:
this.state = 15;
if (_result==1) { 
this.state = 8;
}if (true) break;

case 8:
this.state = 9;
_in = new anywheresoftware.b4a.objects.IntentWrapper();
// Must stay equal to the package set in state 3, so that the store page offered is for the app
// that failed to start.
_id = "com.whatsapp.w4b";
if (true) break;

case 9:
//try
this.state = 14;
this.catchState = 13;
this.state = 11;
if (true) break;

case 11:
this.state = 14;
this.catchState = 13;
_in.Initialize("android.intent.action.VIEW","https://play.google.com/store/apps/details?id="+_id);
_in.SetPackage("com.android.vending");
parent.__c.StartActivity(ba,(Object)(_in.getObject()));
 if (true) break;

case 13:
this.state = 14;
this.catchState = 0;
parent.__c.LogImpl("85636120",BA.ObjectToString(parent.__c.LastException(ba)),0);
parent.__c.ToastMessageShow(BA.ObjectToCharSequence("Installer Play Store"),parent.__c.True);
 if (true) break;

case 14:
this.state = 15;
this.catchState = 0;
 if (true) break;

case 15:
this.state = 16;
 if (true) break;

case 16:
this.state = -1;
this.catchState = 0;
if (true) break;
            }
        } catch (Exception e) {
            if (this.catchState == 0)
                throw e;
            else {
                this.state = this.catchState;
                ba.setLastException(e);
            }
        }
        }
    }
}
/**
 * Copies the same share text the other handlers send. It does not touch the card, which stays open
 * while the toast is shown.
 */
public String  _lbl_item6_click() throws Exception{
BClipboard _b = new BClipboard();
// The clipboard is cleared before the new text is set.
_b.clrText(ba);
_b.setText(ba,"Ceci est le lien de téléchargement de Boomstore : https://downloads.example/group/apk/boomstore.apk");
// The toast takes the label's own text and background colours so it matches the button. The
// duration argument is 1000 and the font size 14, with the text centred.
_toast._showfrombelow((int) (1000),"Lien de téléchargement copié avec succés !",_lbl_item6.getTextColor(),_lbl_item6.getColor(),(int) (14),__c.Gravity.CENTER,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.DEFAULT),__c.True);
return "";
}
/**
 * Shows the card, passing False in the same way the hide calls do; the card must already have been
 * built by _create_asdbc_main.
 */
public String _show_asdbc_main() throws Exception{
_asdbc_main._show(__c.False);
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}

/*
 * Splash page: when the page is created, a resumable routine loads the "Splash" layout, makes the
 * status and navigation bars white with dark status icons, fills three image views from asset
 * bitmaps, waits three seconds, then opens the "app" page and closes itself. innerInitialize
 * creates the BA once per instance and caches the sub lookup table in a static map shared by every
 * instance. Class globals must exist before B4XPage_Created uses the views. callSub resolves no
 * subs here.
 */
package com.valranor.orinag;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4j.object.JavaObject;

import java.lang.reflect.Method;
import java.util.HashMap;

public class b4xmainpage extends B4AClass.ImplB4AClass implements BA.SubDelegator {
  
/**
 * Filled by loadHtSubs when the first instance initializes, then reused by later instances.
 */
private static HashMap<String, Method> htSubs;

/**
 * State machine: state 0 runs up to the Sleep call, state 1 runs when Sleep resumes, and -1 ends
 * it.
 */
public static class ResumableSub_B4XPage_Created extends BA.ResumableSub {
public ResumableSub_B4XPage_Created(com.valranor.orinag.b4xmainpage parent,
            B4XViewWrapper _root) {
    this.parent = parent;
    this._root = _root;
}
b4xmainpage parent;
B4XViewWrapper _root;
JavaObject _jo;
JavaObject _window;
JavaObject _decorview;
int _flags;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
parent._root = _root;
parent._root.LoadLayout("Splash",ba);
// A zero duration makes the switch to the app page happen without a transition animation.
parent._b4xpages._getmanager(ba)._transitionanimationduration /*int*/  = (int) (0);
_jo = new JavaObject();
_jo.InitializeContext(ba);
_window = new JavaObject();
// Passing Null as the argument array calls the no-argument getWindow.
_window = _jo.RunMethodJO("getWindow",(Object[]) (anywheresoftware.b4a.keywords.Common.Null));
_window.RunMethod("addFlags",new Object[]{(Object)(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)});
// Android ignores setStatusBarColor while FLAG_TRANSLUCENT_STATUS is set, so it is cleared first.
_window.RunMethod("clearFlags",new Object[]{(Object)(android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)});
_window.RunMethod("setStatusBarColor",new Object[]{(Object)(parent._xui.Color_White)});
_decorview = new JavaObject();
_decorview = _window.RunMethodJO("getDecorView",(Object[]) (anywheresoftware.b4a.keywords.Common.Null));
// Reading the current flags lets the OR below keep the existing bits and only add the
// light-status-bar bit.
_flags = (int) BA.ObjectToNumber(_decorview.RunMethod("getSystemUiVisibility",(Object[]) (anywheresoftware.b4a.keywords.Common.Null)));
 // dark status bar icons on the white bar
_flags = anywheresoftware.b4a.keywords.Common.Bit.Or(_flags,android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
_decorview.RunMethod("setSystemUiVisibility",new Object[]{(Object)(_flags)});
_window.RunMethod("setNavigationBarColor",new Object[]{(Object)(parent._xui.Color_White)});
parent._imageview2.SetBitmap((android.graphics.Bitmap)(parent._xui.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"valranor_ai.png",parent._imageview2.getWidth(),parent._imageview2.getHeight(),anywheresoftware.b4a.keywords.Common.True).getObject()));
parent._imageview.SetBitmap((android.graphics.Bitmap)(parent._xui.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"orinag_logo.png",parent._imageview.getWidth(),parent._imageview.getHeight(),anywheresoftware.b4a.keywords.Common.True).getObject()));
// The bitmap limit is 200 px larger than the view in each direction, so a 300x400 view loads
// within 500x600 with the aspect ratio kept.
parent._imageview1.SetBitmap((android.graphics.Bitmap)(parent._xui.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"splash_from.png",parent._imageview1.getWidth()+200,parent._imageview1.getHeight()+200,anywheresoftware.b4a.keywords.Common.True).getObject()));
// state is set to 1 before returning, so the resume after 3000 ms enters case 1.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (3000));
this.state = 1;
return;
case 1:
this.state = -1;
// The page must be initialized before addpage registers it under "app".
parent._app._initialize(ba);
parent._b4xpages._addpage(ba,"app",parent._app);
parent._b4xpages._showpage(ba,"app");
// Closing after showpage keeps the splash from staying as a page.
parent._b4xpages._closepage(ba,parent);
 // Breaking the switch with state -1 sends the loop to case -1, which returns.
 if (true) break;

            }
        }
        
    }
}
public anywheresoftware.b4a.keywords.Common __c = null;
public B4XViewWrapper _root = null;
public B4XViewWrapper.XUI _xui = null;
public com.valranor.orinag.apppage _app = null;
public B4XViewWrapper _imageview = null;
public B4XViewWrapper _imageview1 = null;
public B4XViewWrapper _imageview2 = null;
public b4a.example.dateutils _dateutils = null;
public com.valranor.orinag.main _main = null;
public com.valranor.orinag.starter _starter = null;
public com.valranor.orinag.b4xcollections _b4xcollections = null;
public com.valranor.orinag.xuiviewsutils _xuiviewsutils = null;
public com.valranor.orinag.b4xpages _b4xpages = null;
public com.valranor.orinag.httputils2service _httputils2service = null;

private void innerInitialize(BA _ba) throws Exception {
// A non-null ba makes repeated calls skip building it again.
if (ba == null) {
ba = new BA(_ba, this, htSubs, "com.valranor.orinag.b4xmainpage");
if (htSubs == null) {
ba.loadHtSubs(this.getClass());
htSubs = ba.htSubs;
}
}
// In shell mode _class_globals is called by reflection; otherwise it is raised as the
// class_globals event.
if (BA.isShellModeRuntimeCheck(ba)) {
this.getClass().getMethod("_class_globals", com.valranor.orinag.b4xmainpage.class).invoke(this, new Object[] {null});
} else {
ba.raiseEvent2(null, true, "class_globals", false);
}
}
public void  _b4xpage_created(B4XViewWrapper _root) throws Exception{
ResumableSub_B4XPage_Created rsub = new ResumableSub_B4XPage_Created(this,_root);
rsub.resume(ba, null);
}
public String  _class_globals() throws Exception{
_root = new B4XViewWrapper();
_xui = new B4XViewWrapper.XUI();
_app = new com.valranor.orinag.apppage();
_imageview = new B4XViewWrapper();
_imageview1 = new B4XViewWrapper();
_imageview2 = new B4XViewWrapper();
return "";
}
public String  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// The sender is recorded even though no sub is ever found.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}

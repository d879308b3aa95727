package com.valranor.orinag;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.B4XViewWrapper;

public class b4xpages {
public static anywheresoftware.b4a.keywords.Common __c = null;
public static com.valranor.orinag.b4xpages._b4xpagesmanager _manager = null;
public static class _b4xpageinfo{
public boolean IsInitialized;
public String Id;
public Object B4XPage;
public B4XViewWrapper Root;
public boolean Created;
public void Initialize() {
IsInitialized = true;
Id = "";
B4XPage = new Object();
Root = new B4XViewWrapper();
Created = false;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public static class _b4xpagesmanager{
public boolean IsInitialized;
public BA ba;
public int _transitionanimationduration;
public java.util.LinkedHashMap<String, _b4xpageinfo> _pages;
public java.util.ArrayList<_b4xpageinfo> _stack;
public void Initialize() {
IsInitialized = true;
_transitionanimationduration = 0;
_pages = new java.util.LinkedHashMap<String, _b4xpageinfo>();
_stack = new java.util.ArrayList<_b4xpageinfo>();
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Called by main when the activity is created: the manager, and the main page shown first.
 */
public static String  _initializemanager(BA _ba) throws Exception{
com.valranor.orinag.b4xmainpage _mp = null;
_manager = new com.valranor.orinag.b4xpages._b4xpagesmanager();
_manager.Initialize();
_manager.ba = _ba;
_mp = new com.valranor.orinag.b4xmainpage();
_mp._initialize(_ba);
_addpage(_ba,"MainPage",(Object)(_mp));
_showpage(_ba,"MainPage");
return "";
}
public static com.valranor.orinag.b4xpages._b4xpagesmanager  _getmanager(BA _ba) throws Exception{
return _manager;
}
public static BA  _pageba(Object _page) throws Exception{
return ((anywheresoftware.b4a.B4AClass) _page).getBA();
}
public static String  _addpage(BA _ba,String _id,Object _page) throws Exception{
_b4xpageinfo _pi = null;
_pi = new _b4xpageinfo();
_pi.Initialize();
_pi.Id = _id.toLowerCase();
_pi.B4XPage = _page;
_pi.Root.setObject(new BALayout(_manager.ba.context));
_manager._pages.put(_pi.Id,_pi);
return "";
}
public static _b4xpageinfo  _gettoppage() throws Exception{
if (_manager._stack.size()==0) {
return null;};
return _manager._stack.get(_manager._stack.size()-1);
}
/**
 * The page goes on top of the stack and its root fills the activity. The first show raises
 * B4XPage_Created, every show B4XPage_Appear.
 */
public static String  _showpage(BA _ba,String _id) throws Exception{
_b4xpageinfo _pi = null;
_b4xpageinfo _top = null;
_pi = _manager._pages.get(_id.toLowerCase());
_top = _gettoppage();
if (_top!=null && _top!=_pi) {
_top.Root.RemoveViewFromParent();
_pageba(_top.B4XPage).raiseEvent(null,"b4xpage_disappear");
};
_manager._stack.remove(_pi);
_manager._stack.add(_pi);
// a page shown again after the page above it closed is on top already, but its root is detached
if (_pi.Root.getParent().IsInitialized()==__c.False) {
_manager.ba.vg.addView((android.view.View)(_pi.Root.getObject()),new BALayout.LayoutParams(0,0,BALayout.LayoutParams.MATCH_PARENT,BALayout.LayoutParams.MATCH_PARENT));
};
if (_pi.Created==__c.False) {
_pi.Created = __c.True;
_pageba(_pi.B4XPage).raiseEvent(null,"b4xpage_created",(Object)(_pi.Root));
};
_pageba(_pi.B4XPage).raiseEvent(null,"b4xpage_appear");
return "";
}
/**
 * The page leaves the stack. When it was on top, the page below it shows again.
 */
public static String  _closepage(BA _ba,Object _page) throws Exception{
_b4xpageinfo _pi = null;
_b4xpageinfo _top = null;
_top = _gettoppage();
for (_b4xpageinfo _p : _manager._pages.values()) {
if (_p.B4XPage==_page) {
_pi = _p;};
}
_manager._stack.remove(_pi);
_pi.Root.RemoveViewFromParent();
_pageba(_pi.B4XPage).raiseEvent(null,"b4xpage_disappear");
if (_top==_pi && _gettoppage()!=null) {
_showpage(_ba,_gettoppage().Id);
};
return "";
}
/**
 * The back key: the top page's B4XPage_CloseRequest decides. A True answer closes the page, or
 * the activity when it is the last one.
 */
public static void  _handlecloserequest(BA _ba) throws Exception{
ResumableSub_HandleCloseRequest rsub = new ResumableSub_HandleCloseRequest(_ba);
rsub.resume(_ba, null);
}
public static class ResumableSub_HandleCloseRequest extends BA.ResumableSub {
public ResumableSub_HandleCloseRequest(BA _ba) {
this._ba = _ba;
}
BA _ba;
_b4xpageinfo _top;
boolean _result = true;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 2;
_top = _gettoppage();
if (_pageba(_top.B4XPage).subExists("b4xpage_closerequest")) {
__c.WaitFor("complete", ba, this, _pageba(_top.B4XPage).raiseEvent(null,"b4xpage_closerequest"));
this.state = 1;
return;
}
break;

case 1:
this.state = 2;
_result = (Boolean) result[0];
break;

case 2:
this.state = -1;
if (_result) {
if (_manager._stack.size()>1) {
_closepage(ba,_top.B4XPage);
} else {
((android.app.Activity) _manager.ba.context).finish();
}
}
break;
}
}
}
}
/**
 * The activity's permission answer goes to the top page.
 */
public static String  _permissionresult(String _permission,boolean _result) throws Exception{
_pageba(_gettoppage().B4XPage).raiseEvent(null,"b4xpage_permissionresult",(Object)(_permission),(Object)(_result));
return "";
}
}

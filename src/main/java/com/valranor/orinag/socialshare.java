/*
 * Stores a callback module and a parent view for sharing. Initialize resets both fields through
 * class_globals, then keeps the two objects it is given. The class has no other subs of its own.
 */
package com.valranor.orinag;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class socialshare extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.valranor.orinag.socialshare");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * A plain Object until Initialize replaces it with the callback.
 */
public Object _mcallback = null;
/**
 * Likewise a placeholder until Initialize stores the parent.
 */
public Object _mparent = null;
public b4a.example.dateutils _dateutils = null;
public com.valranor.orinag.main _main = null;
public com.valranor.orinag.starter _starter = null;
public com.valranor.orinag.b4xcollections _b4xcollections = null;
public com.valranor.orinag.xuiviewsutils _xuiviewsutils = null;
public com.valranor.orinag.b4xpages _b4xpages = null;
public com.valranor.orinag.httputils2service _httputils2service = null;
public String  _class_globals() throws Exception{
_mcallback = new Object();
_mparent = new Object();
return "";
}
/**
 * Keeps the callback module and the parent view the share sheet belongs to.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _callback,Object _parent) throws Exception{
innerInitialize(_ba);
_mcallback = _callback;
_mparent = _parent;
return "";
}
/**
 * Only records the sender; returning SubNotFound leaves the sub lookup to the reflected sub table.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}

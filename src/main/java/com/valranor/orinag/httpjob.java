/*
 * Holds one HTTP request and its outcome. The caller initializes the job with a name and the
 * module to notify. Download stores the link and hands the job to the service. The service sets
 * the success flag and error message on a worker thread, then raises JobDone on the target.
 */
package com.valranor.orinag;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class httpjob extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.valranor.orinag.httpjob");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public String _jobname = "";
public boolean _success = false;
public String _errormessage = "";
public Object _target = null;
public String _url = "";
/**
 * Set on the service's worker thread when the request opens; Release disconnects it and clears it.
 */
public java.net.HttpURLConnection _connection = null;
public String  _class_globals() throws Exception{
_jobname = "";
_success = false;
_errormessage = "";
_target = new Object();
_url = "";
_connection = null;
return "";
}
public String  _initialize(BA _ba,String _name,Object _targetmodule) throws Exception{
innerInitialize(_ba);
_jobname = _name;
// The target has to be a class instance, since the service casts it to B4AClass to raise JobDone.
_target = _targetmodule;
return "";
}
/**
 * Sends a GET request to the link. JobDone(Me) reaches the target when it is done.
 */
public String  _download(String _link) throws Exception{
_url = _link;
httputils2service._submitjob(this);
return "";
}
/**
 * Frees the job's connection.
 */
public String  _release() throws Exception{
if (_connection!=null) {
_connection.disconnect();
_connection = null;
};
return "";
}
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}

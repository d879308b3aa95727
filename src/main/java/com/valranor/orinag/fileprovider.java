/*
 * Gives other apps access to files of this app through content URIs. Initialize creates a "shared"
 * folder under the app's internal directory and keeps its path, and GetFileUri turns a file name
 * in that folder into a URI. Initialize must run before GetFileUri, since the URI's File is built
 * from the path it keeps.
 */
package com.valranor.orinag;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class fileprovider extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The BA is built only once per instance, and later calls reuse it. The reflected sub
        // table is static, so only the first instance loads it.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.valranor.orinag.fileprovider");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        // Raising class_globals resets _sharedfolder to empty on every call, so the folder path is
        // set only after this returns.
        ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    public anywheresoftware.b4a.keywords.Common __c = null;
public String _sharedfolder = "";
public b4a.example.dateutils _dateutils = null;
public com.valranor.orinag.main _main = null;
public com.valranor.orinag.starter _starter = null;
public com.valranor.orinag.b4xcollections _b4xcollections = null;
public com.valranor.orinag.xuiviewsutils _xuiviewsutils = null;
public com.valranor.orinag.b4xpages _b4xpages = null;
public com.valranor.orinag.httputils2service _httputils2service = null;
public String  _class_globals() throws Exception{
_sharedfolder = "";
return "";
}
/**
 * The manifest's provider (authority <package>.provider) serves the files-path "shared", so files
 * to share are copied into that folder first.
 */
public android.net.Uri  _getfileuri(String _filename) throws Exception{
return androidx.core.content.FileProvider.getUriForFile(BA.applicationContext,anywheresoftware.b4a.keywords.Common.Application.getPackageName()+".provider",new java.io.File(_sharedfolder,_filename));
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"shared");
_sharedfolder = new java.io.File(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"shared").getPath();
return "";
}
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}

package jalsalin.custom.progressdialog;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Loads images that ship inside the library's jar, next to this class, as class-path resources.
 */
public class jarfileloader extends B4AClass.ImplB4AClass implements BA.SubDelegator
{
	private static HashMap<String, Method> htSubs;

private void innerInitialize(BA _ba) throws Exception{
if (ba == null) {
ba = new BA(_ba, this, htSubs, "jalsalin.custom.progressdialog.jarfileloader");
if (htSubs == null) {
ba.loadHtSubs(this.getClass());
htSubs = ba.htSubs;
}
}
ba.raiseEvent2(null, true, "class_globals", false);
}
public String  _class_globals() throws Exception{
return "";
}
/**
 * The flag is accepted for the caller's signature; loading does not depend on it.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,boolean _flag) throws Exception{
innerInitialize(_ba);
return "";
}
/**
 * A relative name is looked up in this class's package, e.g. "progressbar_indeterminate_holo1.png"
 * is jalsalin/custom/progressdialog/progressbar_indeterminate_holo1.png. A missing or undecodable
 * resource throws, so a wrong name is not hidden behind an empty bitmap.
 */
public CanvasWrapper.BitmapWrapper  _loadbitmapfromjar(String _name) throws Exception{
java.io.InputStream _in = getClass().getResourceAsStream(_name);
if (_in == null) throw new java.io.FileNotFoundException("Resource not found: " + _name);
android.graphics.Bitmap _bmp;
try {
_bmp = android.graphics.BitmapFactory.decodeStream(_in);
} finally {
_in.close();
}
if (_bmp == null) throw new java.io.IOException("Not an image: " + _name);
return (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), _bmp);
}
public Object callSub(String method, Object sender, Object[] args) throws Exception {
ba.sharedProcessBA.sender = sender;
return BA.SubDelegator.SubNotFound;
}
}

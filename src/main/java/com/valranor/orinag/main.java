/*
 * Routes the activity's lifecycle into B4A events. onCreate sets the shared application context,
 * the root layout and the activity's BA, then raises activity_create, whose handler starts the
 * page manager. Back presses and permission answers are raised as events, and their static
 * handlers pass them on to the pages.
 */
package com.valranor.orinag;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * The launcher activity: it builds the activity's BA around its root layout (vg) and hands the
 * pages, the back key and permission answers to B4XPages; activity results go to BA, for the sub that
 * started the activity.
 */
public class main extends Activity {
/**
 * Static handlers reach the activity's BA through this field, so it is set before any event is
 * raised.
 */
public static main mostCurrent;
private static HashMap<String, Method> htSubs;
public BA activityBA;
public static anywheresoftware.b4a.keywords.Common __c = null;

public static Class<?> getObject() {
return main.class;
}
@Override
protected void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
mostCurrent = this;
BA.applicationContext = getApplication();
BALayout vg = new BALayout(this);
setContentView(vg);
activityBA = new BA(this, vg, null, htSubs, "com.valranor.orinag.main");
if (htSubs == null) {
activityBA.loadHtSubs(main.class);
htSubs = activityBA.htSubs;
}
// FirstTime is true only when there is no saved state, as on a fresh launch.
activityBA.raiseEvent2(null, true, "activity_create", false, savedInstanceState == null);
}
@Override
public void onBackPressed() {
activityBA.raiseEvent(null, "activity_keypress", android.view.KeyEvent.KEYCODE_BACK);
}
@Override
public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
// Each permission is raised as its own event, paired with the grant result at the same index.
for (int i = 0; i < permissions.length; i++)
activityBA.raiseEvent(null, "activity_permissionresult", permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED);
}
@Override
protected void onActivityResult(int requestCode, int resultCode, Intent data) {
BA.onActivityResult(requestCode, resultCode, data);
}
public static String  _activity_create(boolean _firsttime) throws Exception{
b4xpages._initializemanager(mostCurrent.activityBA);
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==android.view.KeyEvent.KEYCODE_BACK) {
b4xpages._handlecloserequest(mostCurrent.activityBA);
// Returning True consumes the back key and leaves closing to the close request; other keys return
// False.
return __c.True;
};
return __c.False;
}
public static String  _activity_permissionresult(String _permission,boolean _result) throws Exception{
b4xpages._permissionresult(_permission,_result);
return "";
}
}

// Stand-in for the B4A RuntimePermissions object, written for this project from its callers:
// asks the user for a dangerous permission; the answer comes back as Activity_PermissionResult.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.content.pm.PackageManager;

import anywheresoftware.b4a.BA;

public class RuntimePermissions {
    /** Request code of the permission requests; the activity raises the result for it. */
    private static final int REQUEST_CODE = 8472;

    /** Raises activity_permissionresult(permission, true) at once when the permission is granted,
     * else asks for it (the activity raises the event from onRequestPermissionsResult). */
    public void CheckAndRequest(BA ba, String permission) {
        BA activityBA = ba.activityBA;
        Activity activity = (Activity) activityBA.context;
        if (activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED)
            activityBA.raiseEventFromUI(null, "activity_permissionresult", permission, true);
        else
            activity.requestPermissions(new String[] {permission}, REQUEST_CODE);
    }
}

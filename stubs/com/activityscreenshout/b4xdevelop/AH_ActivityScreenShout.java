// Stand-in for the AH_ActivityScreenShout library, written for this project from its callers:
// allows or forbids screenshots of the activity (FLAG_SECURE on its window).
package com.activityscreenshout.b4xdevelop;

import android.app.Activity;
import android.view.WindowManager;

import anywheresoftware.b4a.BA;

public class AH_ActivityScreenShout {
    /** available true clears FLAG_SECURE from the activity's window; false sets it. */
    public void IsScreenShotAvailable(BA ba, boolean available) {
        Activity activity = (Activity) ba.activityBA.context;
        if (available)
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        else
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }
}

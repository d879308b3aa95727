// Stand-in for the B4A runtime's Application keyword, written for this project: the app's name,
// version, package and icon, read from the package manager.
package anywheresoftware.b4a.keywords;

import android.content.pm.PackageInfo;
import android.graphics.drawable.BitmapDrawable;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class B4AApplication {
    public static String getLabelName() {
        return BA.applicationContext.getApplicationInfo().loadLabel(BA.applicationContext.getPackageManager()).toString();
    }

    public static String getVersionName() {
        try {
            PackageInfo pi = BA.applicationContext.getPackageManager().getPackageInfo(BA.applicationContext.getPackageName(), 0);
            return pi.versionName;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static String getPackageName() {
        return BA.applicationContext.getPackageName();
    }

    public static CanvasWrapper.BitmapWrapper getIcon() {
        BitmapDrawable d = (BitmapDrawable) BA.applicationContext.getApplicationInfo().loadIcon(BA.applicationContext.getPackageManager());
        return (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), d.getBitmap());
    }
}

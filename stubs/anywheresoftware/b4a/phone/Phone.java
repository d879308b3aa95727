// Stand-in for the B4A Phone library, written for this project from its callers: device facts,
// browser intents, the screen wake lock and the content chooser.
package anywheresoftware.b4a.phone;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.telephony.TelephonyManager;

import anywheresoftware.b4a.BA;

public class Phone {
    public static String getModel() {
        return Build.MODEL;
    }

    /** The name of the network operator, "" when there is none. */
    public static String GetNetworkOperatorName() {
        TelephonyManager tm = (TelephonyManager) BA.applicationContext.getSystemService(Context.TELEPHONY_SERVICE);
        String name = tm == null ? null : tm.getNetworkOperatorName();
        return name == null ? "" : name;
    }

    public static class PhoneIntents {
        /** An intent that opens url in the browser. */
        public Intent OpenBrowser(String url) {
            return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        }
    }

    public static class PhoneWakeState {
        /** One lock for the process, so any instance can release it. */
        private static PowerManager.WakeLock wakeLock;

        /** Keeps the screen on (bright or dimmed) until ReleaseKeepAlive. */
        @SuppressWarnings("deprecation")
        public void KeepAlive(BA ba, boolean brightScreen) {
            ReleaseKeepAlive();
            PowerManager pm = (PowerManager) BA.applicationContext.getSystemService(Context.POWER_SERVICE);
            int level = brightScreen ? PowerManager.SCREEN_BRIGHT_WAKE_LOCK : PowerManager.SCREEN_DIM_WAKE_LOCK;
            wakeLock = pm.newWakeLock(level | PowerManager.ON_AFTER_RELEASE, "orinag:keepalive");
            wakeLock.acquire();
        }

        public void ReleaseKeepAlive() {
            if (wakeLock != null && wakeLock.isHeld())
                wakeLock.release();
            wakeLock = null;
        }
    }

    public static class ContentChooser {
        private String eventName;

        public void Initialize(String eventName) {
            this.eventName = eventName.toLowerCase(java.util.Locale.ROOT);
        }

        /** Lets the user pick content of mimeType; raises <event>_result(success, dir, uri) on ba,
         * the picked item as dir "ContentDir" and its content URI. */
        public void Show(final BA ba, String mimeType, String title) {
            Intent get = new Intent(Intent.ACTION_GET_CONTENT);
            get.setType(mimeType);
            get.addCategory(Intent.CATEGORY_OPENABLE);
            final String event = eventName + "_result";
            BA.IOnActivityResult listener = new BA.IOnActivityResult() {
                public void ResultArrived(int resultCode, Intent data) {
                    if (resultCode == android.app.Activity.RESULT_OK && data != null && data.getData() != null)
                        ba.raiseEvent(ContentChooser.this, event, true, anywheresoftware.b4a.objects.streams.File.ContentDir, data.getData().toString());
                    else
                        ba.raiseEvent(ContentChooser.this, event, false, "", "");
                }
            };
            try {
                ba.startActivityForResult(listener, Intent.createChooser(get, title));
            } catch (ActivityNotFoundException e) {
                ba.raiseEventFromUI(this, event, false, "", "");
            }
        }
    }
}

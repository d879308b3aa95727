// Stand-in for the B4A runtime's Common keywords, written for this project from its callers: units,
// waits and sleeps of resumable subs, CallSub, activities, services, toasts and logs.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

/**
 * Static keywords for the project's callers: unit conversions from display density or the
 * activity's size, resumable subs scheduled on the main handler, CallSub through raiseEvent on the
 * component's BA, activities and services started through intents, toasts, logs, and collection
 * and bitmap helpers. WaitFor on "complete" stores the waiting sub in the target sub's waiter
 * fields. The resume is posted with the return value either by ReturnFromResumableSub or at once
 * if the target has already completed.
 */
public class Common {
    public static final boolean True = true;
    public static final boolean False = false;
    public static final Object Null = null;
    public static final String CRLF = "\n";
    public static final Colors Colors = null;
    public static final Gravity Gravity = null;
    public static final Bit Bit = null;
    public static final File File = null;
    public static final DateTime DateTime = null;
    public static final B4AApplication Application = null;

    /**
     * This stub wrapper adds no members, unlike B4A's ResumableSub, which offers Completed.
     */
    public static class ResumableSubWrapper extends AbsObjectWrapper<BA.ResumableSub> {
    }

    private static float density() {
        return BA.applicationContext.getResources().getDisplayMetrics().density;
    }

    public static int DipToCurrent(int dip) {
        return Math.round(dip * density());
    }

    private static int[] activitySize(BA ba) {
        BA a = ba == null ? null : ba.activityBA;
        if (a != null && a.vg != null)
            return LayoutBuilder.sizeOf(a.vg);
        android.util.DisplayMetrics dm = BA.applicationContext.getResources().getDisplayMetrics();
        return new int[] {dm.widthPixels, dm.heightPixels};
    }

    public static int PerXToCurrent(float percentage, BA ba) {
        return (int) (activitySize(ba)[0] * percentage / 100);
    }

    public static int PerYToCurrent(float percentage, BA ba) {
        return (int) (activitySize(ba)[1] * percentage / 100);
    }

    public static void Sleep(final BA ba, final BA.ResumableSub rsub, int milliseconds) {
        BA.handler.postDelayed(new Runnable() {
            public void run() {
                BA.resumeSub(rsub, ba, null);
            }
        }, Math.max(0, milliseconds));
    }

    /** The next raise of event on ba (from sender filter, when given) resumes rsub with the event's
     * parameters. "complete" waits for the resumable sub that filter holds. */
    public static void WaitFor(String event, BA ba, BA.ResumableSub rsub, Object filter) {
        if (event.equalsIgnoreCase("complete") && (filter instanceof ResumableSubWrapper || filter instanceof BA.ResumableSub)) {
            BA.ResumableSub target = filter instanceof ResumableSubWrapper ? ((ResumableSubWrapper) filter).getObject() : (BA.ResumableSub) filter;
            target.waiter = rsub;
            target.waiterBA = ba;
            if (target.completed)
                deliver(target);
            return;
        }
        ba.addWait(event, rsub, filter);
    }

    public static void ReturnFromResumableSub(BA.ResumableSub rsub, Object value) {
        rsub.completed = true;
        rsub.returnValue = value;
        deliver(rsub);
    }

    private static void deliver(final BA.ResumableSub rsub) {
        BA.handler.post(new Runnable() {
            public void run() {
                BA.ResumableSub w = rsub.waiter;
                if (w == null)
                    return;
                rsub.waiter = null;
                BA.resumeSub(w, rsub.waiterBA, new Object[] {rsub.returnValue});
            }
        });
    }

    private static BA targetBA(BA ba, Object component) {
        return component instanceof B4AClass ? ((B4AClass) component).getBA() : ba;
    }

    public static Object CallSubNew(BA ba, Object component, String sub) {
        return targetBA(ba, component).raiseEvent(null, sub);
    }

    public static Object CallSubNew2(BA ba, Object component, String sub, Object arg) {
        return targetBA(ba, component).raiseEvent(null, sub, arg);
    }

    public static Object CallSubNew3(BA ba, Object component, String sub, Object arg1, Object arg2) {
        return targetBA(ba, component).raiseEvent(null, sub, arg1, arg2);
    }

    public static Object Sender(BA ba) {
        return BA.senderHolder.get();
    }

    public static Exception LastException(BA ba) {
        return ba.lastException != null ? ba.lastException : ba.sharedProcessBA.lastException;
    }

    private static Intent toIntent(Context ctx, Object o) {
        if (o instanceof Intent)
            return (Intent) o;
        return new Intent(ctx, (Class<?>) o);
    }

    public static void StartActivity(BA ba, Object activity) {
        Context ctx = ba.context != null ? ba.context : BA.applicationContext;
        Intent i = toIntent(ctx, activity);
        if (!(ctx instanceof Activity))
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ctx.startActivity(i);
    }

    public static void StartService(BA ba, Object service) {
        BA.applicationContext.startService(toIntent(BA.applicationContext, service));
    }

    public static void StopService(BA ba, Object service) {
        BA.applicationContext.stopService(toIntent(BA.applicationContext, service));
    }

    public static void CancelScheduledService(BA ba, Object service) {
        Context ctx = BA.applicationContext;
        PendingIntent pi = PendingIntent.getService(ctx, 1, toIntent(ctx, service),
                PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);
        if (pi != null)
            ((AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE)).cancel(pi);
    }

    public static void ToastMessageShow(CharSequence message, boolean longDuration) {
        Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    public static void LogImpl(String line, String message, int color) {
        // Only the message reaches the log here, and line and color are ignored, unlike B4A, which
        // can carry the colour to the IDE's log.
        Log.i("B4A", message);
    }

    /** Pending messages run on the main looper as soon as the current sub returns. */
    public static void DoEvents() {
    }

    public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws java.io.IOException {
        CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
        b.Initialize(dir, fileName);
        return b;
    }

    public static CanvasWrapper.BitmapWrapper LoadBitmapResize(String dir, String fileName, int width, int height, boolean keepAspectRatio) throws java.io.IOException {
        CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
        b.InitializeResize(dir, fileName, width, height, keepAspectRatio);
        return b;
    }

    public static Map createMap(Object[] keysAndValues) {
        Map m = new Map();
        m.Initialize();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2)
            m.Put(keysAndValues[i], keysAndValues[i + 1]);
        return m;
    }

    public static List ArrayToList(Object[] items) {
        List l = new List();
        l.Initialize();
        for (Object o : items)
            l.Add(o);
        return l;
    }

    public static String SmartStringFormatter(String format, Object value) {
        if (format.length() == 0 || !(value instanceof Number))
            return value instanceof Number ? BA.NumberToString(((Number) value).doubleValue()) : String.valueOf(value);
        String[] parts = format.split("\\.");
        java.text.NumberFormat nf = java.text.NumberFormat.getInstance(java.util.Locale.US);
        nf.setGroupingUsed(false);
        nf.setMinimumIntegerDigits(Integer.parseInt(parts[0]));
        nf.setMaximumFractionDigits(parts.length > 1 ? Integer.parseInt(parts[1]) : 0);
        return nf.format(((Number) value).doubleValue());
    }

    public static char Chr(int code) {
        return (char) code;
    }

    public static boolean Not(boolean value) {
        return !value;
    }

    public static double Power(double base, double exponent) {
        return Math.pow(base, exponent);
    }

    public static double Sqrt(double value) {
        return Math.sqrt(value);
    }

    public static double Abs(double value) {
        return Math.abs(value);
    }

    public static double Min(double a, double b) {
        return Math.min(a, b);
    }

    public static double Max(double a, double b) {
        return Math.max(a, b);
    }
}

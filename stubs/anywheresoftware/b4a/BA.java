// Stand-in for the B4A runtime's BA class, written for this project from its callers: a module's
// link to the Android context, its event subs, senders, and the waits of resumable subs.
package anywheresoftware.b4a;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class BA {
    public static Application applicationContext;
    public static String packageName = "com.valranor.orinag";
    public static final ThreadLocal<Object> senderHolder = new ThreadLocal<Object>();
    public static final Handler handler = new Handler(Looper.getMainLooper());

    public final BA sharedProcessBA;
    public Object sender;
    public final Object eventsTarget;
    public HashMap<String, Method> htSubs;
    public final String className;
    public Context context;
    public BA activityBA;
    /** The activity's root layout (activity BA only). */
    public BALayout vg;
    public Exception lastException;
    private final HashMap<String, ArrayList<Object[]>> waits = new HashMap<String, ArrayList<Object[]>>();

    public interface SubDelegator {
        Object SubNotFound = new Object();

        Object callSub(String sub, Object sender, Object[] args) throws Exception;
    }

    public interface IterableList {
        int getSize();

        Object Get(int index);
    }

    public abstract static class ResumableSub {
        public int state;
        public int catchState;
        public boolean completed;
        public Object returnValue;
        /** The sub that waits for this one to complete, and its BA. */
        public ResumableSub waiter;
        public BA waiterBA;

        public abstract void resume(BA ba, Object[] result) throws Exception;
    }

    public interface IOnActivityResult {
        void ResultArrived(int resultCode, android.content.Intent data);
    }

    private static final HashMap<Integer, IOnActivityResult> resultListeners = new HashMap<Integer, IOnActivityResult>();
    private static int lastRequestCode = 100;

    /** Starts intent from the activity for a result, which onActivityResult hands to listener. */
    public void startActivityForResult(IOnActivityResult listener, android.content.Intent intent) {
        int code = ++lastRequestCode;
        resultListeners.put(code, listener);
        ((android.app.Activity) activityBA.context).startActivityForResult(intent, code);
    }

    /** Called by the activity when a result arrives. */
    public static void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        IOnActivityResult l = resultListeners.remove(requestCode);
        if (l != null)
            l.ResultArrived(resultCode, data);
    }

    public BA(Context context, BALayout vg, Object eventsTarget, HashMap<String, Method> htSubs, String className) {
        this.context = context;
        this.vg = vg;
        this.eventsTarget = eventsTarget;
        this.htSubs = htSubs;
        this.className = className;
        this.sharedProcessBA = this;
        this.activityBA = this;
    }

    public BA(BA parent, Object eventsTarget, HashMap<String, Method> htSubs, String className) {
        this.eventsTarget = eventsTarget;
        this.htSubs = htSubs;
        this.className = className;
        this.sharedProcessBA = parent == null ? this : parent.sharedProcessBA;
        this.activityBA = parent == null ? null : parent.activityBA;
        this.context = parent == null ? applicationContext : parent.context;
    }

    public void loadHtSubs(Class<?> cls) {
        htSubs = new HashMap<String, Method>();
        for (Method m : cls.getMethods()) {
            if (m.getName().startsWith("_"))
                htSubs.put(m.getName().substring(1).toLowerCase(Locale.ROOT), m);
        }
    }

    /**
     * Always false in this stub, whereas the B4A runtime reports true when the app runs in its
     * debugger's shell mode.
     */
    public static boolean isShellModeRuntimeCheck(BA ba) {
        return false;
    }

    public boolean subExists(String sub) {
        return htSubs != null && htSubs.containsKey(sub.toLowerCase(Locale.ROOT));
    }

    /** Makes the next raise of event (from filter, when it is given) resume rsub instead of calling the sub. */
    public void addWait(String event, ResumableSub rsub, Object filter) {
        String key = event.toLowerCase(Locale.ROOT);
        ArrayList<Object[]> l = waits.get(key);
        if (l == null)
            waits.put(key, l = new ArrayList<Object[]>());
        l.add(new Object[] {rsub, filter});
    }

    public Object raiseEvent(Object sender, String event, Object... params) {
        return raiseEvent2(sender, false, event, false, params);
    }

    /**
     * This stub ignores allowDuringPause, so events run even while the activity is paused; B4A's
     * BA drops such events unless allowDuringPause is true.
     */
    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub, Object... params) {
        String key = event.toLowerCase(Locale.ROOT);
        if (params == null)
            params = new Object[0];
        ArrayList<Object[]> l = waits.get(key);
        if (l != null) {
            for (Object[] w : l) {
                if (w[1] == null || w[1] == sender) {
                    l.remove(w);
                    senderHolder.set(sender);
                    resumeSub((ResumableSub) w[0], this, params);
                    return null;
                }
            }
        }
        try {
            senderHolder.set(sender);
            sharedProcessBA.sender = sender;
            if (eventsTarget instanceof SubDelegator) {
                Object r = ((SubDelegator) eventsTarget).callSub(key, sender, params);
                if (r != SubDelegator.SubNotFound)
                    return r;
            }
            Method m = htSubs == null ? null : htSubs.get(key);
            if (m == null) {
                if (throwErrorIfMissingSub)
                    throw new RuntimeException("Sub " + event + " was not found.");
                return null;
            }
            return m.invoke(eventsTarget, convertArgs(m.getParameterTypes(), params));
        } catch (InvocationTargetException e) {
            throw toRuntime(e.getCause());
        } catch (Exception e) {
            throw toRuntime(e);
        }
    }

    public void raiseEventFromUI(final Object sender, final String event, final Object... params) {
        handler.post(new Runnable() {
            public void run() {
                raiseEvent2(sender, false, event, false, params);
            }
        });
    }

    public static void resumeSub(ResumableSub rsub, BA ba, Object[] result) {
        try {
            rsub.resume(ba, result);
        } catch (Exception e) {
            throw toRuntime(e);
        }
    }

    public static RuntimeException toRuntime(Throwable e) {
        return e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
    }

    private static Object[] convertArgs(Class<?>[] types, Object[] params) {
        Object[] args = new Object[types.length];
        for (int i = 0; i < types.length && i < params.length; i++) {
            Object p = params[i];
            Class<?> t = types[i];
            if (p instanceof Number && t.isPrimitive() && t != boolean.class) {
                Number n = (Number) p;
                if (t == int.class) p = n.intValue();
                else if (t == float.class) p = n.floatValue();
                else if (t == double.class) p = n.doubleValue();
                else if (t == long.class) p = n.longValue();
                else if (t == short.class) p = n.shortValue();
                else if (t == byte.class) p = n.byteValue();
            } else if (t == String.class && p != null && !(p instanceof String)) {
                p = String.valueOf(p);
            }
            args[i] = p;
        }
        return args;
    }

    public void setLastException(Exception e) {
        lastException = e;
        sharedProcessBA.lastException = e;
    }

    public static boolean fastSubCompare(String s1, String s2) {
        return s1.equalsIgnoreCase(s2);
    }

    public static double ObjectToNumber(Object o) {
        if (o instanceof Number)
            return ((Number) o).doubleValue();
        if (o instanceof Character)
            return (Character) o;
        if (o instanceof Boolean)
            throw new RuntimeException("Cannot parse: " + o + " as number");
        return Double.parseDouble(String.valueOf(o));
    }

    public static String ObjectToString(Object o) {
        return String.valueOf(o);
    }

    public static boolean ObjectToBoolean(Object o) {
        if (o instanceof Boolean)
            return (Boolean) o;
        return Boolean.parseBoolean(String.valueOf(o));
    }

    public static CharSequence ObjectToCharSequence(Object o) {
        return o instanceof CharSequence ? (CharSequence) o : String.valueOf(o);
    }

    public static String NumberToString(double d) {
        if (d == Math.floor(d) && !Double.isInfinite(d) && Math.abs(d) < 1e15)
            return String.valueOf((long) d);
        return String.valueOf(d);
    }

    public static String NumberToString(int i) {
        return String.valueOf(i);
    }

    public static String NumberToString(long l) {
        return String.valueOf(l);
    }

    public static int switchObjectToInt(Object test, Object... values) {
        for (int i = 0; i < values.length; i++) {
            if (test == null ? values[i] == null : (test instanceof Number && values[i] instanceof Number)
                    ? ((Number) test).doubleValue() == ((Number) values[i]).doubleValue() : test.equals(values[i]))
                return i;
        }
        return -1;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T extends Enum> T getEnumFromString(Class<T> cls, String name) {
        return (T) Enum.valueOf(cls, name);
    }

    public static String TypeToString(Object o, boolean clazz) {
        StringBuilder sb = new StringBuilder("[");
        for (java.lang.reflect.Field f : o.getClass().getFields()) {
            if (sb.length() > 1)
                sb.append(", ");
            try {
                sb.append(f.getName()).append("=").append(f.get(o));
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
        return sb.append("]").toString();
    }
}

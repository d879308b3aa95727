// Stand-in for the JavaObject library, written for this project from its callers: creates
// objects and runs their public methods through Java reflection.
package anywheresoftware.b4j.object;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class JavaObject extends AbsObjectWrapper<Object> {
    /** Wraps the activity of ba. */
    public void InitializeContext(BA ba) {
        setObject(ba.activityBA.context);
    }

    /** Creates an instance of className with the public constructor that accepts args. */
    public void InitializeNewInstance(String className, Object[] args) throws Exception {
        Object[] a = args == null ? new Object[0] : args;
        Constructor<?>[] constructors = Class.forName(className).getConstructors();
        for (int pass = 0; pass < 2; pass++) {
            for (Constructor<?> c : constructors) {
                if (accepts(c.getParameterTypes(), a, pass == 1)) {
                    try {
                        setObject(c.newInstance(convert(c.getParameterTypes(), a)));
                    } catch (InvocationTargetException e) {
                        throw unwrap(e);
                    }
                    return;
                }
            }
        }
        throw new NoSuchMethodException("No constructor of " + className + " accepts the arguments.");
    }

    /** Runs the public method name (declared or inherited) whose parameters accept args, and
     * returns its result. */
    public Object RunMethod(String name, Object[] args) throws Exception {
        Object target = getObject();
        Object[] a = args == null ? new Object[0] : args;
        Method[] methods = target.getClass().getMethods();
        for (int pass = 0; pass < 2; pass++) {
            for (Method m : methods) {
                if (m.getName().equals(name) && accepts(m.getParameterTypes(), a, pass == 1)) {
                    try {
                        m.setAccessible(true);
                        return m.invoke(target, convert(m.getParameterTypes(), a));
                    } catch (InvocationTargetException e) {
                        throw unwrap(e);
                    }
                }
            }
        }
        throw new NoSuchMethodException("No method " + name + " of " + target.getClass().getName() + " accepts the arguments.");
    }

    /** RunMethod with the result wrapped in a new JavaObject. */
    public JavaObject RunMethodJO(String name, Object[] args) throws Exception {
        JavaObject jo = new JavaObject();
        jo.setObject(RunMethod(name, args));
        return jo;
    }

    private static final Class<?>[][] BOXES = {{int.class, Integer.class}, {long.class, Long.class},
            {float.class, Float.class}, {double.class, Double.class}, {boolean.class, Boolean.class},
            {short.class, Short.class}, {byte.class, Byte.class}, {char.class, Character.class}};

    private static Class<?> box(Class<?> t) {
        for (Class<?>[] b : BOXES)
            if (b[0] == t)
                return b[1];
        return t;
    }

    /** Exact pass: the boxed type of each primitive parameter must match; loose pass: any number
     * fits a numeric primitive parameter. Null fits any object parameter. */
    private static boolean accepts(Class<?>[] types, Object[] args, boolean loose) {
        if (types.length != args.length)
            return false;
        for (int i = 0; i < types.length; i++) {
            Object a = args[i];
            Class<?> t = types[i];
            if (a == null) {
                if (t.isPrimitive())
                    return false;
            } else if (t.isPrimitive()) {
                boolean numeric = t != boolean.class && t != char.class && a instanceof Number;
                if (!box(t).isInstance(a) && !(loose && numeric))
                    return false;
            } else if (!t.isInstance(a)) {
                return false;
            }
        }
        return true;
    }

    private static Object[] convert(Class<?>[] types, Object[] args) {
        Object[] r = args.clone();
        for (int i = 0; i < types.length; i++) {
            Class<?> t = types[i];
            if (r[i] instanceof Number && t.isPrimitive()) {
                Number n = (Number) r[i];
                if (t == int.class) r[i] = n.intValue();
                else if (t == long.class) r[i] = n.longValue();
                else if (t == float.class) r[i] = n.floatValue();
                else if (t == double.class) r[i] = n.doubleValue();
                else if (t == short.class) r[i] = n.shortValue();
                else if (t == byte.class) r[i] = n.byteValue();
            }
        }
        return r;
    }

    private static Exception unwrap(InvocationTargetException e) {
        Throwable c = e.getCause();
        if (c instanceof Error)
            throw (Error) c;
        return (Exception) c;
    }
}

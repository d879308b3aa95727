// Stand-in for the Reflection library (Reflector object), written for this project from its
// callers: reads fields and runs methods of a target object through Java reflection.
package anywheresoftware.b4a.agraham.reflection;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import anywheresoftware.b4a.BA;

public class Reflection {
    /** The object that GetField and RunMethod work on. */
    public Object Target;

    public Object GetActivityBA(BA ba) {
        return ba.activityBA;
    }

    public Object GetContext(BA ba) {
        return ba.context;
    }

    /** The value of field name of Target, public or not, declared in its class or a superclass. */
    public Object GetField(String name) throws Exception {
        return findField(Target.getClass(), name).get(Target);
    }

    /** The value of static field fieldName of class className ("a.b.Outer$Inner" for nested classes). */
    public Object GetStaticField(String className, String fieldName) throws Exception {
        return findField(Class.forName(className), fieldName).get(null);
    }

    /** Runs the method name of Target that takes no argument and returns its result. */
    public Object RunMethod(String name) throws Exception {
        return invoke(findMethod(Target.getClass(), name), new Object[0]);
    }

    /** Runs the method name of Target that takes one argument of the given type ("java.lang.int",
     * "java.lang.String"...); arg is converted from its string form to that type. */
    public Object RunMethod2(String name, String arg, String type) throws Exception {
        Class<?> cls;
        Object value;
        switch (type) {
            case "java.lang.int": cls = int.class; value = Integer.parseInt(arg); break;
            case "java.lang.long": cls = long.class; value = Long.parseLong(arg); break;
            case "java.lang.float": cls = float.class; value = Float.parseFloat(arg); break;
            case "java.lang.double": cls = double.class; value = Double.parseDouble(arg); break;
            case "java.lang.boolean": cls = boolean.class; value = Boolean.parseBoolean(arg); break;
            case "java.lang.short": cls = short.class; value = Short.parseShort(arg); break;
            case "java.lang.byte": cls = byte.class; value = Byte.parseByte(arg); break;
            case "java.lang.char": cls = char.class; value = arg.charAt(0); break;
            default: cls = Class.forName(type); value = arg; break;
        }
        return invoke(findMethod(Target.getClass(), name, cls), new Object[] {value});
    }

    private static Field findField(Class<?> cls, String name) throws NoSuchFieldException {
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException(cls.getName() + "." + name);
    }

    private static Method findMethod(Class<?> cls, String name, Class<?>... types) throws NoSuchMethodException {
        try {
            Method m = cls.getMethod(name, types);
            m.setAccessible(true);
            return m;
        } catch (NoSuchMethodException e) {
            // not public: look in the declared methods up the chain
        }
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            try {
                Method m = c.getDeclaredMethod(name, types);
                m.setAccessible(true);
                return m;
            } catch (NoSuchMethodException e) {
                // look in the superclass
            }
        }
        throw new NoSuchMethodException(cls.getName() + "." + name);
    }

    private Object invoke(Method m, Object[] args) throws Exception {
        try {
            return m.invoke(Target, args);
        } catch (InvocationTargetException e) {
            Throwable c = e.getCause();
            if (c instanceof Error)
                throw (Error) c;
            throw (Exception) c;
        }
    }
}

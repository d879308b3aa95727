// Stand-in for the B4A Map collection, written for this project from its callers: a wrapper
// around a java.util.Map that keeps the insertion order.
package anywheresoftware.b4a.objects.collections;

import java.util.LinkedHashMap;

import anywheresoftware.b4a.AbsObjectWrapper;

public class Map extends AbsObjectWrapper<java.util.Map<Object, Object>> {
    public void Initialize() {
        setObject(new LinkedHashMap<Object, Object>());
    }

    /** Stores value under key and returns the value it replaces (or null). */
    public Object Put(Object key, Object value) {
        return getObject().put(key, value);
    }

    /** The value of key, or null when there is none. */
    public Object Get(Object key) {
        return getObject().get(key);
    }
}

// Stand-in for the B4A runtime's layout loading, written for this project: LoadLayout inflates
// res/layout/<name>.xml into a panel, lays it out at once, binds each view with an id to the field
// _<id> of the module that loads it, and creates the custom views that such fields hold.
package anywheresoftware.b4a.keywords;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Locale;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class LayoutBuilder {

    public static View loadLayout(ViewGroup parent, String name, BA ba) throws Exception {
        Context ctx = ba.context;
        // The layout is looked up as an Android XML resource under res/layout, named in lower
        // case. The B4A runtime instead loads designer .bal files from the app's assets, so here a
        // layout loads only if a res/layout file of that name exists.
        int id = ctx.getResources().getIdentifier(name.toLowerCase(Locale.ROOT), "layout", BA.packageName);
        if (id == 0)
            throw new RuntimeException("Layout not found: " + name);
        View root = LayoutInflater.from(ctx).inflate(id, parent, false);
        int[] size = sizeOf(parent);
        root.measure(View.MeasureSpec.makeMeasureSpec(size[0], View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(size[1], View.MeasureSpec.EXACTLY));
        root.layout(0, 0, size[0], size[1]);
        parent.addView(root);
        ArrayList<Object[]> customViews = new ArrayList<Object[]>();
        bind(root, ba, customViews);
        for (Object[] c : customViews)
            createCustomView((B4AClass) c[0], (View) c[1], (String) c[2], ba);
        return root;
    }

    /** The size a view has, or will have once laid out: its own, its explicit size, or its parent's. */
    public static int[] sizeOf(View v) {
        if (v.getWidth() > 0 && v.getHeight() > 0)
            return new int[] {v.getWidth(), v.getHeight()};
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        int[] p;
        if (v.getParent() instanceof View) {
            p = sizeOf((View) v.getParent());
        } else {
            DisplayMetrics dm = v.getResources().getDisplayMetrics();
            p = new int[] {dm.widthPixels, dm.heightPixels};
        }
        int w = lp != null && lp.width >= 0 ? lp.width : v.getWidth() > 0 ? v.getWidth() : p[0];
        int h = lp != null && lp.height >= 0 ? lp.height : v.getHeight() > 0 ? v.getHeight() : p[1];
        return new int[] {w, h};
    }

    private static void bind(View v, BA ba, ArrayList<Object[]> customViews) throws Exception {
        if (v.getId() != View.NO_ID && v.getId() > 0x7f000000) {
            String name = v.getResources().getResourceEntryName(v.getId());
            String lower = name.toLowerCase(Locale.ROOT);
            Field f = findField(ba.eventsTarget.getClass(), "_" + lower);
            Object value = f == null ? null : f.get(ba.eventsTarget);
            if (f != null && B4AClass.class.isAssignableFrom(f.getType())) {
                if (value == null)
                    f.set(ba.eventsTarget, value = f.getType().getDeclaredConstructor().newInstance());
                customViews.add(new Object[] {value, v, name});
            } else {
                if (f != null && AbsObjectWrapper.class.isAssignableFrom(f.getType())) {
                    if (value == null)
                        f.set(ba.eventsTarget, value = f.getType().getDeclaredConstructor().newInstance());
                    AbsObjectWrapper.ConvertToWrapper((AbsObjectWrapper<?>) value, v);
                }
                if (value instanceof ViewWrapper)
                    ((ViewWrapper<?>) value).innerInitialize(ba, lower, true);
                else
                    ViewWrapper.setEvents(v, ba, lower);
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++)
                bind(g.getChildAt(i), ba, customViews);
        }
    }

    private static Field findField(Class<?> cls, String name) {
        for (Field f : cls.getFields())
            if (f.getName().equals(name))
                return f;
        return null;
    }

    private static Method findMethod(Class<?> cls, String name, int count) {
        for (Method m : cls.getMethods())
            if (m.getName().equals(name) && m.getParameterTypes().length == count)
                return m;
        return null;
    }

    private static void createCustomView(B4AClass cv, View base, String eventName, BA ba) throws Exception {
        findMethod(cv.getClass(), "_initialize", 3).invoke(cv, ba, ba.eventsTarget, eventName);
        Method create = findMethod(cv.getClass(), "_designercreateview", 3);
        Class<?>[] types = create.getParameterTypes();
        // The label given to _designercreateview wraps a new TextView with default settings. The
        // B4A runtime passes a label carrying the text and font settings set in the designer.
        AbsObjectWrapper<?> label = (AbsObjectWrapper<?>) types[1].getDeclaredConstructor().newInstance();
        AbsObjectWrapper.ConvertToWrapper(label, new TextView(ba.context));
        // Props is a fresh object of the parameter's type with only Initialize called. The B4A
        // runtime fills it with the custom properties set in the designer, so a custom view
        // created here reads none of them.
        Object props = types[2].getDeclaredConstructor().newInstance();
        props.getClass().getMethod("Initialize").invoke(props);
        Object baseArg = base;
        if (AbsObjectWrapper.class.isAssignableFrom(types[0]))
            baseArg = AbsObjectWrapper.ConvertToWrapper((AbsObjectWrapper<?>) types[0].getDeclaredConstructor().newInstance(), base);
        create.invoke(cv, baseArg, label, props);
    }

    public static BA.IterableList allViews(ViewGroup g) {
        final ArrayList<View> list = new ArrayList<View>();
        collect(g, list);
        return new BA.IterableList() {
            public int getSize() {
                return list.size();
            }

            public Object Get(int index) {
                return list.get(index);
            }
        };
    }

    private static void collect(ViewGroup g, ArrayList<View> list) {
        for (int i = 0; i < g.getChildCount(); i++) {
            View v = g.getChildAt(i);
            list.add(v);
            if (v instanceof ViewGroup)
                collect((ViewGroup) v, list);
        }
    }
}

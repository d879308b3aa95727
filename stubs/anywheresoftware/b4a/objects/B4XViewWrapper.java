// Stand-in for the B4A runtime's cross-platform view wrapper (B4XView) with XUI, B4XFont and
// B4XBitmap, written for this project from its callers: any Android view, its geometry (through
// ViewWrapper), colours, text, bitmaps and child views.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.Locale;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.streams.File;

/**
 * Wraps any Android view for the B4X callers. Geometry and visibility go through a new
 * ConcreteViewWrapper on the same view, while text members need a TextView and child members a
 * ViewGroup, and throw otherwise. Colours live in the background drawable: SetColorAndBorder
 * installs a GradientDrawable whose corners and border setColor later keeps. XUI creates panels
 * and labels wired to events, checks for subs, and loads bitmaps by sampling the file down in
 * powers of two before an exact resize. B4XFont keeps its size in sp for labels and converts it to
 * pixels for canvas text.
 */
public class B4XViewWrapper extends AbsObjectWrapper<Object> {

    private View view() {
        return (View) getObject();
    }

    /** A ViewWrapper on the same view: it holds the geometry and visibility logic. */
    private ConcreteViewWrapper vw() {
        ConcreteViewWrapper w = new ConcreteViewWrapper();
        w.setObject(view());
        return w;
    }

    private TextView textView() {
        Object o = getObject();
        if (!(o instanceof TextView))
            throw new RuntimeException("Not a text view: " + o.getClass().getName());
        return (TextView) o;
    }

    private ViewGroup group() {
        Object o = getObject();
        if (!(o instanceof ViewGroup))
            throw new RuntimeException("Not a panel: " + o.getClass().getName());
        return (ViewGroup) o;
    }

    static B4XViewWrapper wrap(Object o) {
        B4XViewWrapper w = new B4XViewWrapper();
        w.setObject(o);
        return w;
    }

    // geometry
    public int getLeft() {
        return vw().getLeft();
    }

    public int getTop() {
        return vw().getTop();
    }

    public int getWidth() {
        return vw().getWidth();
    }

    public int getHeight() {
        return vw().getHeight();
    }

    public void setLeft(int left) {
        vw().setLeft(left);
    }

    public void setTop(int top) {
        vw().setTop(top);
    }

    public void setHeight(int height) {
        vw().setHeight(height);
    }

    public void SetLayoutAnimated(int duration, int left, int top, int width, int height) {
        vw().SetLayoutAnimated(duration, left, top, width, height);
    }

    // colours
    public int getColor() {
        Drawable d = view().getBackground();
        if (d instanceof ColorDrawable)
            return ((ColorDrawable) d).getColor();
        if (d instanceof GradientDrawable && ((GradientDrawable) d).getColor() != null)
            return ((GradientDrawable) d).getColor().getDefaultColor();
        return Color.TRANSPARENT;
    }

    /** Keeps the corners and border of a GradientDrawable background. */
    public void setColor(int color) {
        Drawable d = view().getBackground();
        if (d instanceof GradientDrawable) {
            ((GradientDrawable) d.mutate()).setColor(color);
            view().invalidate();
        } else {
            view().setBackgroundColor(color);
        }
    }

    public void SetColorAndBorder(int color, int borderWidth, int borderColor, int cornerRadius) {
        GradientDrawable d = new GradientDrawable();
        d.setColor(color);
        d.setCornerRadius(cornerRadius);
        if (borderWidth > 0)
            d.setStroke(borderWidth, borderColor);
        view().setBackground(d);
    }

    // state
    public boolean getVisible() {
        return vw().getVisible();
    }

    public void setVisible(boolean visible) {
        vw().setVisible(visible);
    }

    public void SetVisibleAnimated(int duration, boolean visible) {
        if (duration <= 0)
            vw().setVisible(visible);
        else
            vw().SetVisibleAnimated(duration, visible);
    }

    public Object getTag() {
        return view().getTag();
    }

    public void setTag(Object tag) {
        view().setTag(tag);
    }

    // text
    public String getText() {
        return String.valueOf(textView().getText());
    }

    public void setText(CharSequence text) {
        textView().setText(text);
    }

    public int getTextColor() {
        return textView().getCurrentTextColor();
    }

    public void setTextColor(int color) {
        textView().setTextColor(color);
    }

    public void setTextSize(float size) {
        textView().setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    public void setFont(B4XFont font) {
        textView().setTypeface(font.typeface);
        setTextSize(font.size);
    }

    /** vertical: TOP, CENTER or BOTTOM; horizontal: LEFT, CENTER or RIGHT. */
    public void SetTextAlignment(String vertical, String horizontal) {
        int g;
        String v = vertical.toUpperCase(Locale.ROOT), h = horizontal.toUpperCase(Locale.ROOT);
        g = v.equals("TOP") ? Gravity.TOP : v.equals("BOTTOM") ? Gravity.BOTTOM : Gravity.CENTER_VERTICAL;
        g |= h.equals("LEFT") ? Gravity.LEFT : h.equals("RIGHT") ? Gravity.RIGHT : Gravity.CENTER_HORIZONTAL;
        textView().setGravity(g);
    }

    // images
    /** An ImageView shows the bitmap; other views take it as their background. */
    public void SetBitmap(Bitmap bitmap) {
        View v = view();
        if (v instanceof ImageView)
            ((ImageView) v).setImageBitmap(bitmap);
        else
            v.setBackground(new BitmapDrawable(v.getResources(), bitmap));
    }

    // children
    public void AddView(View child, int left, int top, int width, int height) {
        group().addView(child, new BALayout.LayoutParams(left, top, width, height));
    }

    public void LoadLayout(String layoutFile, BA ba) throws Exception {
        LayoutBuilder.loadLayout(group(), layoutFile, ba);
    }

    public void RemoveViewFromParent() {
        vw().RemoveView();
    }

    public void RemoveAllViews() {
        group().removeAllViews();
    }

    public B4XViewWrapper GetView(int index) {
        return wrap(group().getChildAt(index));
    }

    /** Uninitialized when the view has no parent view. */
    public B4XViewWrapper getParent() {
        Object p = view().getParent();
        return wrap(p instanceof View ? p : null);
    }

    // ---------------------------------------------------------------------------------------------
    /** Colours, panels, labels, fonts, bitmaps and sub checks shared by the B4X code. */
    public static class XUI {
        public static final int Color_White = Color.WHITE;
        public static final int Color_Transparent = Color.TRANSPARENT;
        public static final int Color_Gray = Color.GRAY;
        public static final int DialogResponse_Positive = -1;
        public static final int DialogResponse_Negative = -2;
        public static final int DialogResponse_Cancel = -3;

        public static int Color_RGB(int r, int g, int b) {
            return Color.rgb(r, g, b);
        }

        public static int Color_ARGB(int a, int r, int g, int b) {
            return Color.argb(a, r, g, b);
        }

        public static int PaintOrColorToColor(Object color) {
            return (int) ((Number) color).longValue();
        }

        /** A panel (BALayout); Click / LongClick / Touch go to eventName_xxx of ba's module. */
        public static B4XViewWrapper CreatePanel(BA ba, String eventName) {
            BALayout p = new BALayout(ba.context);
            if (eventName != null && eventName.length() > 0)
                ViewWrapper.setEvents(p, ba, eventName.toLowerCase(Locale.ROOT));
            return wrap(p);
        }

        public static B4XViewWrapper CreateLabel(BA ba, String eventName) {
            TextView t = new TextView(ba.context);
            t.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            if (eventName != null && eventName.length() > 0)
                ViewWrapper.setEvents(t, ba, eventName.toLowerCase(Locale.ROOT));
            return wrap(t);
        }

        /** Whether component has the sub. The parameters count is not checked. */
        public static boolean SubExists(BA ba, Object component, String sub, int paramsCount) {
            if (component == null)
                return false;
            if (component instanceof B4AClass) {
                BA cba = ((B4AClass) component).getBA();
                return cba != null && cba.subExists(sub);
            }
            if (component instanceof BA)
                return ((BA) component).subExists(sub);
            Class<?> cls = component instanceof Class ? (Class<?>) component : component.getClass();
            for (Method m : cls.getMethods())
                if (m.getName().equalsIgnoreCase("_" + sub))
                    return true;
            return false;
        }

        public static B4XBitmapWrapper LoadBitmap(String dir, String fileName) throws IOException {
            B4XBitmapWrapper b = new B4XBitmapWrapper();
            b.setObject(decode(dir, fileName, 0, 0));
            return b;
        }

        /** Scaled to width x height, or to fit inside them when keepAspectRatio is true. */
        public static B4XBitmapWrapper LoadBitmapResize(String dir, String fileName, int width, int height,
                boolean keepAspectRatio) throws IOException {
            B4XBitmapWrapper b = new B4XBitmapWrapper();
            b.setObject(decode(dir, fileName, width, height));
            if (width > 0 && height > 0)
                return b.Resize(width, height, keepAspectRatio);
            return b;
        }

        /** Decodes the file, sampled down while it stays at least width x height. */
        private static Bitmap decode(String dir, String fileName, int width, int height) throws IOException {
            int sample = 1;
            if (width > 0 && height > 0) {
                BitmapFactory.Options o = new BitmapFactory.Options();
                o.inJustDecodeBounds = true;
                InputStream in = File.OpenInput(dir, fileName);
                try {
                    BitmapFactory.decodeStream(in, null, o);
                } finally {
                    in.close();
                }
                while (o.outWidth / (sample * 2) >= width && o.outHeight / (sample * 2) >= height)
                    sample *= 2;
            }
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inSampleSize = sample;
            InputStream in = File.OpenInput(dir, fileName);
            try {
                Bitmap bmp = BitmapFactory.decodeStream(in, null, o);
                if (bmp == null)
                    throw new IOException("Cannot decode bitmap: " + fileName);
                return bmp;
            } finally {
                in.close();
            }
        }

        public static B4XFont CreateDefaultFont(float size) {
            return new B4XFont(Typeface.DEFAULT, size);
        }

        public static B4XFont CreateDefaultBoldFont(float size) {
            return new B4XFont(Typeface.DEFAULT_BOLD, size);
        }

        public static B4XFont CreateFontAwesome(float size) {
            return new B4XFont(TypefaceWrapper.getFONTAWESOME(), size);
        }

        public static B4XFont CreateMaterialIcons(float size) {
            return new B4XFont(TypefaceWrapper.getMATERIALICONS(), size);
        }
    }

    // ---------------------------------------------------------------------------------------------
    /** A typeface and a size (in sp, as labels take it). */
    public static class B4XFont {
        Typeface typeface;
        float size;

        public B4XFont() {
        }

        B4XFont(Typeface typeface, float size) {
            this.typeface = typeface;
            this.size = size;
        }

        /** The size in pixels. */
        float pixelSize() {
            return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size,
                    BA.applicationContext.getResources().getDisplayMetrics());
        }
    }

    // ---------------------------------------------------------------------------------------------
    public static class B4XBitmapWrapper extends AbsObjectWrapper<Bitmap> {

        /** Scaled to width x height, or to fit inside them when keepAspectRatio is true. */
        public B4XBitmapWrapper Resize(int width, int height, boolean keepAspectRatio) {
            Bitmap b = getObject();
            int w = Math.max(1, width), h = Math.max(1, height);
            if (keepAspectRatio) {
                float scale = Math.min((float) w / b.getWidth(), (float) h / b.getHeight());
                w = Math.max(1, Math.round(b.getWidth() * scale));
                h = Math.max(1, Math.round(b.getHeight() * scale));
            }
            B4XBitmapWrapper r = new B4XBitmapWrapper();
            r.setObject(w == b.getWidth() && h == b.getHeight() ? b : Bitmap.createScaledBitmap(b, w, h, true));
            return r;
        }
    }
}

// Stand-in for the B4A runtime's B4XCanvas with B4XRect and B4XPath, written for this project from
// its callers: a bitmap the size of a view, shown in that view, that the code draws on.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class B4XCanvas {
    private View target;
    private ImageView shown;
    private Bitmap bitmap;
    private Canvas canvas;

    /** The view that shows the canvas inside a panel (behind the panel's other views). */
    private static class CanvasView extends ImageView {
        CanvasView(android.content.Context context) {
            super(context);
            setScaleType(ScaleType.FIT_XY);
        }
    }

    /** A bitmap the size of the view: a panel shows it in an image view behind its children (the
     * same one when the canvas is initialized again), an ImageView as its image, other views as
     * their background. */
    public void Initialize(B4XViewWrapper view) {
        target = (View) view.getObject();
        int w = view.getWidth(), h = view.getHeight();
        if (w <= 0 || h <= 0) {
            int[] s = LayoutBuilder.sizeOf(target);
            w = w > 0 ? w : s[0];
            h = h > 0 ? h : s[1];
        }
        shown = null;
        if (target instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) target;
            for (int i = 0; i < g.getChildCount(); i++)
                if (g.getChildAt(i) instanceof CanvasView)
                    shown = (ImageView) g.getChildAt(i);
            if (shown == null) {
                shown = new CanvasView(target.getContext());
                g.addView(shown, 0, new BALayout.LayoutParams(0, 0, 1, 1));
            }
        } else if (target instanceof ImageView) {
            shown = (ImageView) target;
        }
        setBitmap(Bitmap.createBitmap(Math.max(1, w), Math.max(1, h), Bitmap.Config.ARGB_8888));
    }

    private void setBitmap(Bitmap b) {
        bitmap = b;
        canvas = new Canvas(b);
        if (shown instanceof CanvasView) {
            ViewGroup.LayoutParams lp = shown.getLayoutParams();
            lp.width = b.getWidth();
            lp.height = b.getHeight();
            shown.setLayoutParams(lp);
            shown.setImageBitmap(b);
        } else if (shown != null) {
            shown.setImageBitmap(b);
        } else {
            target.setBackground(new BitmapDrawable(target.getResources(), b));
        }
    }

    /** A new bitmap of that size, which starts with the old drawing. */
    public void Resize(float width, float height) {
        Bitmap old = bitmap;
        Bitmap b = Bitmap.createBitmap(Math.max(1, (int) width), Math.max(1, (int) height), Bitmap.Config.ARGB_8888);
        new Canvas(b).drawBitmap(old, 0, 0, null);
        setBitmap(b);
    }

    public B4XRect getTargetRect() {
        B4XRect r = new B4XRect();
        r.Initialize(0, 0, bitmap.getWidth(), bitmap.getHeight());
        return r;
    }

    private static Paint paint(int color, boolean filled, float strokeWidth) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(color);
        p.setStyle(filled ? Paint.Style.FILL : Paint.Style.STROKE);
        p.setStrokeWidth(strokeWidth);
        return p;
    }

    private static Paint textPaint(B4XViewWrapper.B4XFont font) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setTypeface(font.typeface);
        p.setTextSize(font.pixelSize());
        return p;
    }

    /** y is the baseline. */
    public void DrawText(BA ba, String text, float x, float y, B4XViewWrapper.B4XFont font, int color, Paint.Align align) {
        Paint p = textPaint(font);
        p.setColor(color);
        p.setTextAlign(align);
        canvas.drawText(text, x, y, p);
    }

    /** The text's bounds from its origin on the baseline: Top is negative above the baseline. */
    public B4XRect MeasureText(String text, B4XViewWrapper.B4XFont font) {
        Rect b = new Rect();
        textPaint(font).getTextBounds(text, 0, text.length(), b);
        B4XRect r = new B4XRect();
        r.Initialize(b.left, b.top, b.right, b.bottom);
        return r;
    }

    public void DrawCircle(float x, float y, float radius, int color, boolean filled, float strokeWidth) {
        canvas.drawCircle(x, y, radius, paint(color, filled, strokeWidth));
    }

    public void DrawPath(B4XPath path, int color, boolean filled, float strokeWidth) {
        canvas.drawPath(path.path, paint(color, filled, strokeWidth));
    }

    /** Makes the area transparent. */
    public void ClearRect(B4XRect rect) {
        Paint p = new Paint();
        p.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        canvas.drawRect(rect.rect, p);
    }

    /** Drawing stays inside the path until RemoveClip. */
    public void ClipPath(B4XPath path) {
        canvas.save();
        canvas.clipPath(path.path);
    }

    public void RemoveClip() {
        if (canvas.getSaveCount() > 1)
            canvas.restore();
    }

    public void Invalidate() {
        if (shown != null)
            shown.invalidate();
        target.invalidate();
    }

    /** A copy of the drawing. */
    public B4XViewWrapper.B4XBitmapWrapper CreateBitmap() {
        B4XViewWrapper.B4XBitmapWrapper b = new B4XViewWrapper.B4XBitmapWrapper();
        b.setObject(bitmap.copy(Bitmap.Config.ARGB_8888, true));
        return b;
    }

    /** Ends drawing; the bitmap stays shown and CreateBitmap still gives it. */
    public void Release() {
        while (canvas.getSaveCount() > 1)
            canvas.restore();
    }

    // ---------------------------------------------------------------------------------------------
    public static class B4XRect {
        final RectF rect = new RectF();

        public void Initialize(float left, float top, float right, float bottom) {
            rect.set(left, top, right, bottom);
        }

        public float getTop() {
            return rect.top;
        }

        public float getWidth() {
            return rect.width();
        }

        public float getHeight() {
            return rect.height();
        }

        public float getCenterX() {
            return rect.centerX();
        }

        public float getCenterY() {
            return rect.centerY();
        }
    }

    // ---------------------------------------------------------------------------------------------
    public static class B4XPath {
        Path path;

        /** Starts a path at (x, y). */
        public B4XPath Initialize(float x, float y) {
            path = new Path();
            path.moveTo(x, y);
            return this;
        }

        public B4XPath LineTo(float x, float y) {
            path.lineTo(x, y);
            return this;
        }

        /** A pie slice from the centre (x, y); angles in degrees, 0 pointing right, clockwise. */
        public B4XPath InitializeArc(float x, float y, float radius, float startingAngle, float sweepAngle) {
            path = new Path();
            if (Math.abs(sweepAngle) >= 360) {
                path.addCircle(x, y, radius, Path.Direction.CW);
            } else {
                path.moveTo(x, y);
                path.arcTo(new RectF(x - radius, y - radius, x + radius, y + radius), startingAngle, sweepAngle);
                path.close();
            }
            return this;
        }
    }
}

// Stand-in for the B4A runtime's CanvasWrapper, written for this project from its callers: drawing on
// a view through a bitmap that becomes the view's background, with its Bitmap and Rect wrappers.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.objects.streams.File;

public class CanvasWrapper {
    private View target;
    private Bitmap bitmap;
    private Canvas canvas;

    /** Draws on view: its current background is copied into a bitmap that replaces it. */
    public void Initialize(View view) {
        int[] size = LayoutBuilder.sizeOf(view);
        int w = Math.max(1, size[0]), h = Math.max(1, size[1]);
        bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        canvas = new Canvas(bitmap);
        Drawable bg = view.getBackground();
        if (bg != null) {
            bg.setBounds(0, 0, w, h);
            bg.draw(canvas);
        }
        target = view;
        view.setBackground(new BitmapDrawable(view.getResources(), bitmap));
    }

    public BitmapWrapper getBitmap() {
        BitmapWrapper b = new BitmapWrapper();
        b.setObject(bitmap);
        return b;
    }

    /** A paint of color; a transparent colour replaces the pixels it covers (it erases). */
    private static Paint paint(int color, boolean filled, float strokeWidth) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(color);
        p.setStyle(filled ? Paint.Style.FILL : Paint.Style.STROKE);
        p.setStrokeWidth(strokeWidth);
        if (Color.alpha(color) == 0)
            p.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
        return p;
    }

    /**
     * Each draw call below ends here, so the target view is invalidated after every draw. In B4A,
     * a canvas leaves the view unrefreshed until the view's Invalidate is called.
     */
    private void drawn() {
        target.invalidate();
    }

    public void DrawColor(int color) {
        canvas.drawColor(color, PorterDuff.Mode.SRC);
        drawn();
    }

    public void DrawCircle(float x, float y, float radius, int color, boolean filled, float strokeWidth) {
        canvas.drawCircle(x, y, radius, paint(color, filled, strokeWidth));
        drawn();
    }

    public void DrawLine(float x1, float y1, float x2, float y2, int color, float strokeWidth) {
        canvas.drawLine(x1, y1, x2, y2, paint(color, false, strokeWidth));
        drawn();
    }

    public void DrawRect(Rect rect, int color, boolean filled, float strokeWidth) {
        canvas.drawRect(rect, paint(color, filled, strokeWidth));
        drawn();
    }

    public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {

        public void Initialize(String dir, String fileName) throws IOException {
            setObject(decode(dir, fileName));
        }

        /** Loads the file scaled to width x height (within them, when keepAspectRatio). */
        public void InitializeResize(String dir, String fileName, int width, int height, boolean keepAspectRatio) throws IOException {
            Bitmap b = decode(dir, fileName);
            int w = width, h = height;
            if (keepAspectRatio) {
                float scale = Math.min((float) width / b.getWidth(), (float) height / b.getHeight());
                w = Math.max(1, Math.round(b.getWidth() * scale));
                h = Math.max(1, Math.round(b.getHeight() * scale));
            }
            setObject(Bitmap.createScaledBitmap(b, w, h, true));
        }

        private static Bitmap decode(String dir, String fileName) throws IOException {
            InputStream in = File.OpenInput(dir, fileName);
            try {
                Bitmap b = BitmapFactory.decodeStream(in);
                if (b == null)
                    throw new IOException("Not a bitmap: " + fileName);
                return b;
            } finally {
                in.close();
            }
        }

        public int GetPixel(int x, int y) {
            return getObject().getPixel(x, y);
        }
    }

    public static class RectWrapper extends AbsObjectWrapper<Rect> {

        public void Initialize(int left, int top, int right, int bottom) {
            setObject(new Rect(left, top, right, bottom));
        }
    }
}

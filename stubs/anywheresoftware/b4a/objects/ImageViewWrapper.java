// Stand-in for the B4A runtime's ImageViewWrapper, written for this project from its callers: an
// ImageView whose picture is its background bitmap, placed by Gravity.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.ImageView;

import anywheresoftware.b4a.BA;

public class ImageViewWrapper extends ViewWrapper<ImageView> {
    private int gravity = Gravity.FILL;

    @Override
    public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
        if (!keepOldObject || getObjectOrNull() == null)
            setObject(new ImageView(ba.context));
        super.innerInitialize(ba, eventName, true);
    }

    public void SetBackgroundImage(Bitmap bitmap) {
        BitmapDrawable d = new BitmapDrawable(getObject().getResources(), bitmap);
        d.setGravity(gravity);
        getObject().setBackground(d);
    }

    /** Places the background bitmap (Gravity.FILL stretches it over the view). */
    public void setGravity(int gravity) {
        this.gravity = gravity;
        Drawable d = getObject().getBackground();
        if (d instanceof BitmapDrawable) {
            ((BitmapDrawable) d).setGravity(gravity);
            getObject().invalidate();
        }
    }
}

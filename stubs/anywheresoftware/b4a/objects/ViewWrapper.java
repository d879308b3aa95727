// Stand-in for the B4A runtime's ViewWrapper, written for this project: the members shared by the
// view wrappers, positions in BALayout.LayoutParams, and the Click / LongClick / Touch events.
package anywheresoftware.b4a.objects;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
    protected BA ba;

    public void Initialize(BA ba, String eventName) {
        innerInitialize(ba, eventName.toLowerCase(java.util.Locale.ROOT), false);
    }

    /** Subclasses create their view here when keepOldObject is false or there is none yet. */
    @SuppressWarnings("unchecked")
    public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
        this.ba = ba;
        if (getObjectOrNull() == null)
            setObject((T) new View(ba.context));
        setEvents(getObject(), ba, eventName);
    }

    /** Routes the view's click, long click and touch to the subs eventName_click, _longclick and _touch. */
    public static void setEvents(final View v, final BA ba, final String eventName) {
        if (ba.subExists(eventName + "_click"))
            v.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    ba.raiseEvent(view, eventName + "_click");
                }
            });
        if (ba.subExists(eventName + "_longclick"))
            v.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View view) {
                    ba.raiseEvent(view, eventName + "_longclick");
                    return true;
                }
            });
        if (ba.subExists(eventName + "_touch"))
            v.setOnTouchListener(new View.OnTouchListener() {
                public boolean onTouch(View view, MotionEvent e) {
                    ba.raiseEvent(view, eventName + "_touch", e.getAction(), e.getX(), e.getY());
                    return true;
                }
            });
    }

    private BALayout.LayoutParams params() {
        ViewGroup.LayoutParams lp = getObject().getLayoutParams();
        return lp instanceof BALayout.LayoutParams ? (BALayout.LayoutParams) lp : null;
    }

    private BALayout.LayoutParams ensureParams() {
        BALayout.LayoutParams lp = params();
        if (lp == null) {
            View v = getObject();
            lp = new BALayout.LayoutParams(v.getLeft(), v.getTop(), v.getWidth(), v.getHeight());
            v.setLayoutParams(lp);
        }
        return lp;
    }

    /** The view's own params where its parent is not a BALayout, else the absolute ones. */
    private ViewGroup.LayoutParams sizeParams() {
        ViewGroup.LayoutParams lp = getObject().getLayoutParams();
        return lp != null && !(getObject().getParent() instanceof BALayout) ? lp : ensureParams();
    }

    public int getLeft() {
        BALayout.LayoutParams lp = params();
        return lp != null && lp.gravity == FrameLayout.LayoutParams.UNSPECIFIED_GRAVITY ? lp.left : getObject().getLeft();
    }

    public int getTop() {
        BALayout.LayoutParams lp = params();
        return lp != null && lp.gravity == FrameLayout.LayoutParams.UNSPECIFIED_GRAVITY ? lp.top : getObject().getTop();
    }

    public int getWidth() {
        ViewGroup.LayoutParams lp = getObject().getLayoutParams();
        return lp != null && lp.width >= 0 ? lp.width : getObject().getWidth();
    }

    public int getHeight() {
        ViewGroup.LayoutParams lp = getObject().getLayoutParams();
        return lp != null && lp.height >= 0 ? lp.height : getObject().getHeight();
    }

    public void setLeft(int left) {
        BALayout.LayoutParams lp = ensureParams();
        lp.left = left;
        lp.gravity = FrameLayout.LayoutParams.UNSPECIFIED_GRAVITY;
        getObject().requestLayout();
    }

    public void setTop(int top) {
        BALayout.LayoutParams lp = ensureParams();
        lp.top = top;
        lp.gravity = FrameLayout.LayoutParams.UNSPECIFIED_GRAVITY;
        getObject().requestLayout();
    }

    public void setWidth(int width) {
        sizeParams().width = width;
        getObject().requestLayout();
    }

    public void setHeight(int height) {
        sizeParams().height = height;
        getObject().requestLayout();
    }

    public void SetLayout(int left, int top, int width, int height) {
        BALayout.LayoutParams lp = ensureParams();
        lp.left = left;
        lp.top = top;
        lp.width = width;
        lp.height = height;
        lp.gravity = FrameLayout.LayoutParams.UNSPECIFIED_GRAVITY;
        getObject().requestLayout();
    }

    private static final java.util.WeakHashMap<View, ObjectAnimator> moves = new java.util.WeakHashMap<View, ObjectAnimator>();

    /** Places the view at once (the getters give the new place) and slides it there over duration
     * ms from where it is seen; a new call stops the last slide. */
    public void SetLayoutAnimated(int duration, int left, int top, int width, int height) {
        View v = getObject();
        float dx = getLeft() + v.getTranslationX() - left, dy = getTop() + v.getTranslationY() - top;
        ObjectAnimator last = moves.remove(v);
        if (last != null)
            last.cancel();
        SetLayout(left, top, width, height);
        if (duration <= 0 || dx == 0 && dy == 0) {
            v.setTranslationX(0);
            v.setTranslationY(0);
            return;
        }
        ObjectAnimator a = ObjectAnimator.ofPropertyValuesHolder(v, PropertyValuesHolder.ofFloat(View.TRANSLATION_X, dx, 0),
                PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, dy, 0));
        a.setDuration(duration);
        moves.put(v, a);
        a.start();
    }

    public void setColor(int color) {
        getObject().setBackgroundColor(color);
    }

    public void SetColorAnimated(int duration, int fromColor, int toColor) {
        final View v = getObject();
        ValueAnimator a = ValueAnimator.ofObject(new ArgbEvaluator(), fromColor, toColor);
        a.setDuration(duration);
        a.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator an) {
                v.setBackgroundColor((Integer) an.getAnimatedValue());
            }
        });
        a.start();
    }

    public void setBackground(Drawable d) {
        getObject().setBackground(d);
    }

    public Drawable getBackground() {
        return getObject().getBackground();
    }

    public void setVisible(boolean visible) {
        getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public boolean getVisible() {
        return getObject().getVisibility() == View.VISIBLE;
    }

    public void SetVisibleAnimated(int duration, final boolean visible) {
        final View v = getObject();
        v.animate().cancel();
        if (visible) {
            v.setAlpha(0f);
            v.setVisibility(View.VISIBLE);
        }
        v.animate().alpha(visible ? 1f : 0f).setDuration(duration).withEndAction(new Runnable() {
            public void run() {
                if (!visible)
                    v.setVisibility(View.GONE);
                v.setAlpha(1f);
            }
        });
    }

    public void setEnabled(boolean enabled) {
        getObject().setEnabled(enabled);
    }

    public boolean getEnabled() {
        return getObject().isEnabled();
    }

    public void setTag(Object tag) {
        getObject().setTag(tag);
    }

    public Object getTag() {
        return getObject().getTag();
    }

    public void setElevation(float elevation) {
        getObject().setElevation(elevation);
    }

    /** The parent view, or null when the view is not added to one. */
    public Object getParent() {
        return getObject().getParent();
    }

    public void RemoveView() {
        View v = getObject();
        if (v.getParent() instanceof ViewGroup)
            ((ViewGroup) v.getParent()).removeView(v);
    }

    public void BringToFront() {
        getObject().bringToFront();
        if (getObject().getParent() instanceof View)
            ((View) getObject().getParent()).invalidate();
    }

    public void Invalidate() {
        getObject().invalidate();
    }
}

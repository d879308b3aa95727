// Stand-in for the B4A runtime's IME object, written for this project from its callers: watches the
// activity's root view and raises <event>_HeightChanged(newHeight, oldHeight) when its visible height
// changes (the soft keyboard opening or closing).
package anywheresoftware.b4a.objects;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.Locale;

import anywheresoftware.b4a.BA;

public class IME {
    private String eventName;

    public void Initialize(String eventName) {
        this.eventName = eventName.toLowerCase(Locale.ROOT);
    }

    public void AddHeightChangedEvent(final BA ba) {
        final View root = ba.activityBA.vg;
        final int[] last = {visibleHeight(root)};
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                int h = visibleHeight(root);
                int old = last[0];
                last[0] = h;
                if (h != old && h > 0 && old > 0)
                    ba.raiseEventFromUI(IME.this, eventName + "_heightchanged", h, old);
            }
        });
    }

    /** The part of the view's height that the window shows (above the keyboard). */
    private static int visibleHeight(View root) {
        int h = root.getHeight();
        if (!root.isAttachedToWindow())
            return h;
        Rect frame = new Rect();
        root.getWindowVisibleDisplayFrame(frame);
        int[] loc = new int[2];
        root.getLocationOnScreen(loc);
        int visible = frame.bottom - loc[1];
        return frame.height() > 0 && visible > 0 ? Math.min(h, visible) : h;
    }
}

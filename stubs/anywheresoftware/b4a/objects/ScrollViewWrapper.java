// Stand-in for the B4A runtime's ScrollViewWrapper, written for this project from its callers: a
// vertical ScrollView whose single child is the panel (BALayout) that holds the scrolled views.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ScrollViewWrapper extends ViewWrapper<ScrollView> {

    @Override
    public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
        if (!keepOldObject || getObjectOrNull() == null)
            setObject(new ScrollView(ba.context));
        super.innerInitialize(ba, eventName, true);
    }

    /** The inner panel: the ScrollView's child, created and added when there is none. */
    public PanelWrapper getPanel() {
        ScrollView sv = getObject();
        View child = sv.getChildCount() > 0 ? sv.getChildAt(0) : null;
        if (!(child instanceof ViewGroup)) {
            sv.removeAllViews();
            child = new BALayout(sv.getContext());
            sv.addView(child, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        InnerPanel p = new InnerPanel();
        p.setObject((ViewGroup) child);
        return p;
    }

    /** The inner panel's size lives in the ScrollView's own layout params. */
    private static class InnerPanel extends PanelWrapper {
        @Override
        public void setHeight(int height) {
            ViewGroup.LayoutParams lp = getObject().getLayoutParams();
            lp.height = height;
            getObject().setLayoutParams(lp);
        }
    }
}

// Stand-in for the B4A runtime's BALayout, written for this project: the absolute layout that holds
// the views of a page. In layout XML a child is placed by its left/top margins, and a layout_gravity
// anchors it to the right, bottom or centre instead.
package anywheresoftware.b4a;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BALayout extends ViewGroup {

    public BALayout(Context context) {
        super(context);
    }

    public BALayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        public int left, top, gravity = FrameLayout.LayoutParams.UNSPECIFIED_GRAVITY;

        public LayoutParams(int left, int top, int width, int height) {
            super(width, height);
            this.left = left;
            this.top = top;
        }
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        FrameLayout.LayoutParams f = new FrameLayout.LayoutParams(getContext(), attrs);
        LayoutParams lp = new LayoutParams(f.leftMargin, f.topMargin, f.width, f.height);
        lp.rightMargin = f.rightMargin;
        lp.bottomMargin = f.bottomMargin;
        lp.gravity = f.gravity;
        return lp;
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(0, 0, p.width, p.height);
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(0, 0, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    private static int spec(int size, int available) {
        if (size == LayoutParams.MATCH_PARENT)
            return MeasureSpec.makeMeasureSpec(Math.max(0, available), MeasureSpec.EXACTLY);
        if (size == LayoutParams.WRAP_CONTENT)
            return MeasureSpec.makeMeasureSpec(Math.max(0, available), MeasureSpec.AT_MOST);
        return MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
    }

    private static boolean has(int gravity, int mask, int value) {
        return gravity != FrameLayout.LayoutParams.UNSPECIFIED_GRAVITY && (gravity & mask) == value;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = MeasureSpec.getSize(widthMeasureSpec), h = MeasureSpec.getSize(heightMeasureSpec);
        ViewGroup.LayoutParams own = getLayoutParams();
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED && own != null && own.height >= 0)
            h = own.height;
        for (int i = 0; i < getChildCount(); i++) {
            View v = getChildAt(i);
            LayoutParams lp = (LayoutParams) v.getLayoutParams();
            boolean anchoredX = has(lp.gravity, Gravity.HORIZONTAL_GRAVITY_MASK, Gravity.RIGHT);
            boolean anchoredY = has(lp.gravity, Gravity.VERTICAL_GRAVITY_MASK, Gravity.BOTTOM);
            v.measure(spec(lp.width, w - (anchoredX ? 0 : lp.left) - lp.rightMargin),
                    spec(lp.height, h - (anchoredY ? 0 : lp.top) - lp.bottomMargin));
        }
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int w = r - l, h = b - t;
        for (int i = 0; i < getChildCount(); i++) {
            View v = getChildAt(i);
            LayoutParams lp = (LayoutParams) v.getLayoutParams();
            int x = lp.left, y = lp.top;
            int cw = v.getMeasuredWidth(), ch = v.getMeasuredHeight();
            // Right, bottom and centre gravity move a child in this stub, whereas B4A's BALayout
            // places each child only at its left and top.
            if (has(lp.gravity, Gravity.HORIZONTAL_GRAVITY_MASK, Gravity.RIGHT))
                x = w - cw - lp.rightMargin;
            else if (has(lp.gravity, Gravity.HORIZONTAL_GRAVITY_MASK, Gravity.CENTER_HORIZONTAL))
                x = (w - cw) / 2;
            if (has(lp.gravity, Gravity.VERTICAL_GRAVITY_MASK, Gravity.BOTTOM))
                y = h - ch - lp.bottomMargin;
            else if (has(lp.gravity, Gravity.VERTICAL_GRAVITY_MASK, Gravity.CENTER_VERTICAL))
                y = (h - ch) / 2;
            v.layout(x, y, x + cw, y + ch);
        }
    }
}

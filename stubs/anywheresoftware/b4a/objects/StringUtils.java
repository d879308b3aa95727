// Stand-in for the B4A StringUtils object, written for this project from its callers: URL
// decoding and the height a text takes in a label.
package anywheresoftware.b4a.objects;

import android.text.StaticLayout;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class StringUtils {
    /** Decodes a URL-encoded string; charset "UTF8" stands for UTF-8. */
    public String DecodeUrl(String url, String charset) throws UnsupportedEncodingException {
        return URLDecoder.decode(url, charset.equalsIgnoreCase("UTF8") ? "UTF-8" : charset);
    }

    /** The height of text laid out in the label: its width less the padding, its paint and spacing. */
    public int MeasureMultilineTextHeight(TextView label, CharSequence text) {
        ViewGroup.LayoutParams lp = label.getLayoutParams();
        int width = lp != null && lp.width >= 0 ? lp.width : label.getWidth();
        width = Math.max(0, width - label.getPaddingLeft() - label.getPaddingRight());
        StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), label.getPaint(), width)
                .setLineSpacing(label.getLineSpacingExtra(), label.getLineSpacingMultiplier())
                .setIncludePad(label.getIncludeFontPadding())
                .build();
        return layout.getHeight();
    }
}

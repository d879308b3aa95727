// Stand-in for the B4A CSBuilder (rich text builder), written for this project from its callers:
// a SpannableStringBuilder filled by chained calls.
package anywheresoftware.b4a.objects;

import android.text.SpannableStringBuilder;

import anywheresoftware.b4a.AbsObjectWrapper;

public class CSBuilder extends AbsObjectWrapper<SpannableStringBuilder> {
    public CSBuilder Initialize() {
        setObject(new SpannableStringBuilder());
        return this;
    }

    public CSBuilder Append(CharSequence text) {
        getObject().append(text);
        return this;
    }

    /** Closes the open styles; the callers open none, so the text is complete as it is. */
    public CSBuilder PopAll() {
        return this;
    }
}

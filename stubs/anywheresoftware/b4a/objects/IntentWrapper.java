// Stand-in for the B4A Intent object, written for this project from its callers: builds an
// android.content.Intent for StartActivity.
package anywheresoftware.b4a.objects;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;

import java.io.Serializable;
import java.net.URISyntaxException;

import anywheresoftware.b4a.AbsObjectWrapper;

public class IntentWrapper extends AbsObjectWrapper<Intent> {
    /** An intent with this action ("" = none) and data uri ("" = none). */
    public void Initialize(String action, String uri) {
        Intent i = new Intent(action.length() == 0 ? null : action);
        if (uri.length() > 0)
            i.setData(Uri.parse(uri));
        setObject(i);
    }

    /** An intent parsed from an intent URI (Intent.parseUri with these flags). */
    public void Initialize2(String uri, int flags) throws URISyntaxException {
        setObject(Intent.parseUri(uri, flags));
    }

    public void PutExtra(String name, Object value) {
        Intent i = getObject();
        if (value instanceof String)
            i.putExtra(name, (String) value);
        else if (value instanceof CharSequence)
            i.putExtra(name, (CharSequence) value);
        else if (value instanceof Integer)
            i.putExtra(name, (Integer) value);
        else if (value instanceof Long)
            i.putExtra(name, (Long) value);
        else if (value instanceof Double)
            i.putExtra(name, (Double) value);
        else if (value instanceof Float)
            i.putExtra(name, (Float) value);
        else if (value instanceof Boolean)
            i.putExtra(name, (Boolean) value);
        else if (value instanceof Parcelable)
            i.putExtra(name, (Parcelable) value);
        else if (value instanceof Serializable)
            i.putExtra(name, (Serializable) value);
        else
            i.putExtra(name, String.valueOf(value));
    }

    /** Sets the MIME type, keeping the data uri. */
    public void SetType(String type) {
        Intent i = getObject();
        i.setDataAndType(i.getData(), type);
    }

    public void SetPackage(String packageName) {
        getObject().setPackage(packageName);
    }

    /** component: "package/class" or "package/.class" (class relative to the package). */
    public void SetComponent(String component) {
        getObject().setComponent(ComponentName.unflattenFromString(component));
    }

    public void AddCategory(String category) {
        getObject().addCategory(category);
    }
}

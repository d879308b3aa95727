// Stand-in for the B4A Intent object, written for this project from its callers: builds an
// android.content.Intent for StartActivity.
package anywheresoftware.b4a.objects;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;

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

    /** The callers give texts. */
    public void PutExtra(String name, Object value) {
        getObject().putExtra(name, String.valueOf(value));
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

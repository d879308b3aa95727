// Stand-in for the B4A runtime's ButtonWrapper, written for this project from its callers: a button.
package anywheresoftware.b4a.objects;

import android.widget.Button;

import anywheresoftware.b4a.BA;

public class ButtonWrapper extends TextViewWrapper<Button> {

    @Override
    public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
        if (!keepOldObject || getObjectOrNull() == null)
            setObject(new Button(ba.context));
        super.innerInitialize(ba, eventName, true);
    }
}

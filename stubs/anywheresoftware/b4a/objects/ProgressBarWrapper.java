// Stand-in for the B4A runtime's ProgressBarWrapper, written for this project from its callers: a
// horizontal progress bar (0..max), or an animated one when indeterminate.
package anywheresoftware.b4a.objects;

import android.widget.ProgressBar;

import anywheresoftware.b4a.BA;

public class ProgressBarWrapper extends ViewWrapper<ProgressBar> {

    @Override
    public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
        if (!keepOldObject || getObjectOrNull() == null)
            setObject(new ProgressBar(ba.context, null, android.R.attr.progressBarStyleHorizontal));
        super.innerInitialize(ba, eventName, true);
    }

    public void setProgress(int progress) {
        getObject().setProgress(progress);
    }

    public void setIndeterminate(boolean indeterminate) {
        getObject().setIndeterminate(indeterminate);
    }
}

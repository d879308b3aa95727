// Stand-in for the BClipboard library, written for this project from its callers: the system
// clipboard's plain text.
package b4a.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import anywheresoftware.b4a.BA;

public class BClipboard {
    private static ClipboardManager clipboard(BA ba) {
        Context ctx = ba.context != null ? ba.context : BA.applicationContext;
        return (ClipboardManager) ctx.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    /** Empties the clipboard. */
    public void clrText(BA ba) {
        clipboard(ba).clearPrimaryClip();
    }

    /** Puts text on the clipboard as plain text. */
    public void setText(BA ba, String text) {
        clipboard(ba).setPrimaryClip(ClipData.newPlainText("text", text));
    }
}

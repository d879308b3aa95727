package com.valranor.orinag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;

import MP.ToastMessage.mp_toastmessage;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;

import org.junit.Before;
import org.junit.Test;

/** mp_toastmessage on the app page: each kind of toast slides in, stays 2 s (3.5 s when long), slides
 * out and is removed; a request made while one of its kind shows waits in its queue. */
public class ToastMessageTest extends AppTest {
    private mp_toastmessage toasts;

    /** Asks for one toast of each kind with text prefix + kind; Show and ShowFromBelow are short. */
    private LabelWrapper[] showAll(String prefix) throws Exception {
        TypefaceWrapper f = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.DEFAULT);
        toasts._show(200, prefix + 0, Color.BLACK, Color.WHITE, "14", f, false);
        toasts._showfromabove(200, prefix + 1, Color.BLACK, Color.WHITE, 14, Gravity.CENTER_HORIZONTAL, f, true);
        toasts._showfrombelow(200, prefix + 2, Color.BLACK, Color.WHITE, 14, Gravity.CENTER_HORIZONTAL, f, false);
        toasts._customtoast(200, 20, 300, 200, prefix + 3, Color.BLUE, 10, Color.WHITE, 14, f, true);
        return new LabelWrapper[] {toasts._toastlbl, toasts._showabovelbl, toasts._showfrombelowlbl, toasts._customlbl};
    }

    /** Where each toast is (seen, or going to when it slides): "in" the screen, "out" of it (still
     * added) or "gone". */
    private void expect(LabelWrapper[] labels, boolean seen, String... states) {
        for (int i = 0; i < labels.length; i++) {
            View v = labels[i].getObject();
            float y = labels[i].getTop() + (seen ? v.getTranslationY() : 0);
            boolean in = y >= 0 && y + labels[i].getHeight() <= root().getHeight();
            String state = v.getParent() == null ? "gone" : in ? "in" : "out";
            assertEquals("toast " + i, states[i], state);
            if (v.getParent() != null)
                assertSame(root(), v.getParent());
        }
    }

    @Before
    public void newToasts() throws Exception {
        toasts = new mp_toastmessage();
        toasts._initialize(app.ba);
    }

    @Test
    public void eachToastSlidesInStaysAndSlidesOut() throws Exception {
        LabelWrapper[] labels = showAll("Message ");
        expect(labels, true, "out", "out", "out", "out"); // seen where each slides in from
        idle(480);
        expect(labels, false, "in", "in", "in", "in");
        assertEquals("Message 0", labels[0].getObject().getText().toString());
        idle(1450);
        expect(labels, false, "in", "in", "in", "in");
        idle(500); // 2.43 s: the short ones slide out, then are removed
        expect(labels, false, "out", "in", "out", "in");
        idle(100);
        expect(labels, false, "gone", "in", "gone", "in");
        idle(900);
        expect(labels, false, "gone", "in", "gone", "in");
        idle(500); // 3.93 s: the long ones too
        expect(labels, false, "gone", "out", "gone", "out");
        idle(100);
        expect(labels, false, "gone", "gone", "gone", "gone");
    }

    @Test
    public void aRequestWaitsForTheToastOfItsKind() throws Exception {
        showAll("Premier ");
        idle(500);
        showAll("Second ");
        firstsShow(true, true, true, true);
        idle(2100); // 2.6 s: the short ones have gone, the toasts queued after them show
        firstsShow(false, true, false, true);
        idle(1500); // 4.1 s: so do the long ones
        firstsShow(false, false, false, false);
    }

    /** For each kind, whether its first toast shows (and its second waits) or the second shows. */
    private void firstsShow(boolean... first) {
        for (int i = 0; i < 4; i++) {
            assertEquals(first[i], findText(root(), "Premier " + i) != null);
            assertEquals(!first[i], findText(root(), "Second " + i) != null);
        }
    }
}

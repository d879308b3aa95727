/*
 * Tests the mp_dialogs class on the app page: each dialog is opened with its texts, colours and
 * fonts, and one of its buttons is tapped by its shown text. The result the dialog raises is
 * caught either by a Wait For on the page or by a Recorder callback. Before each test, a new
 * instance is made with the app page as callback and "Dialogs" as event prefix, so results arrive
 * as dialogs_… events. The recorded helper swaps in an instance whose callback is a Recorder, with
 * prefix "Rec". The press helper checks what every dialog must do: while it shows, the page's
 * views are disabled, and after it closes, all of them are enabled again.
 */
package com.valranor.orinag;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import MP.Dialogs.mp_dialogs;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;

import org.junit.Before;
import org.junit.Test;

/** mp_dialogs on the app page: each dialog's buttons give their result to the caller's event, then the
 * dialog goes and the page's views, disabled while it shows, are enabled again. */
public class MpDialogsTest extends AppTest {
    /**
     * The expected colours of a filled and an unfilled point of the upload ring, as drawn.
     */
    private static final int FULL = 0xFF06F96B, EMPTY = 0xFF868686;
    private mp_dialogs dialogs;
    /**
     * font is the bold default typeface for text, and icons is the FontAwesome typeface for the
     * glyphs passed as strings.
     */
    private TypefaceWrapper font, icons;

    /** A class module whose subs record what the dialogs it is the callback of give. */
    public static class Recorder extends B4AClass.ImplB4AClass implements BA.SubDelegator {
        /**
         * Each holds the parameters of the last call and stays null until the dialog raises its
         * event.
         */
        Object[] popup, upload;

        Recorder(BA parent) {
            ba = new BA(parent, this, null, "recorder");
            ba.loadHtSubs(getClass());
        }

        public void _rec_popupedittext(String text, int result) {
            popup = new Object[] {text, result};
        }

        public void _rec_uploaddialog(boolean ok, Object tag) {
            upload = new Object[] {ok, tag};
        }

        public Object callSub(String sub, Object sender, Object[] args) {
            return SubNotFound;
        }
    }

    private interface Open {
        void run() throws Exception;
    }

    @Before
    public void newDialogs() throws Exception {
        // ConvertToWrapper puts the platform Typeface into the B4A wrapper that the dialog subs
        // take.
        font = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.DEFAULT_BOLD);
        icons = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.getFONTAWESOME());
        dialogs = new mp_dialogs();
        // The page as callback and "Dialogs" as event name make the results page events such as
        // dialogs_msgboxresult.
        dialogs._initialize(app.ba, app, "Dialogs");
    }

    /** New dialogs whose callback is a recorder. */
    private Recorder recorded() throws Exception {
        Recorder rec = new Recorder(app.ba);
        dialogs = new mp_dialogs();
        dialogs._initialize(app.ba, rec, "Rec");
        return rec;
    }

    /** Makes the page wait for event as apppage's Wait For does; the array gets its parameters. */
    private Object[][] waitOnPage(String event) {
        // A one-slot array lets the anonymous resumable sub hand back the parameters; got[0] stays
        // null until the event is raised.
        final Object[][] got = new Object[1][];
        // Registers the resumable sub on the page's BA for the named event, with no sender given,
        // as a Wait For in page code does.
        Common.WaitFor(event, app.ba, new BA.ResumableSub() {
            public void resume(BA ba, Object[] result) {
                got[0] = result;
            }
        }, null);
        return got;
    }

    /** Opens a dialog while the page waits for event, taps the button showing text and gives the
     * event's parameter. */
    private Object answer(String event, Open open, String button) throws Exception {
        // The wait is registered before the dialog opens, so the result cannot be raised before
        // anyone listens for it.
        Object[][] got = waitOnPage(event);
        open.run();
        press(button);
        // Only the first parameter is returned, for example 1 or -1 for the two buttons.
        return got[0][0];
    }

    /** Taps the dialog's button showing text: the dialog goes and the page's views work again. */
    private void press(String text) {
        // 300 ms lets the dialog's show animation finish before its button is looked for.
        idle(300);
        // The page's back label stands for the views a showing dialog disables.
        assertFalse(app._lbl_wvback.getEnabled());
        tap(findText(root(), text));
        // A main panel with no parent means the dialog was removed from the page.
        assertNull(dialogs._pnlmain.getObject().getParent());
        assertTrue(enabled(root()));
    }

    /**
     * True only when v and every descendant are enabled; one disabled view anywhere in the tree
     * makes it false.
     */
    private static boolean enabled(View v) {
        if (!v.isEnabled())
            return false;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++)
            if (!enabled(((ViewGroup) v).getChildAt(i)))
                return false;
        return true;
    }

    private static int pixel(View v, int x, int y) {
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        return b.getPixel(x, y);
    }

    @Test
    public void twoButtonDialogsGiveEachButtonsResultToThePage() throws Exception {
        // Each lambda opens one kind of dialog, so answer can open it again for each button.
        Open box = () -> dialogs._messagebox(300, "Continuer ?", "Oui", "Non", Color.WHITE, Color.BLACK, 16, font);
        Open box2 = () -> dialogs._messagebox2("Titre", "Continuer ?", "Oui", "Non", Color.BLUE, Color.BLACK, 16, false, font);
        final ColorDrawable back = new ColorDrawable();
        back.Initialize(Color.LTGRAY, 25);
        Open custom = () -> dialogs._customdialog(Color.WHITE, "Meta", Color.BLACK, "Choisir", Color.GRAY, "\ue7f7", icons,
                back, Color.BLUE, "Oui", Color.BLUE, Color.WHITE, "Non", Color.LTGRAY, Color.BLACK, font);
        Open delete = () -> dialogs._deletedialog("Supprimer", "Vraiment ?", "\uf06a", icons, "Oui", "Non", font);
        // The first and second buttons give 1 and -1 for messagebox, 2 and -2 for messagebox2, and
        // 1 and -1 for the custom and delete dialogs.
        assertEquals(1, answer("dialogs_msgboxresult", box, "Oui"));
        assertEquals(-1, answer("dialogs_msgboxresult", box, "Non"));
        assertEquals(2, answer("dialogs_msgboxresult", box2, "Oui"));
        assertEquals(-2, answer("dialogs_msgboxresult", box2, "Non"));
        assertEquals(1, answer("dialogs_customdialog", custom, "Oui"));
        assertEquals(-1, answer("dialogs_customdialog", custom, "Non"));
        assertEquals(1, answer("dialogs_deletedialog", delete, "Oui"));
        assertEquals(-1, answer("dialogs_deletedialog", delete, "Non"));
    }

    @Test
    public void successDialogAndHideDialogsCloseWithoutResult() throws Exception {
        // The success dialog has a single button and raises no result, yet closing it must still
        // enable the page again.
        dialogs._successdialog("Code", "https://acme.example", "\uf029", icons, "Bien", font);
        press("Bien");
        // A wait is registered before hidedialogs; since it stays null, hiding raises no
        // message-box result.
        Object[][] none = waitOnPage("dialogs_msgboxresult");
        dialogs._messagebox2("Titre", "Texte", "Oui", "Non", Color.BLUE, Color.BLACK, 16, true, font);
        idle(300);
        // hidedialogs closes the shown dialog without any button, and 1000 ms covers its closing.
        dialogs._hidedialogs();
        idle(1000);
        assertNull(dialogs._pnlmain.getObject().getParent());
        assertTrue(enabled(root()));
        assertNull(none[0]);
    }

    @Test
    public void aDialogShownFromTheResultStaysUntilItsOwnButton() throws Exception {
        // The handler of the delete result opens a success dialog at once. The check is that
        // closing the first dialog does not remove the second.
        Common.WaitFor("dialogs_deletedialog", app.ba, new BA.ResumableSub() {
            public void resume(BA ba, Object[] result) throws Exception {
                dialogs._successdialog("Code", "Suite", "\uf029", icons, "Bien", font);
            }
        }, null);
        dialogs._deletedialog("Supprimer", "Vraiment ?", "\uf06a", icons, "Oui", "Non", font);
        idle(300);
        tap(findText(root(), "Oui"));
        idle(1000);
        // The delete dialog's text is gone, while the success dialog stays until its own button is
        // pressed.
        assertNull(findText(root(), "Vraiment ?"));
        press("Bien");
    }

    @Test
    public void popUpEditTextGivesTheTypedTextAndTheButton() throws Exception {
        Recorder rec = recorded();
        // title, hint, button, what is pressed: the same instance shows its field again each time
        String[][] shows = {{"Nom", "Votre nom", "Envoyer", "Envoyer"}, {"Ville", "Votre ville", "Valider", "Valider"},
                {"Pays", "Votre pays", "Ok", "\uf057"}};
        for (int i = 0; i < shows.length; i++) {
            dialogs._popupedittext(shows[i][0], Color.BLACK, "\uf007", icons, Color.BLUE, shows[i][1], Color.GRAY,
                    shows[i][2], Color.BLUE, "14", font);
            idle(300);
            assertTrue(dialogs._edittext.getObject().isShown());
            dialogs._edittext.setText("Ana" + i);
            press(shows[i][3]);
            // The Recorder gets the typed text with 1 for the action button, or -1 for the close
            // glyph pressed in the third round.
            assertArrayEquals(new Object[] {"Ana" + i, i < 2 ? 1 : -1}, rec.popup);
            // The field is emptied after each result, so the same instance starts empty the next
            // time.
            assertEquals("", dialogs._edittext.getText());
        }
    }

    @Test
    public void uploadDialogAnimatesItsRingAndGivesTheOutcome() throws Exception {
        Recorder rec = recorded();
        dialogs._uploaddialog("Envoi", "Patientez", "\uf00c", icons, "Fermer", Color.BLUE, font);
        View ring = dialogs._pnlprogressbar.getObject();
        // Setting 50 animates the label up from 0: after 1000 ms it is neither 0% nor 50%, and by
        // 2100 ms it reads 50%.
        dialogs._setupload_setprogressvalue(50);
        idle(1000);
        assertNotEquals("0%", dialogs._mlbl.getText());
        assertNotEquals("50%", dialogs._mlbl.getText());
        idle(1100);
        assertEquals("50%", dialogs._mlbl.getText());
        // At 50%, x = 70 on row 40 is filled and x = 10 is still empty; at 100%, x = 10 is filled
        // too.
        assertEquals(FULL, pixel(ring, 70, 40));
        assertEquals(EMPTY, pixel(ring, 10, 40));
        press("Fermer");
        // Closing before success gives false with -1.
        assertArrayEquals(new Object[] {false, -1}, rec.upload);

        // A new upload dialog resets the label to 0%.
        dialogs._uploaddialog("Envoi", "Patientez", "\uf00c", icons, "Fermer", Color.BLUE, font);
        ring = dialogs._pnlprogressbar.getObject();
        assertEquals("0%", dialogs._mlbl.getText());
        dialogs._setupload_setprogressvalue(100);
        idle(3100);
        assertEquals("100%", dialogs._mlbl.getText());
        assertEquals(FULL, pixel(ring, 10, 40));
        // New title and message replace the texts. Showing the success icon hides the ring and
        // shows the icon, and the same button then gives true with 1.
        dialogs._setupload_newtitle("Envoyé");
        dialogs._setupload_newmessage("Terminé");
        dialogs._setupload_showsuccessicon(true);
        assertEquals(View.GONE, ring.getVisibility());
        assertEquals(View.VISIBLE, dialogs._micon.getObject().getVisibility());
        assertTrue(findText(root(), "Envoyé") != null && findText(root(), "Terminé") != null);
        press("Fermer");
        assertArrayEquals(new Object[] {true, 1}, rec.upload);
    }

    @Test
    public void stringToBitmapDrawsTheTextIn24dip() throws Exception {
        // The glyph is drawn into a bitmap that must be 24 by 24 pixels.
        Bitmap b = dialogs._stringtobitmap("W").getObject();
        assertEquals(24, b.getWidth());
        assertEquals(24, b.getHeight());
        // The corner stays transparent, while more than two pixels on the middle row (y = 12) are
        // over half opaque, which shows the text was drawn.
        assertEquals(0, Color.alpha(b.getPixel(1, 1)));
        int dark = 0;
        for (int x = 0; x < 24; x++)
            if (Color.alpha(b.getPixel(x, 12)) > 128)
                dark++;
        assertTrue(dark > 2);
    }
}

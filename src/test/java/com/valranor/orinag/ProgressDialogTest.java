/*
 * Tests customprogressdialog on the app page in each of its modes. init makes a new dialog over
 * the page's root with a white box and a red bar colour; the modes are given in varied case, such
 * as "Laser", "BOUNCE" and "domino". The bar helper advances the looper and samples one pixel of
 * the animated bar, so successive calls read successive frames of the 40 ms timer. shown checks
 * that a view is visible and a direct child of the page's root. Other tests cover sizing from the
 * title, the progress and spinner modes, progress taken from a WebView's chrome client, and the
 * centred simple overlay.
 */
package com.valranor.orinag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import jalsalin.custom.progressdialog.customprogressdialog;

import org.junit.Test;

/** customprogressdialog on the app page, in each of its modes, made as apppage makes it (over the page's root,
 * centred), 300 px wide. */
public class ProgressDialogTest extends AppTest {
    private static final int RED = Color.RED;
    private customprogressdialog pd;

    private void init(String type) throws Exception {
        pd = new customprogressdialog();
        // The page's root is a BALayout and is wrapped as an ActivityWrapper, the parent type that
        // initialize takes.
        pd._initialize(app.ba, (ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),
                (BALayout) app._root.getObject()), 300, -1, -1, "", "", Color.WHITE, RED, type, true);
    }

    /** The colour of the bar's pixel at (x, 10) after ms more. */
    private int bar(int ms, int x) {
        // Time advances before sampling, so bar(0, x) reads the same frame as the call before it.
        idle(ms);
        View v = pd._animbar.getObject();
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        return b.getPixel(x, 10);
    }

    private boolean shown(View v) {
        return v.getVisibility() == View.VISIBLE && v.getParent() == app._root.getObject();
    }

    @Test
    public void barModesAnimateOnThe40msTimer() throws Exception {
        init("Laser");
        pd._show("Patientez", Color.BLACK);
        assertTrue(shown(pd._dummypanel.getObject()) && shown(pd._containerpanel.getObject()));
        // In a 300 px dialog the bar is 240 px wide.
        assertEquals(240, pd._animbar.getWidth());
        // Laser: at 40 ms red covers x = 25 but not yet x = 75; at 80 ms it covers 75; by 240 ms
        // it has left 25 and covers 175, moving rightwards.
        assertEquals(RED, bar(40, 25));
        assertEquals(0, bar(0, 75));
        assertEquals(RED, bar(40, 75));
        assertEquals(0, bar(160, 25));
        assertEquals(RED, bar(0, 175));

        init("BOUNCE");
        pd._show("Patientez", Color.BLACK);
        // Bounce: at 40 ms x = 20 is red, at 80 ms x = 20 is empty and x = 120 red, at 240 ms x =
        // 170 is empty, and at 280 ms it is red.
        assertEquals(RED, bar(40, 20));
        assertEquals(0, bar(40, 20));
        assertEquals(RED, bar(0, 120));
        assertEquals(0, bar(160, 170));
        assertEquals(RED, bar(40, 170));

        init("domino");
        pd._show("Patientez", Color.BLACK);
        // Domino: at 40 ms x = 5 is red; at 80 ms x = 5 is empty and x = 25 red.
        assertEquals(RED, bar(40, 5));
        assertEquals(0, bar(40, 5));
        assertEquals(RED, bar(0, 25));
    }

    @Test
    public void showSizesTheBoxToTheTextAndHideStopsTheTimer() throws Exception {
        init("HOLO");
        pd._show("Patientez", Color.BLACK);
        // The one-line title height is kept for comparison after a second show with three lines on
        // the same dialog.
        int oneLine = pd._title.getHeight();
        pd._show("Patientez\nquelques\nsecondes", Color.BLUE);
        assertTrue(pd._title.getHeight() > 2 * oneLine);
        // The box is the title height plus 55 and is centred vertically with integer division; for
        // example, root 470 and box 125 give top 172.
        assertEquals(pd._title.getHeight() + 55, pd._containerpanel.getHeight());
        assertEquals((root().getHeight() - pd._containerpanel.getHeight()) / 2, pd._containerpanel.getTop());
        // The holo bar sits 25 px below the title's height.
        assertEquals(pd._title.getHeight() + 25, pd._holobar.getTop());
        assertEquals(Color.BLUE, pd._title.getObject().getCurrentTextColor());
        // Each 40 ms tick shows the next of eight frames, so tick 8 wraps back to frame 0. The
        // background must hold that very bitmap object.
        for (int tick = 0; tick < 9; tick++) {
            idle(40);
            Bitmap frame = pd._holographs[tick % 8].getObject();
            assertNotNull(frame);
            assertSame(frame, ((BitmapDrawable) pd._holobar.getBackground()).getBitmap());
        }
        // Hide rewinds the holo bar to frame 0 and hides both panels.
        pd._hide();
        idle(200);
        assertSame(pd._holographs[0].getObject(), ((BitmapDrawable) pd._holobar.getBackground()).getBitmap());
        assertEquals(View.GONE, pd._containerpanel.getObject().getVisibility());
        assertEquals(View.GONE, pd._dummypanel.getObject().getVisibility());
    }

    @Test
    public void progressAndSpinnerModes() throws Exception {
        init("PROGRESS");
        // The maximum is set before showprogress; showprogress then sets the value, 50 of 200.
        pd._setsetmax(200);
        pd._showprogress("Envoi", Color.BLACK, 50);
        ProgressBar bar = pd._pbar.getObject();
        assertTrue(shown(pd._containerpanel.getObject()) && bar.getParent() == pd._containerpanel.getObject());
        assertEquals(200, bar.getMax());
        assertEquals(50, bar.getProgress());
        assertEquals("Envoi", pd._title.getText());

        init("spinner");
        pd._show("Patientez", Color.BLACK);
        assertTrue(shown(pd._containerpanel.getObject()));
        assertTrue(pd._animspinner.getObject().isIndeterminate());
        // In spinner mode the title starts at x = 75, beside a spinner 20 px from the top.
        assertEquals(75, pd._title.getLeft());
        assertEquals(20, pd._animspinner.getTop());
    }

    @Test
    public void pageLoadsFollowTheWebViewUpTo100() throws Exception {
        init("LASER");
        WebView wv = app._webview_show.getObject();
        // The title follows each progress change as "Loading: n%". At 100 both panels hide and the
        // title returns to 0%.
        pd._showpageload(app._webview_show, Color.BLACK);
        assertEquals("Loading: 0%", pd._title.getText());
        shadowOf(wv).getWebChromeClient().onProgressChanged(wv, 30);
        assertEquals("Loading: 30%", pd._title.getText());
        assertTrue(shown(pd._containerpanel.getObject()));
        assertEquals(RED, bar(40, 25));
        shadowOf(wv).getWebChromeClient().onProgressChanged(wv, 100);
        assertEquals(View.GONE, pd._containerpanel.getObject().getVisibility());
        assertEquals(View.GONE, pd._dummypanel.getObject().getVisibility());
        assertEquals("Loading: 0%", pd._title.getText());

        // The simple page load shows only the simple overlay, with a bare n% counter that resets
        // to 0% at 100.
        pd._showsimplepageload(app._webview_show, Color.WHITE);
        View simple = pd._dummypanelsimple.getObject();
        assertEquals("0%", pd._simplecounter.getText());
        shadowOf(wv).getWebChromeClient().onProgressChanged(wv, 60);
        assertTrue(shown(simple));
        assertEquals(View.GONE, pd._containerpanel.getObject().getVisibility());
        assertEquals("60%", pd._simplecounter.getText());
        shadowOf(wv).getWebChromeClient().onProgressChanged(wv, 100);
        assertEquals(View.GONE, simple.getVisibility());
        assertEquals("0%", pd._simplecounter.getText());
    }

    @Test
    public void simpleOverlayShowsTheSpinnerAndTheValue() throws Exception {
        init("LASER");
        pd._showsimple();
        View simple = pd._dummypanelsimple.getObject();
        assertTrue(shown(simple));
        assertEquals("", pd._simplecounter.getText());
        // showsimple makes a 60 px spinner centred in a root 320 px wide.
        assertEquals(60, pd._spingraph.getWidth());
        assertEquals((320 - 60) / 2, pd._spingraph.getLeft());
        assertEquals((root().getHeight() - 60) / 2, pd._spingraph.getTop());
        pd._showsimplewithvalue(42, Color.WHITE);
        assertEquals("42%", pd._simplecounter.getText());
        // After hide the spinner is back to 100 px and still centred vertically.
        pd._hide();
        assertEquals(View.GONE, simple.getVisibility());
        assertEquals(100, pd._spingraph.getWidth());
        assertEquals((root().getHeight() - 100) / 2, pd._spingraph.getTop());
    }
}

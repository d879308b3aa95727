/*
 * Drives the data page reached from tab 4 of the app page and checks its phone-info label, QR
 * image, colour swatches and service list, then what its chosen colours do to the app page. Every
 * test starts with open, which taps the tab and returns the page the app holds. The helpers draw
 * views into bitmaps, so colours are checked as rendered rather than read from fields. Colours are
 * set either by touching a hue circle through the window's decor view or by picking from a bottom
 * colour sheet. The last test goes back and checks that the tab bar, web-view buttons, popup menu
 * and progress box on the app page take the kept colours.
 */
package com.valranor.orinag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import anywheresoftware.b4a.objects.PanelWrapper;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The data page opened from tab 4 of the app page. */
public class DataPageTest extends AppTest {

    /**
     * The tap goes to the tab's background panel, which is what raises the tab click. The returned
     * page is only valid because the tap has already shown it, so callers may read its views at
     * once.
     */
    private datapage open() throws Exception {
        tap((View) app._as_tabmenuadvanced1._gettab(4).xTabViews.xpnl_TabBackground.getObject());
        return app._data;
    }

    private static Bitmap draw(View v) {
        // ARGB_8888 keeps the alpha channel, which solid and the ring checks rely on. The view
        // must already be laid out, since a zero width or height makes createBitmap throw.
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        return b;
    }

    /** The colour v shows at (x, y) as drawn on screen. */
    private static int pixel(View v, int x, int y) {
        return draw(v).getPixel(x, y);
    }

    /** The first opaque colour v shows. */
    private static int solid(View v) {
        // Scans row by row from the top-left corner and returns the first fully opaque pixel.
        Bitmap b = draw(v);
        for (int y = 0; y < b.getHeight(); y++)
            for (int x = 0; x < b.getWidth(); x++)
                if (Color.alpha(b.getPixel(x, y)) == 255)
                    return b.getPixel(x, y);
        // When no pixel is fully opaque the result is 0, transparent black, so an icon drawn only
        // with partly transparent pixels compares as 0.
        return 0;
    }

    /** A finger put down and lifted at (x, y) of the panel, through the window as the user does it. */
    private void touch(datapage d, PanelWrapper p, int x, int y) {
        View v = p.getObject();
        // Scrolling the panel's top to the top of the scroll view brings it on screen before its
        // position is read; otherwise the event could fall outside the visible area and reach
        // another view.
        d._scvtest.getObject().scrollTo(0, v.getTop());
        // Lets the scroll settle before the window position is measured.
        idle(100);
        int[] at = new int[2];
        // Window coordinates are needed because the event is sent to the decor view. For example,
        // a panel at (40, 300) touched at (15, 60) gets the event at (55, 360).
        v.getLocationInWindow(at);
        // Down then up through the decor view goes through normal hit-testing, so parents and
        // overlays that intercept touches take part as they would for a real finger.
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP})
            activity.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + x, at[1] + y, 0));
        idle(100);
    }

    /** Opens a colour sheet from its label and taps its colour number i. */
    private void pick(Object label, as_bottomcolorchooser sheet, int i) throws Exception {
        tap((View) label);
        ViewGroup body = (ViewGroup) sheet._bottomcard._getbodypanel().getObject();
        // Each sheet must hold exactly ten colour cells, so i ranges from 0 to 9.
        assertEquals(10, body.getChildCount());
        tap(body.getChildAt(i));
    }

    @Test
    public void tabFourShowsPhoneInfoQrCodeSwatchesAndServiceList() throws Exception {
        TelephonyManager tm = (TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
        // The operator name is set on the shadow before the page opens, because the label is built
        // when the page is shown.
        shadowOf(tm).setNetworkOperatorName("Orange");
        datapage d = open();
        assertEquals("data", b4xpages._gettoppage().Id);
        assertEquals(Build.MODEL + " - Orange", d._lbl_phone_info.getText());
        // The scroll view's inner panel must be exactly as tall as the content panel for the whole
        // page to scroll.
        assertEquals(d._pnltest.getObject().getHeight(), d._scvtest.getPanel().getHeight());

        ImageView qr = (ImageView) d._iv_qrcode.getObject();
        Bitmap shown = ((BitmapDrawable) qr.getDrawable()).getBitmap();
        Bitmap asset = BitmapFactory.decodeStream(RuntimeEnvironment.getApplication().getAssets().open("qr_valranor.png"));
        // Compares pixel for pixel against the asset scaled with filtering to the image view's
        // size, so any change of scaling mode or view size breaks it.
        assertTrue(shown.sameAs(Bitmap.createScaledBitmap(asset, qr.getWidth(), qr.getHeight(), true)));
        // Before any choice the background swatch is white and the text swatch black.
        assertEquals(Color.WHITE, pixel(d._pnl_background.getObject(), 20, 20));
        assertEquals(Color.BLACK, pixel(d._pnl_color_text.getObject(), 20, 20));
        assertNotNull(findText(root(), "Activer le service"));
        assertNotNull(findText(root(), "Désactiver le service"));
    }

    @Test
    public void aTouchInACircleTakesTheColourUnderTheFingerAndOutsideChangesNothing() throws Exception {
        datapage d = open();
        PanelWrapper[][] circles = {{d._pnl_backgroundcolor, d._pnl_backgroundoverlay, d._pnl_background},
                {d._pnl_textcolor, d._pnl_textoverlay, d._pnl_color_text}};
        for (PanelWrapper[] c : circles) {
            View circle = c[0].getObject(), overlay = c[1].getObject(), swatch = c[2].getObject();
            // The first row of panels feeds _actionmenucolor and the second _texte_iconecolor.
            // Each touch lands 15 px inside the circle's left or right edge at mid-height.
            int w = circle.getWidth(), h = circle.getHeight();
            // the sweep starts red at the right, is green at the left
            touch(d, c[0], w - 15, h / 2);
            // A point 15 px from the right edge must give strong red (red over 200, green under
            // 60), and one 15 px from the left edge strong green.
            int right = pixel(swatch, 20, 20);
            assertTrue(Integer.toHexString(right), Color.red(right) > 200 && Color.green(right) < 60);
            assertEquals(right, c == circles[0] ? d._actionmenucolor : d._texte_iconecolor);
            touch(d, c[0], 15, h / 2);
            int left = pixel(swatch, 20, 20);
            assertTrue(Integer.toHexString(left), Color.green(left) > 200 && Color.red(left) < 60);
            assertEquals(left, c == circles[0] ? d._actionmenucolor : d._texte_iconecolor);
            // the ring (radius 20, stroke 3) around the last touch, and only the last one
            assertEquals(Color.BLACK, pixel(overlay, 15 + 20, h / 2));
            // After the left touch at x = 15, the ring crosses x = 35 at mid-height, so that pixel
            // is black. The matching point for the earlier right touch, w - 35, must be
            // transparent, which shows the old ring is cleared.
            assertEquals(0, Color.alpha(pixel(overlay, w - 15 - 20, h / 2)));

            // (3, 3) lies in the corner of the square, outside the circle, so the swatch, the kept
            // colour and the ring all stay as they were after the left touch.
            touch(d, c[0], 3, 3);
            assertEquals(left, pixel(swatch, 20, 20));
            assertEquals(left, c == circles[0] ? d._actionmenucolor : d._texte_iconecolor);
            assertEquals(Color.BLACK, pixel(overlay, 15 + 20, h / 2));
        }
    }

    @Test
    public void eachColourSheetOffersTenColoursAndATapSetsSwatchAndKeptColour() throws Exception {
        datapage d = open();
        // Cell 2 of the background sheet gives rgb(52, 15, 200) to both the swatch and
        // _actionmenucolor.
        pick(d._xlbl_colorbackground.getObject(), d._bottomcolorchooser_background, 2);
        assertEquals(Color.rgb(52, 15, 200), pixel(d._pnl_background.getObject(), 20, 20));
        assertEquals(Color.rgb(52, 15, 200), d._actionmenucolor);
        // Cell 9 of the text sheet changes only the text colour; the background colour picked
        // before must stay.
        pick(d._xlbl_colortext.getObject(), d._bottomcolorchooser_text, 9);
        assertEquals(Color.rgb(0, 255, 255), pixel(d._pnl_color_text.getObject(), 20, 20));
        assertEquals(Color.rgb(0, 255, 255), d._texte_iconecolor);
        assertEquals(Color.rgb(52, 15, 200), d._actionmenucolor);
    }

    @Test
    public void theServiceListStartsAndStopsTheStarterService() throws Exception {
        open();
        // The tap goes to the label's parent, the list row, which is what handles the click.
        tap((View) findText(root(), "Activer le service").getParent());
        // Robolectric records service starts and stops on the application shadow. Both items act
        // on the starter service, one starting it and the other stopping it.
        assertEquals(starter.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
        tap((View) findText(root(), "Désactiver le service").getParent());
        assertEquals(starter.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void backClosesThePageAndTheAppPageTakesTheKeptColours() throws Exception {
        datapage d = open();
        pick(d._xlbl_colorbackground.getObject(), d._bottomcolorchooser_background, 2);
        pick(d._xlbl_colortext.getObject(), d._bottomcolorchooser_text, 4);
        // The colours of cell 2 of the background sheet and cell 4 of the text sheet.
        int bg = Color.rgb(52, 15, 200), fg = Color.rgb(252, 199, 44);
        // Back must bring the app page on top and visible again, with the kept colours applied.
        tap(d._lbl_back.getObject());
        assertEquals("app", b4xpages._gettoppage().Id);
        assertTrue(((View) app._root.getObject()).isShown());

        // Tab 3's background pixel takes the background colour, and its icon's first opaque pixel
        // takes the text colour.
        View tab = (View) app._as_tabmenuadvanced1._gettab(3).xTabViews.xpnl_TabBackground.getObject();
        assertEquals(bg, pixel(tab, 1, 1));
        assertEquals(fg, solid((View) app._as_tabmenuadvanced1._gettab(3).xTabViews.xiv_TabIcon.getObject()));
        // Both web-view navigation labels take the background colour as fill and the text colour
        // for their text.
        for (TextView l : new TextView[] {app._lbl_wvback.getObject(), app._lbl_wvforward.getObject()}) {
            assertEquals(bg, pixel(l, 1, 1));
            assertEquals(fg, l.getCurrentTextColor());
        }

        // Tab 5 opens the popup menu. Item text follows the text colour, and the menu panel, read
        // 3 px in at mid-height, follows the background colour.
        tap((View) app._as_tabmenuadvanced1._gettab(5).xTabViews.xpnl_TabBackground.getObject());
        TextView item = findText(root(), "Désactiver le zoom");
        assertEquals(fg, item.getCurrentTextColor());
        // Three levels up from the item label is the menu's panel.
        View menu = (View) item.getParent().getParent().getParent();
        assertEquals(bg, pixel(menu, 3, menu.getHeight() / 2));
        ViewGroup popup = (ViewGroup) app._aspm_main._xpnl_background.getObject();
        // The triangle pointing at the tab is the popup's last child; it is read 2 px above its
        // bottom edge, where it is filled.
        View triangle = popup.getChildAt(popup.getChildCount() - 1);
        assertEquals(bg, pixel(triangle, triangle.getWidth() / 2, triangle.getHeight() - 2));
        // The menu is closed so that it does not cover the progress box opened next.
        app._aspm_main._closemenu();

        // Tab 0 shows the progress dialog. Its message takes the text colour, and its box, read 5
        // px below the top at mid-width, takes the background colour.
        tap((View) app._as_tabmenuadvanced1._gettab(0).xTabViews.xpnl_TabBackground.getObject());
        TextView wait = findText(root(), "Patientez quelques secondes...");
        assertEquals(fg, wait.getCurrentTextColor());
        View box = (View) wait.getParent();
        assertEquals(bg, pixel(box, box.getWidth() / 2, 5));
    }
}

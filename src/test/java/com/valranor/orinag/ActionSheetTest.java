/*
 * Drives the action sheet behind tab 3 through the app's own views. Each test opens the sheet by
 * tapping the tab's background, taps one of the six labels by its text, and then checks what that
 * choice left behind: a held wake lock, a window flag, a started intent, a dialog or a toast.
 * Started activities are read from the application shadow's queue. The @Before step here runs
 * after the inherited startApp and drains that queue, so each test sees only the intents its own
 * taps produced. The not-installed tests turn on activity checking through appsMissing. A store
 * intent that must succeed is registered with the package manager shadow first.
 */
package com.valranor.orinag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowToast;

/** Tab 3: the action sheet, its six items and its action button (legal information). */
public class ActionSheetTest extends AppTest {
    /**
     * Order matters, because choose(i) and the tests use these indexes: 0 is the screen-wake item,
     * 1 screenshots, 2 the calendar, 3 and 4 the two apps with a store fallback, and 5 the Keep
     * list.
     */
    private static final String[] ITEMS = {"Activer la veille de l'écran", "Activer la capture d'écran",
            "Consulter votre Agenda", "Traduisez du texte", "Organiser vos tâches", "Notez sur Google Keep"};

    /** Drops the notification permission request the start made. */
    @Before
    public void forgetStartedActivities() {
        // The body is empty on purpose: each call pops one intent, and the loop stops at the first
        // null, when the queue is empty.
        while (nextStarted() != null) {
        }
    }

    /**
     * The tap goes to the tab's background panel, and tap then idles the main looper for one
     * second, so the sheet's labels exist before the caller searches for them.
     */
    private void openSheet() throws Exception {
        tap((View) app._as_tabmenuadvanced1._gettab(3).xTabViews.xpnl_TabBackground.getObject());
    }

    /** Opens the sheet, taps item i and checks the sheet hid. */
    private void choose(int i) throws Exception {
        openSheet();
        tap(findText(root(), ITEMS[i]));
        // findText skips any view that is not VISIBLE, so a null here means the label is gone or
        // hidden, which shows the sheet closed on the choice.
        assertNull(findText(root(), ITEMS[i]));
    }

    /** Taps a row of the Keep list (its label takes no taps). */
    private void tapRow(String text) {
        // If the label is not found, getParent throws a NullPointerException here instead of
        // failing an assertion.
        tap((View) findText(root(), text).getParent());
    }

    /**
     * Each call removes one intent from the application's started-activity queue, so two calls in
     * a row see two different starts, and null means none is left.
     */
    private Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static void assertView(Intent in, String url, String pkg) {
        assertEquals(Intent.ACTION_VIEW, in.getAction());
        // The data string must match the URL exactly, and the package must name the app the intent
        // is pinned to.
        assertEquals(url, in.getDataString());
        assertEquals(pkg, in.getPackage());
    }

    @Test
    public void tab3OpensTheSheetInThePageColours() throws Exception {
        // Two distinct opaque colours are set before the sheet opens, so each assertion below can
        // tell whether a view took the body colour or the text colour.
        int body = 0xFF1E3A5F, text = 0xFFFFC107;
        app._color = body;
        app._t_icolor = text;
        openSheet();
        for (String item : ITEMS) {
            TextView lbl = findText(root(), item);
            assertNotNull(item, lbl);
            assertEquals(text, lbl.getCurrentTextColor());
            // The icon is the first child of the label's row, and its background bitmap must hold
            // at least one pixel exactly equal to the text colour, which a tinted icon satisfies.
            Bitmap icon = ((BitmapDrawable) ((ViewGroup) lbl.getParent()).getChildAt(0).getBackground()).getBitmap();
            int[] px = new int[icon.getWidth() * icon.getHeight()];
            icon.getPixels(px, 0, icon.getWidth(), 0, 0, icon.getWidth(), icon.getHeight());
            assertTrue(item, java.util.Arrays.stream(px).anyMatch(c -> c == text));
        }
        assertEquals(body, app._bottomactionsheet._bottomcard._getbodypanel().getColor());
        TextView button = findText(root(), "Informations légales");
        // The action button reverses the scheme: its label is drawn in the body colour, on a fill
        // in the text colour.
        assertEquals(body, button.getCurrentTextColor());
        assertEquals(text, app._bottomactionsheet._getactionbutton().getColor());
        View indicator = (View) app._bottomactionsheet._bottomcard._getheaderpanel().GetView(0).getObject();
        // The drag indicator in the header keeps a fixed translucent black (alpha 0x50), whatever
        // page colours were set.
        assertEquals(0x50000000, ((GradientDrawable) indicator.getBackground()).getColor().getDefaultColor());
    }

    @Test
    public void keepScreenOnHoldsAWakeLock() throws Exception {
        choose(0);
        // Robolectric keeps the latest wake lock the app created, and item 0 must leave that lock
        // held.
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
    }

    @Test
    public void allowScreenshotsClearsFlagSecure() throws Exception {
        int flags = activity.getWindow().getAttributes().flags;
        // This is a precondition: the window must start with FLAG_SECURE set, or the check after
        // item 1 would prove nothing.
        assertTrue((flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);
        choose(1);
        flags = activity.getWindow().getAttributes().flags;
        assertFalse((flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);
    }

    @Test
    public void agendaOpensTheCalendarAtTheCurrentTime() throws Exception {
        // This is read before the tap, and the time in the calendar URI must fall within a minute
        // of it. For example, if before is 1000000, the parsed value must lie between 940001 and
        // 1059999.
        long before = System.currentTimeMillis();
        choose(2);
        Intent in = nextStarted();
        assertEquals(Intent.ACTION_VIEW, in.getAction());
        assertTrue(in.hasCategory(Intent.CATEGORY_DEFAULT));
        String data = in.getDataString();
        assertTrue(data, data.startsWith("content://com.android.calendar/time/"));
        // The time is the last path segment, after the final slash; a segment that is not a number
        // makes parseLong throw, and the test fails.
        long t = Long.parseLong(data.substring(data.lastIndexOf('/') + 1));
        assertTrue(Math.abs(t - before) < 60000);
    }

    @Test
    public void sheetDismissedByTheBackgroundThenReopenedActsOnce() throws Exception {
        openSheet();
        // The sheet is first closed through its background panel without a choice. Reopening it
        // and choosing item 2 must then start exactly one activity, so the dismissed opening
        // leaves no pending action.
        tap((View) app._bottomactionsheet._bottomcard._xpnl_background.getObject());
        assertNull(findText(root(), ITEMS[2]));
        choose(2);
        assertNotNull(nextStarted());
        assertNull(nextStarted());
    }

    @Test
    public void translateAndTasksStartTheirApps() throws Exception {
        // choose reopens the sheet each time, and each nextStarted pops only the intent of the
        // choice just made.
        choose(3);
        assertView(nextStarted(), "https://translate.google.com/", "com.google.android.apps.translate");
        choose(4);
        assertView(nextStarted(), "https://tasks.google.com/", "com.google.android.apps.tasks");
    }

    @Test
    public void missingTranslateOrTasksOffersThePlayStoreThenToasts() throws Exception {
        // From here on, starting the translate and tasks intents fails, because nothing is
        // registered to resolve them.
        appsMissing();
        for (int i = 3; i <= 4; i++) {
            choose(i);
            // Inside this loop, app is the display name for the dialog text, not the page field:
            // index 3 maps to Google Translate and 4 to Google Tasks.
            String app = i == 3 ? "Google Translate" : "Google Tasks";
            assertNotNull(findText(root(), "L'application " + app + " que vous demandée n'est pas installeé."));
            // No store app resolves either, so tapping Play Store must close the dialog and show a
            // toast instead of starting anything.
            tap(findText(root(), "Play Store"));
            assertNull(findText(root(), "Télécharger sur Play Store"));
            assertEquals("Installer Play Store", ShadowToast.getTextOfLatestToast());
            // Reset clears the latest toast, so the next round, and the close check after the
            // loop, see only their own toast.
            ShadowToast.reset();
        }
        choose(3);
        // Fermer must close the dialog with no toast and no started activity.
        tap(findText(root(), "Fermer"));
        assertNull(findText(root(), "Télécharger sur Play Store"));
        assertNull(ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());
    }

    @Test
    public void googleKeepListStartsKeepsNewListOrNewNote() throws Exception {
        choose(5);
        assertNotNull(findText(root(), "Nouvelle liste"));
        assertNotNull(findText(root(), "Nouvelle note textuelle"));
        // Item 5 shows its two rows with no Confirm button, so a row tap acts at once.
        assertNull(findText(root(), "Confirm"));
        tapRow("Nouvelle liste");
        // Each row starts an intent with its own Keep shortcut action, and the two pops read them
        // in tap order.
        assertEquals("com.google.android.keep.intent.action.SHORTCUT_NEW_LIST", nextStarted().getAction());
        tapRow("Nouvelle note textuelle");
        assertEquals("com.google.android.keep.intent.action.SHORTCUT_NEW_NOTE", nextStarted().getAction());
    }

    @Test
    public void missingKeepOffersThePlayStore() throws Exception {
        appsMissing();
        String store = "https://play.google.com/store/apps/details?id=com.google.android.keep";
        // This intent must match the one the app builds, in action, data and package, for the
        // resolve entry to apply.
        Intent storeIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(store)).setPackage("com.android.vending");
        ResolveInfo ri = new ResolveInfo();
        ri.activityInfo = new ActivityInfo();
        ri.activityInfo.packageName = "com.android.vending";
        ri.activityInfo.name = "Store";
        // Only the store intent is registered, so under activity checking the Keep shortcut fails
        // while the store intent resolves and is started.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(storeIntent, ri);
        choose(5);
        tapRow("Nouvelle note textuelle");
        assertNotNull(findText(root(), "L'application Google Keep que vous demandée n'est pas installeé."));
        tap(findText(root(), "Play Store"));
        assertView(nextStarted(), store, "com.android.vending");
    }

    @Test
    public void actionButtonShowsTheLegalSummaryThatOkCloses() throws Exception {
        openSheet();
        tap(findText(root(), "Informations légales"));
        // The button opens a summary with these three titles.
        for (String title : new String[] {"Mentions Légales", "Politique de confidentialité", "Conditions d'accès"})
            assertNotNull(title, findText(root(), title));
        // findText compares the whole label text, so any change in this wording fails the lookup.
        assertNotNull(findText(root(), "Merci d'avoir choisi Orinag - 1.0. Orinag - 1.0 est un service fourni par"
                + " Acme Studio. 2025 Acme Studio. Tous droits réservés."));
        tap(findText(root(), "OK"));
        // OK must hide the summary, so its first title can no longer be found.
        assertNull(findText(root(), "Mentions Légales"));
    }
}

/*
 * Exercises the tab 1 action menu and the bottom cards it opens, reading state straight from the
 * page's fields and the card views. Several tests set the menu's background and text colours and
 * call _b4xpage_appear before opening. They then tap the tab and an item through menuItem, and
 * check the started intent, the card's parent and colours, or the toast. Events the app raises are
 * captured by registering a resumable wait on a class's BA. Animation timing is driven by pausing
 * the choreographer and idling the main looper in 10 ms steps.
 */
package com.valranor.orinag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/** Tab 1: the bottom action menu, its items, the help summary and the share card, and the sheets they rest on. */
public class BottomActionMenuTest extends AppTest {
    /**
     * These two opaque colours differ from the white and black defaults checked below, so an
     * assertion shows which colour a view took.
     */
    private static final int BACK = 0xFF203040, TEXT = 0xFFFFE000;

    /**
     * Each tap idles the main looper for one second, so the item's action has had that looper time
     * before the caller checks it.
     */
    private void menuItem(String text) throws Exception {
        tap((View) app._as_tabmenuadvanced1._gettab(1).xTabViews.xpnl_TabBackground.getObject());
        tap(findText(root(), text));
    }

    /**
     * Pops the next activity the application started, or returns null when none remains.
     */
    private static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static int color(View v) {
        // Throws ClassCastException if the background is not a plain ColorDrawable, so a gradient
        // or bitmap background fails the test.
        return ((ColorDrawable) v.getBackground()).getColor();
    }

    /** Lets the animations run frame by frame (the choreographer is paused) for ms. */
    private static void frames(int ms) {
        // ms is rounded up to a multiple of 10; for example, frames(105) makes 11 idles of 10 ms,
        // as i runs from 0 to 100.
        for (int i = 0; i < ms; i += 10)
            idle(10);
    }

    /**
     * Registers a resumable wait for event on ba. When the event is raised, its argument array is
     * added to the returned list. The list is the same object the callback fills, so the test
     * reads it after the tap that raises the event.
     */
    private static List<Object[]> record(BA ba, String event) {
        final List<Object[]> got = new ArrayList<>();
        ba.addWait(event, new BA.ResumableSub() {
            public void resume(BA ba, Object[] result) {
                got.add(result);
            }
        }, null);
        return got;
    }

    private static void touch(View v, int action, float y) {
        // Builds a synthetic event at x 5 and the given y, with zero times and zero meta state;
        // only y varies between calls, so every drag is vertical.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 5, y, 0));
    }

    @Test
    public void tabOneOpensTheMenuInThePageColoursAndAnItemClosesIt() throws Exception {
        app._data._actionmenucolor = BACK;
        app._data._texte_iconecolor = TEXT;
        app._b4xpage_appear();
        tap((View) app._as_tabmenuadvanced1._gettab(1).xTabViews.xpnl_TabBackground.getObject());
        asdraggablebottomcard card = app._bottomactionmenu._bottomcard;
        View cardView = (View) card._xpnl_card.getObject();
        ViewGroup body = (ViewGroup) card._getbodypanel().getObject();
        // An open card hangs directly off the page root, and the Maps tap must detach it, which
        // the null parent check further down confirms.
        assertEquals(app._root.getObject(), cardView.getParent());
        // Once tap's one-second idle has passed, the card must rest at its open top.
        assertEquals((int) card._opentop(), card._xpnl_card.getTop());
        assertEquals(BACK, color(body));
        assertEquals(BACK, color((View) card._getheaderpanel().getObject()));
        // There are six rows in fixed order. In each row, child 1 is the label and child 0 the
        // icon, whose bitmap must hold at least one pixel exactly equal to TEXT.
        assertEquals(6, body.getChildCount());
        String[] names = {"Maps", "À propos", "Play Protect", "Zoomer", "Centre d'aide", "Partager"};
        for (int i = 0; i < 6; i++) {
            ViewGroup row = (ViewGroup) body.getChildAt(i);
            assertEquals(names[i], ((TextView) row.getChildAt(1)).getText().toString());
            assertEquals(TEXT, ((TextView) row.getChildAt(1)).getCurrentTextColor());
            Bitmap icon = ((BitmapDrawable) row.getChildAt(0).getBackground()).getBitmap();
            int[] px = new int[icon.getWidth() * icon.getHeight()];
            icon.getPixels(px, 0, icon.getWidth(), 0, 0, icon.getWidth(), icon.getHeight());
            assertTrue(java.util.Arrays.stream(px).anyMatch(p -> p == TEXT));
        }
        tap(findText(body, "Maps"));
        assertNull(cardView.getParent());
        Intent in = started();
        assertEquals(Intent.ACTION_VIEW, in.getAction());
        // The geo query is compared as the raw data string, with its space and comma unencoded.
        assertEquals("geo:0,0?q=Douala, Cameroun", in.getDataString());
    }

    /** Counts zoomIn calls: the host's WebView draws no page, so it has no zoom of its own. */
    @Implements(WebView.class)
    public static class ZoomShadow extends ShadowWebView {
        /**
         * One tap on Zoomer must leave this counter at exactly 1.
         */
        int zoomIns;

        @Implementation
        protected boolean zoomIn() {
            zoomIns++;
            return true;
        }
    }

    @Test
    @Config(shadows = ZoomShadow.class)
    public void itemsOpenTheBrowserAndPlayProtectAndZoomTheWebView() throws Exception {
        menuItem("À propos");
        Intent in = started();
        assertEquals(Intent.ACTION_VIEW, in.getAction());
        assertEquals("https://www.acme-studio.example/group", in.getDataString());
        menuItem("Play Protect");
        // The component is compared in its flattened package/class form, so the item must set an
        // explicit component, not just an action.
        assertEquals("com.google.android.gms/com.google.android.gms.security.settings.VerifyAppsSettingsActivity",
                started().getComponent().flattenToString());
        menuItem("Zoomer");
        assertEquals(1, ((ZoomShadow) Shadow.extract(app._webview_show.getObject())).zoomIns);
    }

    @Test
    public void helpCentreSlidesUpWithItsSummaryAndOkClosesIt() throws Exception {
        tap((View) app._as_tabmenuadvanced1._gettab(1).xTabViews.xpnl_TabBackground.getObject());
        // performClick skips tap's one-second idle, so the card can still be seen at its starting
        // top, the root's height, before it slides.
        findText(root(), "Centre d'aide").performClick();
        asdraggablebottomcard card = app._bottomappsummary_help._bottomcard;
        View cardView = (View) card._xpnl_card.getObject();
        assertEquals(app._root.getHeight(), card._xpnl_card.getTop());
        // After 100 ms the card must already be at its open top.
        idle(100);
        assertEquals((int) card._opentop(), card._xpnl_card.getTop());

        as_appsummary sum = app._bottomappsummary_help._m_appsummary;
        View base = (View) sum._mbase.getObject();
        assertEquals(0xFFFFFFFF, color(base));
        TextView title = findText(base, "Centre d'aide");
        assertEquals(0xFF000000, title.getCurrentTextColor());
        ViewGroup list = (ViewGroup) title.getParent();
        ImageView image = (ImageView) list.getChildAt(0);
        // In the summary list, child 0 is an image 400 px high with a bitmap, and the title sits
        // 10 px below it. The description at child 2 sits another 10 px below the title, and its
        // text equals item 4 of the summary's items.
        assertEquals(400, image.getHeight());
        assertNotNull(((BitmapDrawable) image.getDrawable()).getBitmap());
        assertEquals(image.getBottom() + 10, title.getTop());
        TextView desc = (TextView) list.getChildAt(2);
        assertEquals(((as_appsummary._as_appsummary_descriptionitem) sum._items.Get(4)).Text, desc.getText().toString());
        assertEquals(title.getBottom() + 10, desc.getTop());

        TextView ok = findText(base, "OK");
        // With the default theme the base is white and the title black, and the OK button has a
        // black fill with white text.
        assertEquals(0xFF000000, sum._xlbl_confirmbutton.getColor());
        assertEquals(0xFFFFFFFF, ok.getCurrentTextColor());
        tap(ok);
        assertNull(cardView.getParent());
        // the same summary opens again
        app._bottomappsummary_help._showpicker(600);
        idle(100);
        assertTrue(findText(root(), "Centre d'aide").isShown());
    }

    @Test
    public void summaryItemsThemesAndEvents() throws Exception {
        // Calls the action sheet's button handler directly instead of tapping, and the idle after
        // it lets the legal summary open.
        app._bottomactionsheet_actionbuttonclicked();
        idle(100);
        as_bottomappsummary bottom = app._bottomappsummary;
        as_appsummary sum = bottom._m_appsummary;
        // Recording starts before the theme change, so the custom draw events raised by the redraw
        // are captured; the first one carries an item and its views.
        List<Object[]> drawn = record(bottom.getBA(), "appsummary_customdrawitem");
        bottom._settheme(bottom._gettheme_dark());
        View base = (View) sum._mbase.getObject();
        // The dark theme gives a near-black base and white titles, while the OK text turns black.
        assertEquals(0xFF131416, color(base));
        as_appsummary._as_appsummary_item first = (as_appsummary._as_appsummary_item) drawn.get(0)[0];
        as_appsummary._as_appsummary_itemviews views = (as_appsummary._as_appsummary_itemviews) drawn.get(0)[1];
        assertEquals("Mentions Légales", first.Title);
        TextView t = (TextView) views.TitleLabel.getObject();
        assertEquals("Mentions Légales", t.getText().toString());
        assertEquals(0xFFFFFFFF, t.getCurrentTextColor());
        assertTrue(((TextView) views.SubtitleLabel.getObject()).getText().toString().startsWith("Merci d'avoir choisi"));
        assertNotNull(((ImageView) views.IconImageView.getObject()).getDrawable());
        assertEquals(0xFF000000, findText(base, "OK").getCurrentTextColor());

        // Tapping the row's background panel must raise the item-clicked event with the same item
        // the draw event carried.
        List<Object[]> clicked = record(bottom.getBA(), "appsummary_itemclicked");
        View row = (View) views.BackgroundPanel.getObject();
        tap(row);
        assertEquals(first, clicked.get(0)[0]);
    }

    @Test
    public void shareCardSendsToEachTarget() throws Exception {
        app._data._actionmenucolor = BACK;
        app._data._texte_iconecolor = TEXT;
        app._b4xpage_appear();
        // Packages are listed in the same order as the labels in the loop, so index i pairs the
        // i-th label with the i-th package.
        String[] packages = {"com.ayoba.ayoba", "com.twitter.android", "com.linkedin.android", "com.whatsapp", "com.whatsapp.w4b"};
        for (int i = 0; i < 5; i++) {
            // menuItem reopens the card on each round, because a target tap closes it.
            menuItem("Partager");
            cls_asdbc_main_share share = app._bottomcard_share;
            View cardView = (View) share._asdbc_main._xpnl_card.getObject();
            assertEquals(app._root.getObject(), cardView.getParent());
            TextView item = findText(cardView, new String[] {"Ayoba", "X", "LinkedIn", "WhatsApp", "WA Business"}[i]);
            // Each target label takes the menu colours set above: BACK as its fill and TEXT as its
            // text.
            assertEquals(BACK, color(item));
            assertEquals(TEXT, item.getCurrentTextColor());
            tap(item);
            assertNull(cardView.getParent());
            Intent in = started();
            assertEquals(Intent.ACTION_SEND, in.getAction());
            assertEquals("text/plain", in.getType());
            assertEquals(packages[i], in.getPackage());
            // Only the end of the shared text is fixed: it must end with the download URL.
            assertTrue(in.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://downloads.example/group/apk/boomstore.apk"));
        }
    }

    @Test
    public void missingAppOffersThePlayStoreAndToastsWithoutIt() throws Exception {
        appsMissing();
        // Clearing drops anything the start queued, so the null after the LinkedIn fallback shows
        // that nothing was started.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        menuItem("Partager");
        tap(findText(root(), "LinkedIn"));
        assertNotNull(findText(root(), "L'application LinkedIn que vous demandée n'est pas installeé."));
        tap(findText(root(), "Play Store"));
        // With no store app resolvable, the dialog closes, a toast is shown and no activity
        // starts.
        assertNull(findText(root(), "Play Store"));
        assertEquals("Installer Play Store", ShadowToast.getTextOfLatestToast());
        assertNull(started());

        Intent store = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.whatsapp"))
                .setPackage("com.android.vending");
        ResolveInfo ri = new ResolveInfo();
        ri.activityInfo = new ActivityInfo();
        ri.activityInfo.packageName = "com.android.vending";
        ri.activityInfo.name = "Store";
        // Registering a resolve entry for exactly this store intent makes it the only startable
        // one under activity checking. filterEquals then compares the intent's filter fields and
        // ignores extras.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(store, ri);
        menuItem("Partager");
        tap(findText(root(), "WhatsApp"));
        tap(findText(root(), "Play Store"));
        assertTrue(store.filterEquals(started()));
    }

    @Test
    public void copyLinkFillsTheClipboardAndToastsFromBelow() throws Exception {
        menuItem("Partager");
        // performClick skips tap's idle, so the clipboard and the toast label are checked before
        // any animation time passes.
        findText(root(), "Copier le lien").performClick();
        ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Ceci est le lien de téléchargement de Boomstore : https://downloads.example/group/apk/boomstore.apk",
                cm.getPrimaryClip().getItemAt(0).getText().toString());
        anywheresoftware.b4a.objects.LabelWrapper toast = app._bottomcard_share._toast._showfrombelowlbl;
        assertEquals("Lien de téléchargement copié avec succés !", toast.getText());
        frames(1100);
        // After 1100 ms of frames, the toast must be visible with its bottom edge inside the root.
        assertTrue(toast.getVisible() && toast.getTop() + toast.getHeight() <= root().getHeight());
    }

    @Test
    public void shareCardDragsSnapsBackHidesAndCloses() throws Exception {
        // With the choreographer paused, animations advance only through frames, so positions can
        // be read partway through a move.
        ShadowChoreographer.setPaused(true);
        menuItem("Partager");
        cls_asdbc_main_share share = app._bottomcard_share;
        asdraggablebottomcard card = share._asdbc_main;
        View cardView = (View) card._xpnl_card.getObject();
        View header = (View) card._getheaderpanel().getObject();
        int open = card._xpnl_card.getTop();
        touch(header, MotionEvent.ACTION_DOWN, 5);
        touch(header, MotionEvent.ACTION_MOVE, 85);
        // A move from y 5 to 85 drags the card 80 px down, and the body shrinks with it. For
        // example, with a root height of 1000 and an open top of 200, the body is 1000 - 200 - 80
        // - 50 = 670.
        assertEquals(open + 80, card._xpnl_card.getTop());
        assertEquals(root().getHeight() - open - 80 - 50, share._xpnl_body.getHeight());
        touch(header, MotionEvent.ACTION_UP, 5);
        frames(300);
        // After an 80 px drag, release plus 300 ms of frames must bring the card back to its open
        // top.
        assertEquals(open, card._xpnl_card.getTop());

        List<Object[]> closed = record(share.getBA(), "asdbc_main_close");
        touch(header, MotionEvent.ACTION_DOWN, 5);
        touch(header, MotionEvent.ACTION_MOVE, 155);
        touch(header, MotionEvent.ACTION_UP, 5);
        frames(120);
        // After a 150 px drag and 120 ms of frames, the visible top (layout top plus translation)
        // lies below open + 150 but above the root's bottom, and the card is still attached.
        float seen = card._xpnl_card.getTop() + cardView.getTranslationY();
        assertTrue(seen > open + 150 && seen < root().getHeight());
        assertEquals(app._root.getObject(), cardView.getParent());
        frames(200);
        assertNull(cardView.getParent());
        // Another 200 ms must detach the card, with the close event raised exactly once.
        assertEquals(1, closed.size());

        menuItem("Partager");
        // The view is read again after reopening, so the parent check applies to the view attached
        // now.
        cardView = (View) card._xpnl_card.getObject();
        // A tap on the card's background panel must close the card as well.
        tap((View) card._xpnl_background.getObject());
        assertNull(cardView.getParent());
    }
}

/*
 * Tests the app page's six-tab bar and the popup menu that tab 5 opens. Tabs are reached through
 * gettab(i).xTabViews and tapped on their background panel. selected checks whether a tab's icon
 * is its selected-icon bitmap. Menu items are tapped through menuItem, which also checks that the
 * menu closes afterwards. Activity starts are read from the application shadow, whose record is
 * cleared before each test. Items that open other apps are run with the apps present and again
 * after appsMissing, with or without storePresent, to reach each fallback.
 */
package com.valranor.orinag;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.PowerManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowToast;

/** The tab bar (tabs 0, 4 and 5) and the popup menu of tab 5 with its twelve items. */
public class TabMenuTest extends AppTest {
    private static final String STORE = "https://play.google.com/store/apps/details?id=";

    @Before
    public void forgetTheStartIntents() {
        // After this, started() returns only activities the test itself started, and null when
        // there are none.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    private as_tabmenuadvanced._as_tabmenuadvanced_tabviews views(int i) throws Exception {
        return app._as_tabmenuadvanced1._gettab(i).xTabViews;
    }

    /** True when tab i shows its selected icon. */
    private boolean selected(int i) throws Exception {
        ImageView iv = (ImageView) views(i).xiv_TabIcon.getObject();
        // Compares by identity, so the icon must be the very selected-icon bitmap, not an equal
        // copy.
        return ((BitmapDrawable) iv.getDrawable()).getBitmap() == app._as_tabmenuadvanced1._gettab(i).SelectedIcon.getObject();
    }

    private void assertTabColours(int background, int icon) throws Exception {
        for (int i = 0; i < 6; i++) {
            assertEquals(background, views(i).xpnl_TabBackground.getColor());
            // PorterDuffColorFilter equality covers both colour and mode, so each icon must be
            // tinted with SRC_ATOP in the given colour.
            assertEquals(new PorterDuffColorFilter(icon, PorterDuff.Mode.SRC_ATOP),
                    ((ImageView) views(i).xiv_TabIcon.getObject()).getColorFilter());
        }
    }

    private View menu() {
        return (View) app._aspm_main._xpnl_background.getObject();
    }

    /** Opens the popup menu with tab 5 and taps the item. */
    private void menuItem(String text) throws Exception {
        tap((View) views(5).xpnl_TabBackground.getObject());
        tap(findText(menu(), text));
        // Every item closes the menu, leaving its background without a parent.
        assertNull("the menu closes", menu().getParent());
    }

    private Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Makes the Play Store present (as a phone with the store has it) while other apps stay missing. */
    private static void storePresent() {
        // Adds an activity of the store package with a VIEW filter for https links in the default
        // category, so store links addressed to that package resolve.
        ComponentName store = new ComponentName("com.android.vending", "Store");
        IntentFilter f = new IntentFilter(Intent.ACTION_VIEW);
        f.addCategory(Intent.CATEGORY_DEFAULT);
        f.addDataScheme("https");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(store);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(store, f);
    }

    @Test
    public void tapSelectsTabAndRaisesTabClickWhileSetIndexRaisesNothing() throws Exception {
        assertEquals(6, ((ViewGroup) app._as_tabmenuadvanced1._mbase.getObject()).getChildCount());
        assertTabColours(Color.WHITE, Color.BLACK);
        assertTrue(selected(0));

        // setindex changes the selection but raises no TabClick, so the popup's background is
        // never initialized.
        app._as_tabmenuadvanced1._setindex(5);
        assertTrue(selected(5));
        assertFalse(selected(0));
        assertFalse("no TabClick: the popup menu stays shut", app._aspm_main._xpnl_background.IsInitialized());

        tap((View) views(4).xpnl_TabBackground.getObject());
        assertTrue(selected(4));
        assertFalse(selected(5));
        assertEquals("data", b4xpages._gettoppage().Id);
    }

    @Test
    public void tab4DataPageColoursReachTheTabBarWhenTheAppPageAppearsAgain() throws Exception {
        tap((View) views(4).xpnl_TabBackground.getObject());
        // The data page is taken from the page manager after tab 4 opened it. Its item-clicked
        // subs are then called directly to set both colours without opening the sheets.
        datapage data = (datapage) b4xpages._manager._pages.get("data").B4XPage;
        as_bottomcolorchooser._as_bottomcolorchooser_item item = new as_bottomcolorchooser._as_bottomcolorchooser_item();
        item.Initialize();
        item.Color = 0xFF1565C0;
        data._bottomcolorchooser_background_itemclicked(item);
        item.Color = 0xFFFFEB3B;
        data._bottomcolorchooser_text_itemclicked(item);
        tap(data._lbl_back.getObject());

        assertEquals("app", b4xpages._gettoppage().Id);
        assertTrue("the app page shows again", ((View) app._root.getObject()).isShown());
        assertEquals(6, ((ViewGroup) app._as_tabmenuadvanced1._mbase.getObject()).getChildCount());
        // Back on the app page, the bar still has six tabs, every tab takes the kept background
        // and icon tint, and tab 0 is selected again.
        assertTabColours(0xFF1565C0, 0xFFFFEB3B);
        assertTrue(selected(0));
        tap((View) views(5).xpnl_TabBackground.getObject());
        TextView label = findText(menu(), "Vider l'historique");
        assertEquals(0xFFFFEB3B, label.getCurrentTextColor());
        // Menu labels take the text colour, and the panel three levels above a label takes the
        // background colour.
        assertEquals(0xFF1565C0, ((GradientDrawable) ((View) label.getParent().getParent().getParent()).getBackground()).getColor().getDefaultColor());
    }

    @Test
    public void tab0ReloadsTheKeptUrlWithTheProgressDialog() throws Exception {
        WebView wv = app._webview_show.getObject();
        // The web view starts hidden; tab 0 shows it, loads the kept url and shows the progress
        // dialog with its wait message.
        assertEquals(View.GONE, wv.getVisibility());
        app._decodeurl = "https://acme-studio.example/orinag/page";
        tap((View) views(0).xpnl_TabBackground.getObject());
        assertEquals(View.VISIBLE, wv.getVisibility());
        assertEquals("https://acme-studio.example/orinag/page", shadowOf(wv).getLastLoadedUrl());
        assertTrue(app._myprogressdialog._isshow);
        assertNotNull(findText(root(), "Patientez quelques secondes..."));
    }

    @Test
    public void tab5OpensTheMenuCentredUnderTheTabAndABackgroundTapClosesIt() throws Exception {
        View tab = (View) views(5).xpnl_TabBackground.getObject();
        tap(tab);
        ViewGroup bg = (ViewGroup) menu();
        View panel = bg.getChildAt(0), triangle = bg.getChildAt(1);
        int width = ((View) app._root.getObject()).getWidth();
        // The 300 px panel is aligned to the root's right edge. The triangle's centre is within 1
        // px of the tab's centre and its top at 60, and the panel starts at the triangle's bottom.
        assertEquals(width, panel.getLeft() + panel.getWidth());
        assertEquals(300, panel.getWidth());
        assertEquals(tab.getLeft() + tab.getWidth() / 2f, triangle.getLeft() + triangle.getWidth() / 2f, 1);
        assertEquals(60, triangle.getTop());
        assertEquals(triangle.getBottom(), panel.getTop());
        Bitmap tri = Bitmap.createBitmap(triangle.getWidth(), triangle.getHeight(), Bitmap.Config.ARGB_8888);
        triangle.draw(new android.graphics.Canvas(tri));
        // The triangle is white at its bottom centre and transparent in its top-left corner.
        assertEquals(Color.WHITE, tri.getPixel(triangle.getWidth() / 2, triangle.getHeight() - 1));
        assertEquals(0, Color.alpha(tri.getPixel(0, 0)));
        assertEquals(10, ((GradientDrawable) panel.getBackground()).getCornerRadius(), 0);
        // The background dims the page with black at alpha 50.
        assertEquals(Color.argb(50, 0, 0, 0), app._aspm_main._xpnl_background.getColor());

        // The twelve item labels sit two levels inside the panel.
        ViewGroup items = (ViewGroup) ((ViewGroup) ((ViewGroup) panel).getChildAt(0)).getChildAt(0);
        assertEquals(12, items.getChildCount());
        TextView last = (TextView) items.getChildAt(11);
        assertEquals("Poser une question à ChatGPT", last.getText().toString());
        assertEquals(Color.BLACK, last.getCurrentTextColor());
        // The mask keeps only the horizontal bits of the gravity, so vertical gravity does not
        // affect the check.
        assertEquals(android.view.Gravity.LEFT, last.getGravity() & android.view.Gravity.HORIZONTAL_GRAVITY_MASK);
        assertEquals(50, last.getHeight());

        // A tap on the dim background closes the menu and starts nothing.
        tap(bg);
        assertNull(bg.getParent());
        assertNull(started());
    }

    @Test
    public void directItemsActOnTheWebViewAndTheWindow() throws Exception {
        WebView wv = app._webview_show.getObject();
        List<String> zooms = new ArrayList<>();
        // Swaps the WebView's private provider for a dynamic proxy that records each method whose
        // name begins with "zoom" and passes every call on to the real provider.
        Field f = WebView.class.getDeclaredField("mProvider");
        f.setAccessible(true);
        Object provider = f.get(wv);
        f.set(wv, Proxy.newProxyInstance(provider.getClass().getClassLoader(), provider.getClass().getInterfaces(),
                (p, m, a) -> {
                    if (m.getName().startsWith("zoom"))
                        zooms.add(m.getName());
                    return m.invoke(provider, a);
                }));
        menuItem("Désactiver le zoom");
        // Disabling zoom makes exactly one zoom call, zoomOut.
        assertEquals(List.of("zoomOut"), zooms);

        menuItem("Désactiver la capture d'écran");
        // Disabling screen capture sets FLAG_SECURE on the window.
        assertNotEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE);

        // A wake lock is taken first, so that the item's release can be seen.
        app._pws.KeepAlive(app.getBA(), true);
        PowerManager.WakeLock lock = ShadowPowerManager.getLatestWakeLock();
        assertTrue(lock.isHeld());
        menuItem("Désactiver la veille de l'écran");
        assertFalse(lock.isHeld());

        // Two loads give the web view a back history for the item to clear.
        wv.loadUrl("https://acme-studio.example/orinag/a");
        wv.loadUrl("https://acme-studio.example/orinag/b");
        menuItem("Vider l'historique");
        assertTrue(shadowOf(wv).wasClearHistoryCalled());
        assertFalse(wv.canGoBack());
        assertNull(started());
    }

    @Test
    public void itemsStartTheirAppWhenItIsPresent() throws Exception {
        // With its app present, the item starts a VIEW intent aimed at that app's package, with
        // the asserted link and text.
        menuItem("Noter par WhatsApp");
        Intent in = started();
        assertEquals(Intent.ACTION_VIEW, in.getAction());
        assertEquals("com.whatsapp", in.getPackage());
        assertTrue(in.getDataString().startsWith("https://wa.me/+237600000000?text=Salut"));
    }

    @Test
    public void aMissingAppOffersThePlayStoreOrATip() throws Exception {
        // With the apps missing, one item shows an install toast, and another opens a dialog
        // offering the store; Fermer closes that dialog and starts nothing.
        appsMissing();
        menuItem("Abonnez-vous à AcmeVideo");
        assertEquals("Installer Youtube.", ShadowToast.getTextOfLatestToast());

        menuItem("Suivez-nous sur LinkedIn");
        assertNotNull(findText(root(), "Télécharger sur Play Store"));
        tap(findText(root(), "Fermer"));
        assertNull(findText(root(), "Télécharger sur Play Store"));
        assertNull(started());

        menuItem("Suivez-nous sur LinkedIn");
        // With the store also missing, its button only shows a toast.
        tap(findText(root(), "Play Store"));
        assertEquals("Installer Play Store", ShadowToast.getTextOfLatestToast());
        assertNull(started());

        // Once the store is present, its button starts a VIEW intent for the store package with
        // the store url plus the app's package, and the dialog closes.
        storePresent();
        menuItem("Suivez-nous sur LinkedIn");
        tap(findText(root(), "Play Store"));
        Intent in = started();
        assertEquals("com.android.vending", in.getPackage());
        assertEquals(STORE + "com.linkedin.android", in.getDataString());
        assertNull(findText(root(), "Télécharger sur Play Store"));
    }

    @Test
    public void metaDialogStartsInstagramOrFacebookWithTheStoreFallback() throws Exception {
        // The dialog offers two apps; tapping the first starts its profile link and closes the
        // dialog.
        menuItem("Suivez-nous sur Meta");
        assertNotNull(findText(root(), "Meta Platforms"));
        tap(findText(root(), "Instagram"));
        assertEquals("instagram://user?username=acme_studio", started().getDataString());
        assertNull(findText(root(), "Meta Platforms"));

        // With the apps missing but the store present, the second app shows a not-installed dialog
        // whose store button opens that app's store page.
        appsMissing();
        storePresent();
        menuItem("Suivez-nous sur Meta");
        tap(findText(root(), "Facebook"));
        assertNotNull(findText(root(), "L'application Facebook que vous demandée n'est pas installeé."));
        tap(findText(root(), "Play Store"));
        assertEquals(STORE + "com.facebook.katana", started().getDataString());
    }
}

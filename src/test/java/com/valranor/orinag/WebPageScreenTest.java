/*
 * Checks the app's web page screen under Robolectric by acting as the user and the system would
 * and asserting on views, shadows, logs and app fields. At launch there is no network, so the site
 * check fails and the summary shows; tests that need a reachable site call localSite, which sends
 * the check to a local HttpServer that answers with the status in code and records each request
 * method. checksEnd is the barrier before each assertion on the check's result. Page loads, the
 * file chooser and key presses are simulated by calling the WebView's client callbacks and
 * activity methods directly.
 */
package com.valranor.orinag;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import uk.co.martinpearman.b4a.webviewextras.WebViewExtras;

/** The web page screen: one test per task it does, run from the app's start, then the rules they rest on.
 * The runtime rules are shown by those tests: an event resuming a WaitFor with its values
 * (permission answer), Sleep (label flash), a resumable sub's return reaching WaitFor("complete") (back key),
 * LoadLayout binding by id and routing Click (label flash). */
public class WebPageScreenTest extends AppTest {
    private static final String NO_HISTORY = "Cette application ne possède pas d'élément d'historique";
    private static final String WAIT = "Patientez quelques secondes...";
    private HttpServer server;
    /**
     * volatile because the server thread reads it while the test thread changes it between checks.
     */
    private volatile int code = 200;
    /**
     * Filled on the server's thread; read only after waitFor has seen the check's effect.
     */
    private final List<String> requests = new ArrayList<>();

    @After
    public void stopServer() {
        // Null in tests that never called localSite.
        if (server != null)
            server.stop(0);
    }

    /** Lets every site check started so far reach JobDone (a started check is on a pool thread within 100 ms). */
    private static void checksEnd() throws InterruptedException {
        // A check that has just started may not be on its pool thread yet, so without this pause
        // the scan below could pass before the job runs.
        Thread.sleep(100);
        // Scans the text of every live thread's stack; the check is over once no frame mentions
        // httputils2service.
        assertTrue(waitFor(() -> Thread.getAllStackTraces().values().stream()
                .noneMatch(s -> Arrays.toString(s).contains("httputils2service"))));
        // Runs the main looper so JobDone, which the finished job posts there, applies its result.
        idle(10);
    }

    /** Lets the start's site checks end (no network: the summary shows), then points the check at a local server. */
    private void localSite() throws Exception {
        checksEnd();
        assertTrue(summaryShown());
        // Port 0 lets the system pick a free port, which is read back when building _phpurl.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            requests.add(ex.getRequestMethod());
            // Length -1 sends the headers with no body, so the status code alone decides which
            // JobDone branch runs.
            ex.sendResponseHeaders(code, -1);
            ex.close();
        });
        server.start();
        app._phpurl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    private boolean summaryShown() {
        return app._as_appsummary1._mbase.getVisible();
    }

    private WebView webView() {
        return app._webview_show.getObject();
    }

    private void pageFinished(String url) {
        // Calls the client's onPageFinished directly, standing in for the WebView finishing a load
        // of url.
        shadowOf(webView()).getWebViewClient().onPageFinished(webView(), url);
    }

    private static int background(View v) {
        // Throws ClassCastException if the view's background is not a plain colour drawable.
        return ((ColorDrawable) v.getBackground()).getColor();
    }

    // ---- Site check (apppage DataState -> httpjob -> JobDone: its two branches) ----

    @Test
    public void siteUnreachableHidesTheWebViewAndShowsTheSummary() throws Exception {
        // No local server is set up here, so the launch check fails.
        assertTrue(waitFor(this::summaryShown));
        assertFalse(app._webview_show.getVisible());
        View summary = (View) app._as_appsummary1._mbase.getObject();
        assertNotNull(findText(summary, "Orinag"));
        assertNotNull(findText(summary, "Version de l'application"));
        assertNotNull(findText(summary, "Vous utilisez actuellement la version 1.0 de Orinag."));
        assertNotNull(findText(summary, "Actualiser l'application"));
        TextView warning = findText(summary, "Pas de connexion internet");
        // The icon is taken to be the first child of the row that holds the warning text.
        ImageView icon = (ImageView) ((ViewGroup) warning.getParent()).getChildAt(0);
        Bitmap bmp = ((BitmapDrawable) icon.getDrawable()).getBitmap();
        // Looks for at least one pure Color.RED pixel in the icon's bitmap.
        boolean red = false;
        for (int x = 0; x < bmp.getWidth(); x++)
            for (int y = 0; y < bmp.getHeight(); y++)
                red |= bmp.getPixel(x, y) == Color.RED;
        assertTrue(red);
    }

    @Test
    public void siteReachableHidesTheSummaryAnErrorAnswerShowsIt() throws Exception {
        localSite();
        app._datastate();
        assertTrue(waitFor(() -> !summaryShown()));
        assertEquals("GET", requests.get(0));
        // Same server, now answering 404: the second check must take the error branch and show the
        // summary again.
        code = 404;
        app._datastate();
        assertTrue(waitFor(this::summaryShown));
        assertFalse(app._webview_show.getVisible());
    }

    // ---- Reload from the summary, page finished ----

    @Test
    public void confirmButtonReloadsTheKeptUrlWithTheProgressDialog() throws Exception {
        // The finished URL is percent-encoded; the reload below expects its decoded form, e.g.
        // caf%C3%A9 -> café.
        pageFinished("https://acme-studio.example/orinag/caf%C3%A9");
        checksEnd();
        assertTrue(summaryShown());
        tap(findText(root(), "Actualiser l'application"));
        assertTrue(app._webview_show.getVisible());
        assertEquals("https://acme-studio.example/orinag/café", shadowOf(webView()).getLastLoadedUrl());
        // The progress dialog's text is looked up by its wording and must be black.
        assertEquals(Color.BLACK, findText(root(), WAIT).getCurrentTextColor());
    }

    @Test
    public void pageFinishedKeepsTheUrlChecksAgainRunsTheScriptSelectsTab0AndHidesTheProgress() throws Exception {
        localSite();
        tap(findText(root(), "Actualiser l'application"));
        assertNotNull(findText(root(), WAIT));
        // Moves the tab menu away from 0 first, so selecting tab 0 on page finish is visible.
        app._as_tabmenuadvanced1._setindex(3);
        pageFinished("https://acme-studio.example/orinag/a%20b");
        // _curenturl keeps the URL as given, while _decodeurl holds it decoded (%20 -> space).
        assertEquals("https://acme-studio.example/orinag/a%20b", app._curenturl);
        assertEquals("https://acme-studio.example/orinag/a b", app._decodeurl);
        // The script evaluated on page finish sets webkitUserDrag to none.
        assertTrue(shadowOf(webView()).getLastEvaluatedJavascript().contains("style.webkitUserDrag = 'none'"));
        assertEquals(0, app._as_tabmenuadvanced1._m_index);
        assertNull(findText(root(), WAIT));
        // The check started by page finish reaches the local server (status 200), so the summary
        // hides.
        assertTrue(waitFor(() -> !summaryShown()));
    }

    // ---- Back and forward labels ----

    @Test
    public void labelTapFlashesFor100msAndDoesNothingMoreUnderTheSummary() throws Exception {
        assertTrue(waitFor(this::summaryShown));
        TextView back = activity.findViewById(R.id.lbl_wvBack);
        assertSame(app._lbl_wvback.getObject(), back);
        back.performClick();
        // At 50 ms the flash is on: colours inverted to black background, white text.
        idle(50);
        assertEquals(Color.BLACK, background(back));
        assertEquals(Color.WHITE, back.getCurrentTextColor());
        // By 110 ms the 100 ms Sleep is over and the colours are back.
        idle(60);
        assertEquals(Color.WHITE, background(back));
        assertEquals(Color.BLACK, back.getCurrentTextColor());
        idle(1000);
        // While the summary covers the page, the tap neither shows the no-history box nor calls
        // goBack.
        assertNull(findText(root(), NO_HISTORY));
        assertEquals(0, shadowOf(webView()).getGoBackInvocations());
    }

    @Test
    public void labelsGoBackAndForwardOrShowTheNoHistoryBoxWhoseOkClosesIt() throws Exception {
        localSite();
        app._datastate();
        assertTrue(waitFor(() -> !summaryShown()));
        TextView back = app._lbl_wvback.getObject();
        // The WebView has no history yet, so the tap shows the box instead of going back.
        tap(back);
        TextView msg = findText(root(), NO_HISTORY);
        assertNotNull(findText((View) msg.getParent(), "Orinag"));
        tap(findText(root(), "OK"));
        assertNull(findText(root(), NO_HISTORY));

        // Two entries give the WebView a page to go back to.
        shadowOf(webView()).pushEntryToHistory("https://acme-studio.example/orinag");
        shadowOf(webView()).pushEntryToHistory("https://acme-studio.example/orinag/2");
        tap(back);
        assertEquals(1, shadowOf(webView()).getGoBackInvocations());
        tap(app._lbl_wvforward.getObject());
        assertEquals(1, shadowOf(webView()).getGoForwardInvocations());
        // After goBack there is a page ahead, so forward runs without the box.
        assertNull(findText(root(), NO_HISTORY + " avant"));
    }

    // ---- Keyboard, back key, notification permission ----

    @Test
    public void keyboardHeightChangeResizesTheWebView() {
        // Shrinking the root's height stands in for the keyboard opening.
        root().getLayoutParams().height = 300;
        root().requestLayout();
        idle(100);
        // The WebView takes the height left above the tab menu.
        assertEquals(300 - app._as_tabmenuadvanced1._mbase.getHeight(), app._webview_show.getHeight());
    }

    @Test
    public void backKeyClosesTheOpenDialogAndThePageStays() throws Exception {
        localSite();
        app._datastate();
        assertTrue(waitFor(() -> !summaryShown()));
        // No forward history, so the box with the " avant" text opens.
        tap(app._lbl_wvforward.getObject());
        assertNotNull(findText(root(), NO_HISTORY + " avant"));
        pressBack();
        assertNull(findText(root(), NO_HISTORY + " avant"));
        // The first back press only closed the box; the app page is still on top.
        assertEquals("app", b4xpages._gettoppage().Id);
        assertFalse(activity.isFinishing());
        // with no dialog open, B4XPage_CloseRequest's True reaches b4xpages through WaitFor("complete")
        pressBack();
        assertTrue(activity.isFinishing());
    }

    private void pressBack() {
        // Key down then key up, as a real back press sends both.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // Gives the close-request sub and its WaitFor time to finish on the main looper.
        idle(1000);
    }

    @Test
    public void notificationPermissionAnswerReachesThePageWait() {
        // The app asked for this permission at start; the request is answered here as granted.
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[] {"android.permission.POST_NOTIFICATIONS"}, asked.requestedPermissions);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED});
        idle(100);
        // Which log line appears shows the answer reached the waiting code.
        assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.msg.equals("Permission autorisée")));
        assertFalse(ShadowLog.getLogs().stream().anyMatch(l -> l.msg.equals("Permission refusée")));
    }

    // ---- File chooser ----

    /** The WebView's file input waits, the page's JavaScript asks for mode: the content chooser opens. */
    private Uri[][] chooseFile(String mode, String type) {
        // Starts as {Uri.EMPTY}, not null, so a null later proves the callback ran with null; the
        // nested array lets the lambda write to it.
        Uri[][] got = {{Uri.EMPTY}};
        // null stands in for the FileChooserParams.
        shadowOf(webView()).getWebChromeClient().onShowFileChooser(webView(), v -> got[0] = v, null);
        idle(10);
        ((WebViewExtras.JavascriptBridge) shadowOf(webView()).getJavascriptInterface("B4A"))
                .CallSub("w_post_choose_medias", true, mode);
        // peek leaves the intent queued so the tests can take it with getNext and answer it.
        Intent chooser = shadowOf(activity).peekNextStartedActivityForResult().intent;
        // The chooser wraps the GET_CONTENT intent in EXTRA_INTENT.
        Intent get = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, get.getAction());
        assertEquals(type, get.getType());
        return got;
    }

    @Test
    public void pickedFileIsCopiedToTheSharedFolderAndItsProviderUriGoesToThePage() throws Exception {
        // The document id image%3A42 gives the file name 42, as fileNameFromContentResult shows.
        Uri picked = Uri.parse("content://com.android.providers.media.documents/document/image%3A42");
        // Lets the content resolver read "pixels" from the picked URI.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStream(picked, new ByteArrayInputStream("pixels".getBytes()));
        Uri[][] got = chooseFile("images", "image/*");
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().setData(picked));
        idle(100);
        // The copy is named by the provider's authority, the root name shared and the file name
        // 42.
        assertArrayEquals(new Uri[] {Uri.parse("content://com.valranor.orinag.provider/shared/42")}, got[0]);
        assertEquals("pixels", new String(Files.readAllBytes(new File(app._provider._sharedfolder, "42").toPath())));
    }

    @Test
    public void cancelledChoiceGivesThePageNull() {
        Uri[][] got = chooseFile("videos", "video/*");
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent,
                Activity.RESULT_CANCELED, null);
        idle(100);
        assertNull(got[0]);
    }

    // ---- Rules ----

    @Test
    public void fileNameFromContentResult() throws Exception {
        // A plain path gives its last segment.
        assertEquals("photo.jpg", app._getfilenamefromcontentresult("/storage/emulated/0/DCIM/photo.jpg"));
        // A content URI holding %3A gives the part after it.
        assertEquals("1234", app._getfilenamefromcontentresult("content://media/document/image%3A1234"));
        // Any other string is returned unchanged.
        assertEquals("content://media/external/images/7", app._getfilenamefromcontentresult("content://media/external/images/7"));
    }

    @Test
    public void backAndForwardColoursFollowTheDataPageColoursOrWhiteAndBlack() throws Exception {
        TextView back = app._lbl_wvback.getObject();
        // With both colours 0 the label falls back to a white background and black text.
        app._color = 0;
        app._t_icolor = 0;
        app._updatecolorbackandforwardbtn(app._lbl_wvback);
        assertEquals(Color.WHITE, background(back));
        assertEquals(Color.BLACK, back.getCurrentTextColor());
        // Set colours are used as they are: background from _color, text from _t_icolor.
        app._color = Color.BLUE;
        app._t_icolor = Color.YELLOW;
        app._updatecolorbackandforwardbtn(app._lbl_wvback);
        assertEquals(Color.BLUE, background(back));
        assertEquals(Color.YELLOW, back.getCurrentTextColor());
    }
}

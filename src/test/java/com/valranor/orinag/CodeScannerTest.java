/*
 * Tab 2 starts the scanner screen for a result, and the tests answer it through the activity
 * shadow instead of running a scanner. A RESULT_OK reply whose SCAN_RESULT extra holds text must
 * open a dialog titled Google Code Scanner that shows that text, and OK closes it. A cancelled
 * reply with no data must add no view to the root.
 */
package com.valranor.orinag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

/** Tab 2: the code scanner screen is started for a result; what it hands back decides the dialog. */
public class CodeScannerTest extends AppTest {

    /** Taps tab 2 and answers the scanner screen it started with resultCode and data. */
    private void scan(int resultCode, Intent data) throws Exception {
        tap((View) app._as_tabmenuadvanced1._gettab(2).xTabViews.xpnl_TabBackground.getObject());
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("com.google.mlkit.vision.codescanner.SCAN", started.intent.getAction());
        // The reply is matched to the popped request through its started intent, so it reaches the
        // activity's result handler with the given code and data.
        shadowOf(activity).receiveResult(started.intent, resultCode, data);
        idle(1000);
    }

    @Test
    public void scannedTextShowsInASuccessDialogThatOkCloses() throws Exception {
        scan(Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "https://acme.example/qr?id=42"));
        assertNotNull(findText(root(), "Google Code Scanner"));
        assertNotNull(findText(root(), "https://acme.example/qr?id=42"));
        tap(findText(root(), "OK"));
        assertNull(findText(root(), "Google Code Scanner"));
    }

    @Test
    public void cancelledScanShowsNothing() throws Exception {
        // Comparing the root's child count before and after shows that a cancel adds no view at
        // all, not just that no dialog title appears.
        int views = ((ViewGroup) root()).getChildCount();
        scan(Activity.RESULT_CANCELED, null);
        assertNull(findText(root(), "Google Code Scanner"));
        assertEquals(views, ((ViewGroup) root()).getChildCount());
    }
}

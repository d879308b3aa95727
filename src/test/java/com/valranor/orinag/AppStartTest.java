/*
 * Checks the state the shared start leaves: one page on the B4XPages stack with id app, the URL
 * the web view last loaded, and six children in the tab menu's base. It then prints the visible
 * view tree to standard output and draws the decor view into a PNG under target. The last
 * assertion requires that file to be non-empty.
 */
package com.valranor.orinag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;

/** The start: after the splash, the web page screen. Also the README's start command: it prints
 * the visible views with their texts and writes a screenshot. */
public class AppStartTest extends AppTest {

    @Test
    public void splashOpensTheWebPageScreen() throws Exception {
        assertEquals(1, b4xpages._manager._stack.size());
        assertEquals("app", b4xpages._gettoppage().Id);
        WebView wv = app._webview_show.getObject();
        assertEquals("https://acme-studio.example/orinag", shadowOf(wv).getLastLoadedUrl());
        assertEquals(6, ((ViewGroup) app._as_tabmenuadvanced1._mbase.getObject()).getChildCount());

        View root = activity.getWindow().getDecorView();
        print(root, "");
        // createBitmap throws on a zero width or height, so this relies on the decor view having
        // been laid out during setup.
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(shot));
        File png = new File("target/screenshot.png").getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(png)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png);
        assertTrue(png.length() > 0);
    }

    /**
     * Walks the tree depth-first in child order, adding two spaces of indent per level. An
     * invisible view is skipped with its whole subtree. Each line gives the class name, the left
     * and top position within the parent, the size, and any text in quotes.
     */
    private static void print(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE)
            return;
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        System.out.println(indent + v.getClass().getSimpleName() + " " + v.getLeft() + "," + v.getTop() + " "
                + v.getWidth() + "x" + v.getHeight() + text);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                print(((ViewGroup) v).getChildAt(i), indent + "  ");
    }
}

/*
 * Tests two public subs of the app page: the high-priority notification, read back through
 * Robolectric's notification-manager shadow, and the ASMsgBox message box. The box is opened over
 * tab 3 and closed by each of its three buttons. answer holds the steps every button shares: it
 * shows the box, checks its header and text, taps the button, then checks that the box is gone and
 * the tab bar is back at index 0.
 */
package com.valranor.orinag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.webkit.WebView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The app page's public subs HighPriority_Notification and ASMsgBox. */
public class PublicSubsTest extends AppTest {
    private static final String TEXT = "Tout contenu mis en ligne par l'Utilisateur est de sa seule responsabilité.";

    @Test
    public void highPriorityNotificationPostsABigTextNotificationThatOpensMain() throws Exception {
        // The sub makes channel "default" at high importance and posts the notification with id 2.
        app._highpriority_notification();
        Context ctx = RuntimeEnvironment.getApplication();
        NotificationManager nm = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(NotificationManager.IMPORTANCE_HIGH, nm.getNotificationChannel("default").getImportance());
        assertEquals("Orinag", nm.getNotificationChannel("default").getName());
        Notification n = shadowOf(nm).getNotification(2);
        assertEquals("default", n.getChannelId());
        assertEquals("Bienvenue sur Orinag", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Gérer votre propre chaîne (Vidéos et Audios).", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("Bienvenue sur Orinag", n.extras.getCharSequence(Notification.EXTRA_TITLE_BIG).toString());
        assertEquals("from Acme Studio", n.extras.getCharSequence(Notification.EXTRA_SUMMARY_TEXT).toString());
        assertEquals("Et apprenez du vocabulaire (Anglais, Arabe).", n.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
        // The small icon, drawn back into a bitmap, must equal the app's notification icon, and
        // the content intent must open the main activity.
        assertTrue(((BitmapDrawable) n.getSmallIcon().loadDrawable(ctx)).getBitmap().sameAs(app._notificationicon.getObject()));
        assertEquals(main.class.getName(), shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    /** Shows the box over tab 3 and taps one of its buttons. */
    private void answer(String button) throws Exception {
        // Selecting tab 3 first shows that closing the box resets the tab index to 0.
        app._as_tabmenuadvanced1._setindex(3);
        app._asmsgbox();
        idle(300);
        assertNotNull(findText(root(), TEXT));
        assertEquals("Orinag", app._asmsgbox1._xlbl_header.getText());
        // No ✕ close glyph may be shown, so the box closes only through its buttons.
        assertNull(findText(root(), "✕"));
        tap(findText(root(), button));
        assertNull(findText(root(), TEXT));
        assertEquals(0, app._as_tabmenuadvanced1._m_index);
    }

    @Test
    public void asMsgBoxButtonsCloseReloadOrOpenTheActionMenu() throws Exception {
        WebView wv = app._webview_show.getObject();
        app._decodeurl = "https://acme-studio.example/orinag/aide";
        answer("Fermer");
        // Fermer must not load the kept url, and none of the first two buttons opens the action
        // menu, whose item is Partager.
        assertFalse(app._decodeurl.equals(shadowOf(wv).getLastLoadedUrl()));
        assertNull(findText(root(), "Partager"));

        wv.setVisibility(View.GONE);
        // Actualiser loads the kept url and shows the web view again even if it was hidden.
        answer("Actualiser");
        assertEquals(app._decodeurl, shadowOf(wv).getLastLoadedUrl());
        assertEquals(View.VISIBLE, wv.getVisibility());
        assertNull(findText(root(), "Partager"));

        answer("Paramètres");
        assertNotNull(findText(root(), "Partager"));
    }

    @Test
    public void closeCompletesWithTrueOnceTheBoxIsGone() throws Exception {
        app._asmsgbox();
        idle(300);
        // The waiter records the result and whether the box text was still present at the moment
        // it ran.
        final Object[] got = new Object[2];
        BA.ResumableSub waiter = new BA.ResumableSub() {
            public void resume(BA ba, Object[] result) {
                got[0] = result[0];
                got[1] = findText(root(), TEXT);
            }
        };
        // close(true) is called first and its return value is the sender the wait is matched on.
        Common.WaitFor("complete", app.getBA(), waiter, app._asmsgbox1._close(true));
        // The result comes only once the closing is over, not synchronously.
        assertNull(got[0]);
        idle(1000);
        // After 1000 ms the result is TRUE, and the text was already gone when the waiter ran.
        assertEquals(Boolean.TRUE, got[0]);
        assertNull(got[1]);
    }
}

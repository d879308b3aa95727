// Stand-in for the WebViewExtras library, written for this project from its callers: a chrome
// client that reports page progress, a JavaScript interface to the module's subs, and script runs.
package uk.co.martinpearman.b4a.webviewextras;

import android.os.Looper;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import java.util.Locale;

import anywheresoftware.b4a.BA;

public class WebViewExtras {
    /** Raises <eventName>_progresschanged(progress) on ba as the page loads. */
    public void addWebChromeClient(final BA ba, WebView webView, String eventName) {
        final String event = eventName.toLowerCase(Locale.ROOT) + "_progresschanged";
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                ba.raiseEvent(view, event, progress);
            }
        });
    }

    /** Lets the page's JavaScript call the subs of ba's module as <interfaceName>.CallSub(...). */
    public void addJavascriptInterface(BA ba, WebView webView, String interfaceName) {
        webView.addJavascriptInterface(new JavascriptBridge(ba), interfaceName);
    }

    /** Runs script in the page. */
    public void executeJavascript(WebView webView, String script) {
        webView.evaluateJavascript(script, null);
    }

    public static class JavascriptBridge {
        private final BA ba;

        public JavascriptBridge(BA ba) {
            this.ba = ba;
        }

        /** Calls sub with arg. On the UI thread the sub runs at once and its result is returned;
         * from the page's JavaScript thread it is posted to the UI thread and null is returned. */
        @JavascriptInterface
        public String CallSub(String sub, boolean callUIThread, String arg) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                Object r = ba.raiseEvent(null, sub, arg);
                return r == null ? null : String.valueOf(r);
            }
            ba.raiseEventFromUI(null, sub, arg);
            return null;
        }
    }
}

// Stand-in for the B4A runtime's WebViewWrapper, written for this project from its callers: a WebView
// with JavaScript on, raising <event>_PageFinished(url) when a page has loaded.
package anywheresoftware.b4a.objects;

import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import anywheresoftware.b4a.BA;

public class WebViewWrapper extends ViewWrapper<WebView> {

    @Override
    public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
        if (!keepOldObject || getObjectOrNull() == null)
            setObject(new WebView(ba.context));
        WebView wv = getObject();
        wv.getSettings().setJavaScriptEnabled(true);
        wv.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                ba.raiseEvent(view, eventName + "_pagefinished", url);
            }
        });
        wv.setWebChromeClient(new WebChromeClient());
        super.innerInitialize(ba, eventName, true);
    }

    public void LoadUrl(String url) {
        getObject().loadUrl(url);
    }

    public void Back() {
        getObject().goBack();
    }

    public void Forward() {
        getObject().goForward();
    }

    public void StopLoading() {
        getObject().stopLoading();
    }

    /** Zooms in (true) or out (false) one step; false when the zoom is at its limit. */
    public boolean Zoom(boolean in) {
        return in ? getObject().zoomIn() : getObject().zoomOut();
    }
}

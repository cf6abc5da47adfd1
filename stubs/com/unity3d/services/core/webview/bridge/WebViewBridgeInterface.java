// Stand-in for Unity Ads' WebViewBridgeInterface (the Unity Ads SDK is not served here): the
// bridge of Unity's ad web view, which merged library code forwards web messages to. The message
// and the reply proxy are taken as Object, whatever web-message classes the caller holds; the
// stand-in has no ad web view, so it ignores them.
package com.unity3d.services.core.webview.bridge;

import android.net.Uri;
import android.webkit.WebView;

public class WebViewBridgeInterface {

    public void onHandleInvocation(WebView view, Object message, Uri sourceOrigin, boolean isMainFrame, Object replyProxy) {
    }
}

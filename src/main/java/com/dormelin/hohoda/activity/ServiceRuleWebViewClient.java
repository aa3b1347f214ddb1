/*
 * Gives MyServiceRuleActivity a web view client that cancels the request whenever an SSL error is
 * reported, so the page does not load past that error.
 */
package com.dormelin.hohoda.activity;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class ServiceRuleWebViewClient extends WebViewClient {
    final MyServiceRuleActivity activity;

    ServiceRuleWebViewClient(MyServiceRuleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        handler.cancel();
    }
}

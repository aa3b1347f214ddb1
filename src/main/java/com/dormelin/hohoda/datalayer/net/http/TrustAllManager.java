/*
 * X.509 trust manager whose check methods have empty bodies, so they return without throwing for
 * any chain, and whose accepted-issuer list is null.
 */
package com.dormelin.hohoda.datalayer.net.http;

import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

public  class TrustAllManager implements X509TrustManager {
    public void checkClientTrusted(X509Certificate[] cert, String s) {
    }

    public void checkServerTrusted(X509Certificate[] cert, String s) {
    }

    public X509Certificate[] getAcceptedIssuers() {
        return null;
    }
}

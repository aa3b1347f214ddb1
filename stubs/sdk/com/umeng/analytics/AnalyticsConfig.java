// Stand-in for the Umeng analytics SDK's AnalyticsConfig: nothing is sent, so nothing is encrypted.
package com.umeng.analytics;

public class AnalyticsConfig {
    public static void enableEncrypt(boolean enable) {
    }
}

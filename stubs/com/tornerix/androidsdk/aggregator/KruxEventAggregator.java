/*
 * Stand-in for the Krux (Salesforce DMP) event aggregator of the com.tornerix Android SDK, which no
 * registry serves. An audience-tracking service is not rebuilt: page views are only written to the
 * log, and nothing is sent anywhere.
 */
package com.tornerix.androidsdk.aggregator;

import android.os.Bundle;
import android.util.Log;

public final class KruxEventAggregator {
    private static final String TAG = "KruxEventAggregator";

    private KruxEventAggregator() {
    }

    public static void trackPageView(String page, Bundle pageAttributes, Bundle userAttributes) {
        Log.d(TAG, "page view: " + page + " " + pageAttributes + " " + userAttributes);
    }
}

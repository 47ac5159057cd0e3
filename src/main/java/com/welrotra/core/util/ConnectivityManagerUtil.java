/*
 * Classifies the active network from ConnectivityManager's NetworkInfo. isConnected gives a yes or
 * no, getNetworkType maps the connection to a coarse generation label, and getNetworkTrackingType
 * folds the mobile labels into one value. All three read the active network again on each call, so
 * back-to-back calls can disagree if the connection changes between them.
 */
package com.welrotra.core.util;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import javax.inject.Inject;

/**
 * Reads the device's current connection from {@link ConnectivityManager}.
 */
public class ConnectivityManagerUtil {
    public static final String NETWORK_TYPE_WIFI = "wifi";
    public static final String NETWORK_TYPE_2G = "2g";
    public static final String NETWORK_TYPE_3G = "3g";
    public static final String NETWORK_TYPE_4G = "4g";
    public static final String NETWORK_TYPE_NONE = "none";
    public static final String NETWORK_TYPE_UNKNOWN = "unknown";

    private final ConnectivityManager connectivityManager;

    @Inject
    public ConnectivityManagerUtil(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }

    @SuppressWarnings("deprecation")
    public boolean isConnected() {
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        // A null active network counts as disconnected, and so does a network that is present but
        // not connected.
        return info != null && info.isConnected();
    }

    /**
     * The active connection as "wifi", "2g", "3g" or "4g"; "none" without a connection and
     * "unknown" for any other kind.
     */
    @SuppressWarnings("deprecation")
    public String getNetworkType() {
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return NETWORK_TYPE_NONE;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return NETWORK_TYPE_WIFI;
        }
        // Only mobile connections reach the subtype switch, so every other non-Wi-Fi type is
        // reported as unknown.
        if (info.getType() != ConnectivityManager.TYPE_MOBILE) {
            return NETWORK_TYPE_UNKNOWN;
        }
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return NETWORK_TYPE_2G;
            case TelephonyManager.NETWORK_TYPE_LTE:
            case TelephonyManager.NETWORK_TYPE_NR:
                return NETWORK_TYPE_4G;
            // Every mobile subtype not listed above, such as UMTS, HSPA or
            // TelephonyManager.NETWORK_TYPE_UNKNOWN, is reported as 3g.
            default:
                return NETWORK_TYPE_3G;
        }
    }

    /**
     * The connection kind reported with tracking events: "wifi", "cellular", "none" or "unknown".
     */
    public String getNetworkTrackingType() {
        String type = getNetworkType();
        switch (type) {
            case NETWORK_TYPE_2G:
            case NETWORK_TYPE_3G:
            case NETWORK_TYPE_4G:
                return "cellular";
            // For example, a 4g result is reported as "cellular", while "wifi", "none" and
            // "unknown" pass through unchanged.
            default:
                return type;
        }
    }
}

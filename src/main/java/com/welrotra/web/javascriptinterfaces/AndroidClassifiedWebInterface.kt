/*
 * Lets page JavaScript close the hosting activity and then notify the constructor's callback,
 * either of a payment binding or of a plain close.
 */
package com.welrotra.web.javascriptinterfaces

import android.webkit.JavascriptInterface

open class AndroidClassifiedWebInterface(
    val callback: AndroidClassifiedWebCalBack
) : WebviewJavascriptInterface() {

    interface AndroidClassifiedWebCalBack {
        fun onBindPayment()
        fun closeActivity()
    }

    @JavascriptInterface
    open fun onBindPayment() {
        // The activity is finished before the callback runs, and the callback still runs when
        // there is no activity.
        fragment.lifecycleActivity?.finish()
        callback.onBindPayment()
    }

    @JavascriptInterface
    open fun closeActivity() {
        fragment.lifecycleActivity?.finish()
        callback.closeActivity()
    }

    override fun getInterfaceName(): String {
        return "AndroidClassifiedWebInterface"
    }
}

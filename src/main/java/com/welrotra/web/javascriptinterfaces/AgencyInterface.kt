/*
 * Exposes logout to page JavaScript as androidAgencyInterface; calling it makes a new
 * ExceptionManager and sends the user to the login screen.
 */
package com.welrotra.web.javascriptinterfaces

import android.webkit.JavascriptInterface
import com.welrotra.exception.ExceptionManager

class AgencyInterface : WebviewJavascriptInterface() {
    @JavascriptInterface
    fun logout() {
        val exceptionManager = ExceptionManager()
        exceptionManager.goToLoginScreen(false)
    }

    override fun getInterfaceName(): String {
        return "androidAgencyInterface"
    }
}

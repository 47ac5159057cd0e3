/*
 * Opens a PayPal connection page for classified payments in the generic webview and logs a view
 * each time it resumes. createPaymentView builds the embedded path with the nonprofit id and
 * registers a JavaScript interface wrapping the caller's callback in the shared registry. Only
 * after that does it start the browser's activity for the config from the given context.
 */
package com.welrotra.web.customwebviews

import android.content.Context
import com.welrotra.analytic.StaticTrackingView
import com.welrotra.web.Browser
import com.welrotra.web.GenericWebviewFragment
import com.welrotra.web.WebUrlBuilder
import com.welrotra.web.WebviewConfig
import com.welrotra.web.javascriptinterfaces.AndroidClassifiedWebInterface
import com.welrotra.web.javascriptinterfaces.WebviewJavascriptInterfaceRegistry
import com.welrotra.webview.R
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

class ClassifiedPaymentWebViewFragment : GenericWebviewFragment() {


    override fun onResume() {
        super.onResume()

        // This runs on every resume, not only the first display, so returning to the screen logs
        // another view.
        tracking.trackView(
            StaticTrackingView.CONNECT_PAYPAL,
            mapOf(
                "scope" to "classified"
            )
        )
    }

    companion object {
        @JvmStatic
        @JvmOverloads
        fun createPaymentView(
            context: Context,
            charityId: String?,
            browser: Browser,
            webviewJavascriptInterfaceRegistry: WebviewJavascriptInterfaceRegistry,
            jsCallback: AndroidClassifiedWebInterface.AndroidClassifiedWebCalBack
        ) {
            // The %1$s slot takes charityId.
            val paypalPaymentViewString = WebUrlBuilder.format("embedded_webview/paypal_sdk/?embedded_webview=true&nonprofitId=%1\$s", charityId)

            val webviewConfig = WebviewConfig.withPathSegment( paypalPaymentViewString, R.string.connect_paypal_webview_title, false).apply {
                type = ClassifiedPaymentWebViewFragment::class.java
            }

            // Registration happens before the activity is started.
            webviewJavascriptInterfaceRegistry.register(AndroidClassifiedWebInterface(jsCallback))

            // Non-modal with the action bar visible.
            webviewConfig.apply {
                this.showAsModal = false
                this.hideActionBar = false
            }



            context.startActivity(browser.getIntentForInternalLink(webviewConfig))
        }
    }

}

/*
 * Opens the agency feed in GenericWebviewActivity. It builds a single-page-app webview config with
 * a hidden action bar, where links stay in the current webview. It registers an AgencyInterface
 * with the registry it is given, then starts the activity in a fresh task that replaces any
 * existing one.
 */
package com.welrotra.activity

import android.content.Context
import android.content.Intent
import com.welrotra.web.GenericWebviewActivity
import com.welrotra.web.WebviewConfig
import com.welrotra.web.javascriptinterfaces.AgencyInterface
import com.welrotra.web.javascriptinterfaces.WebviewJavascriptInterfaceRegistry
import com.welrotra.webview.R
import kotlin.jvm.JvmStatic

/**
 * Launches the agency webview
 */
object AgencyWebViewLauncher {

    @JvmStatic
    fun displayAgencyUI(ctx: Context?, webviewJavascriptInterfaceRegistry: WebviewJavascriptInterfaceRegistry) {
        // A null context makes the call a no-op, and the registry is left untouched.
        if (ctx == null) return

        val config = WebviewConfig.withPathSegment("city/feed/?", R.string.agency, false)
        config.singlePageApp = true
        config.hideActionBar = true
        webviewJavascriptInterfaceRegistry.register(AgencyInterface())

        /*
     * Links open inside the current webview.
     */
        config.linkRedirectsPointToCurrentWebView = true

        val intent = Intent(ctx, GenericWebviewActivity::class.java)
        // The config travels under the key "extra_config", so the receiving activity must read
        // this same key.
        intent.putExtra("extra_config", config)

        /*
     * Launch into a new task, clearing any existing task.
     */
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

        ctx.startActivity(intent)
    }
}

/*
 * Collects bridges in a set, so registering the same instance twice adds nothing. It points every
 * bridge at one fragment and installs each one on a WebView under its own name. Call setFragment
 * before page script reaches a bridge, because the fragment property is lateinit.
 */
package com.welrotra.web.javascriptinterfaces

import android.webkit.WebView
import com.welrotra.activity.LifecycleFragment

class WebviewJavascriptInterfaceRegistry {
    private val interfaces = mutableSetOf<WebviewJavascriptInterface>()

    fun register(jsInterface: WebviewJavascriptInterface) {
        interfaces.add(jsInterface)
    }

    fun setFragment(fragment: LifecycleFragment) {
        interfaces.forEach { it.fragment = fragment }
    }

    fun initializeWebview(webview: WebView) {
        // Each interface is reachable from page script under its interface name.
        interfaces.forEach { webview.addJavascriptInterface(it, it.getInterfaceName()) }
    }

    fun clear() {
        interfaces.clear()
    }

}

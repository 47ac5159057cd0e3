/*
 * Base for script bridges: it holds the target fragment, which must be set before any bridge
 * method runs.
 */
package com.welrotra.web.javascriptinterfaces

import com.welrotra.activity.LifecycleFragment

abstract class WebviewJavascriptInterface {

    lateinit var fragment: LifecycleFragment

    abstract fun getInterfaceName(): String
}

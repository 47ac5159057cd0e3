package com.welrotra.web.javascriptinterfaces

import androidx.fragment.app.Fragment

abstract class WebviewJavascriptInterface {

    /**
     * Must be set through the registry before page script calls in; reading it earlier throws.
     */
    lateinit var fragment: Fragment

    abstract val interfaceName: String
}

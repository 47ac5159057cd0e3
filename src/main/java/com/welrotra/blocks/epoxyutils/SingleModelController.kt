/*
 * An EpoxyController whose model build only runs the callback set by the render extensions.
 */
package com.welrotra.blocks.epoxyutils

import com.airbnb.epoxy.EpoxyController

internal class SingleModelController : EpoxyController() {
    var callback: (EpoxyController) -> Unit = {}

    override fun buildModels() {
        callback(this)
    }
}

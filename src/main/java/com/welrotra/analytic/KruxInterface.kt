package com.welrotra.analytic

/**
 * Sends a [KruxRequest] for the user with audience segment id [asid].
 */
interface KruxInterface {
    fun fireEvent(asid: String?, request: KruxRequest)
}

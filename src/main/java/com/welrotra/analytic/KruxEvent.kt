package com.welrotra.analytic

/**
 * A tracked view or action that is also reported to Krux.
 */
interface KruxEvent {
    fun kruxRequest(): KruxRequest
}

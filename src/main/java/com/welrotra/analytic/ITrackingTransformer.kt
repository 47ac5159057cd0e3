package com.welrotra.analytic

/**
 * Provides a hook to transform the event before sending it.
 */
interface ITrackingTransformer {

    /**
     * Transform the event.
     * @param event The event.
     * @param params The parameters.
     * @return The output.
     */
    fun transformEvent(event: String, params: Map<String, Any>): Map<String, Any>
}

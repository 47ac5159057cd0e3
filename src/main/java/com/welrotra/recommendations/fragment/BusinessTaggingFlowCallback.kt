/*
 * Declares the events a business tagging flow reports back to its host.
 */
package com.welrotra.recommendations.fragment

import com.welrotra.feedmodel.BusinessModel

/**
 * Callbacks for the business tagging flow.
 */
interface BusinessTaggingFlowCallback {
    /**
     * Both result callbacks default to no-ops, so callers may omit them.
     */
    fun tagBusiness(pageId: String, callback: (BusinessModel) -> Unit = {}, errorCallback: (Throwable) -> Unit = {})
    fun onSkipped()
    fun onSuggestionsIgnored()
    fun onSentimentApplied()
}

package com.welrotra.recommendations.viewmodel

/**
 * The step of the business tagging flow that is shown.
 */
enum class TaggingStep {
    CHOOSE_SUGGESTED_BUSINESS,
    CHOOSE_BUSINESS,
    APPLY_SENTIMENT,
    FAILED
}

package com.welrotra.leads.viewmodel

/**
 * Holds a submission flag and an optional message, defaulting to not submitted.
 */
data class SubmittedData(
    val submitted: Boolean = false,
    val message: String? = ""
)

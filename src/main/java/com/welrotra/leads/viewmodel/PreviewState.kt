/*
 * Holds preview text fields and a load status. It starts loading, with no error.
 */
package com.welrotra.leads.viewmodel

data class PreviewState(
    val subject: String = "",
    val salutation: String = "",
    val body: String = "",
    val detail: String = "",
    val message: String = "",
    val loading: Boolean = true,
    val error: String? = null
)

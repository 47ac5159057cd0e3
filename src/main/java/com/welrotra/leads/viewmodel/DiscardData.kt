/*
 * Carries a form-modified flag, which defaults to true, together with a count.
 */
package com.welrotra.leads.viewmodel

data class DiscardData(
    val isFormModified: Boolean = true,
    val count: Int = 0,
)

/*
 * Carries changed input text and a nullable flag marking whether it is the subject.
 */
package com.welrotra.leads.viewmodel

data class InputTextChangedRequest(
    val text: String? = null,
    val isSubject: Boolean? = null,
)

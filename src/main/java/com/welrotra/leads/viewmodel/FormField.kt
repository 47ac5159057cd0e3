/*
 * Holds one form field's original and current values, optional error, hint and helper text, and
 * its type.
 */
package com.welrotra.leads.viewmodel

data class FormField(
    val originalValue: String = "",
    val value: String = "",
    val error: String? = null,
    val hint: String? = null,
    val helperText: String? = null,
    val fieldType: WelcomeMessageFormViewModel.FieldType = WelcomeMessageFormViewModel.FieldType.SALUTATION,
)

/*
 * Carries the error text shown when a reset request fails.
 */
package com.welrotra.nuxReskin.resetpassword

internal data class UnexpectedErrorEvent(
    val text: String
) : ResetPasswordEvent()

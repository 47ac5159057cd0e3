/*
 * Carries the username, new password and success text sent after a completed reset.
 */
package com.welrotra.nuxReskin.resetpassword

internal data class SaveCredentialAndGoToSignInEvent(
    val username: String? = null,
    val password: String? = null,
    val text: String? = null
) : ResetPasswordEvent()

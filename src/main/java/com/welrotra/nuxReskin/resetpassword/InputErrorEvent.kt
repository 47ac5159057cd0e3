/*
 * Error text for the password field; null clears the shown error.
 */
package com.welrotra.nuxReskin.resetpassword

internal data class InputErrorEvent(val text: String? = null) : ResetPasswordEvent()

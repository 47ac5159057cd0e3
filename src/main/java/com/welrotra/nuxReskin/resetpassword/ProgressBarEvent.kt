/*
 * Asks the screen to show or hide its progress bar.
 */
package com.welrotra.nuxReskin.resetpassword

internal data class ProgressBarEvent(val isVisible: Boolean) : ResetPasswordEvent()

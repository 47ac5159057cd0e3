/*
 * Common parent of the events that ResetPasswordActivity receives from its view model.
 */
package com.welrotra.nuxReskin.resetpassword

internal sealed class ResetPasswordEvent

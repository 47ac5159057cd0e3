/*
 * Pairs a challenge's code length with an optional phone number.
 */
package com.welrotra.phoneconfirmation.model

data class Parameters(
    val codeLength: Int,
    val phoneNumber: String?
)

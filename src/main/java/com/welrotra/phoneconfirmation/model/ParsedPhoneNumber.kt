/*
 * Holds a phone number split into country code and remaining digits.
 */
package com.welrotra.phoneconfirmation.model

data class ParsedPhoneNumber(
    val countryCode: String,
    val phoneNumber: String
)

package com.example.businessonboarding.model

/**
 * The status codes of a phone or text verification check.
 */
enum class VerificationStatus(val value: Int) {
    NO_ACTION(0),
    SUCCESS(1),
    FAILURE(2),
}

/*
 * Wraps a generated GraphQL challenge fragment and copies its type, code length, phone number and
 * tracking tags into plain Kotlin values when the object is built.
 */
package com.welrotra.phoneconfirmation.model

import com.welrotra.apollo.fragment.PhoneConfirmationStatusFragment

data class Challenge(val challenge: PhoneConfirmationStatusFragment.Challenge) {

    /**
     * Stores the enum's raw string rather than the generated enum type.
     */
    val challengeType: String = challenge.challengeType.rawValue
    val parameters: Parameters = Parameters(challenge.parameters.codeLength, challenge.parameters.phoneNumber)
    /**
     * Any missing tag becomes an empty string, so all seven keys are always present; the map is
     * built as mutable but exposed as a read-only Map.
     */
    val trackingTags: Map<String, String> = mutableMapOf(
        "phoneConfirmationAskView" to (challenge.trackingTags.phoneConfirmationAskView ?: ""),
        "phoneConfirmationAskClick" to (challenge.trackingTags.phoneConfirmationAskClick ?: ""),
        "phoneConfirmationAskSkipClick" to (challenge.trackingTags.phoneConfirmationAskSkipClick ?: ""),
        "phoneConfirmationVerifyView" to (challenge.trackingTags.phoneConfirmationVerifyView ?: ""),
        "phoneConfirmationVerifyClick" to (challenge.trackingTags.phoneConfirmationVerifyClick ?: ""),
        "phoneConfirmationVerifyRetryClick" to (challenge.trackingTags.phoneConfirmationVerifyRetryClick ?: ""),
        "phoneConfirmationVerifyRetryPhoneClick" to (challenge.trackingTags.phoneConfirmationVerifyRetryPhoneClick ?: "")
    )
}

/*
 * Unwraps the status query's nested fragment; a missing user, status or fragment gives confirmed
 * false and a null challenge.
 */
package com.welrotra.phoneconfirmation.model

import com.welrotra.apollo.PhoneConfirmationStatusQuery

data class PhoneConfirmationStatus(val queryData: PhoneConfirmationStatusQuery.Data) {

    val data = queryData.me?.phoneConfirmationStatus?.fragments?.phoneConfirmationStatusFragment
    val confirmed: Boolean = data?.confirmed ?: false
    val challenge = data?.challenge?.let { Challenge(it) }
}

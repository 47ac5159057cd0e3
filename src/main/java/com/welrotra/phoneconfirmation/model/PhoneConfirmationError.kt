/*
 * Pulls the optional error out of an update-status mutation response into an ErrorPayload.
 */
package com.welrotra.phoneconfirmation.model

import com.welrotra.apollo.UpdatePhoneConfirmationStatusMutation

data class PhoneConfirmationError(val data: UpdatePhoneConfirmationStatusMutation.Data) {

    val phoneConfirmationData = data.updatePhoneConfirmationStatus

    /**
     * Evaluates to null when the response carries no error.
     */
    val error = if (phoneConfirmationData.error != null) {
        with(phoneConfirmationData.error!!) {
            ErrorPayload(errorCode, errorMessage)
        }
    } else {
        null
    }
}

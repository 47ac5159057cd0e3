package com.welrotra.classifieds.api

import com.welrotra.apollo.DeleteClassifiedMutation

import io.reactivex.functions.Function

/**
 * Convert to a String representation of the [com.welrotra.apollo.DeleteClassifiedMutation]
 * ID
 */
private object RemoveClassifiedMapper : Function<DeleteClassifiedMutation.Data, String> {
    override fun apply(it: DeleteClassifiedMutation.Data): String {
        // Returns the classified id taken from the delete mutation response.
        return it.deleteClassified.classifiedId
    }
}

/*
 * Holds an invite action's outcome as an optional success and an optional error, both null by
 * default.
 */
package com.welrotra.leads.viewmodel

import com.welrotra.leadsnetworking.model.GenericError
import com.welrotra.leadsnetworking.model.GenericSuccess

data class InviteActionRequest(
    val success: GenericSuccess? = null,
    val error: GenericError? = null,
)

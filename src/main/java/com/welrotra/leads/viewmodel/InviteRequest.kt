/*
 * Holds a role-invitation content result as an optional success or error, and both default to
 * null.
 */
package com.welrotra.leads.viewmodel

import com.welrotra.leadsnetworking.model.RoleInvitationContentError
import com.welrotra.leadsnetworking.model.RoleInvitationContentSuccess

data class InviteRequest(
    val success: RoleInvitationContentSuccess? = null,
    val error: RoleInvitationContentError? = null,
)

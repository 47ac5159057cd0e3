package com.welrotra.leadsnetworking.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The community roles; [id] is the role_id the leads endpoints take.
 */
@Parcelize
enum class RoleId(val id: Int) : Parcelable {
    LEAD(1),
    COMMUNITY_REVIEWER(2),
    WELCOMER(3)
}

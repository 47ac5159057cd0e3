package com.welrotra.virality

/** Information to populate the viral steps. */
data class ViralityUserInfo(
        val fullName: String,
        val hoodName: String,
        val address: String,
        val postcardsRemaining: Int,
        val inviteLink: String,
        val isBranchInviteLink: Boolean
)

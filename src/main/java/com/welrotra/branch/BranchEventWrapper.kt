/*
 * Logs two account milestones, completed registration and account verification, to both the Branch
 * SDK and first-party tracking. Each method builds custom metadata from the session ID and the
 * account ID in authStore, attaches it to a BranchUniversalObject, and logs a Branch event before
 * calling tracking. Only the registration path sets the Branch identity first. First-party
 * tracking receives just the profile ID.
 */
package com.welrotra.branch

import android.content.Context
import com.welrotra.analytic.StaticTrackingAction
import com.welrotra.analytic.Tracking
import com.welrotra.api.common.AuthStore
import io.branch.indexing.BranchUniversalObject
import io.branch.referral.Branch
import io.branch.referral.util.BRANCH_STANDARD_EVENT
import io.branch.referral.util.BranchEvent
import io.branch.referral.util.ContentMetadata

/**
 * Wrapper class in order to log Branch Events
 *
 * @property tracking 1st party tracking
 * @property authStore token store to fetch account ID
 */
class BranchEventWrapper(
    private val tracking: Tracking,
    private val authStore: AuthStore
) {
    fun fireCompleteRegistrationBranchEvent(
        currentUserSessionId: String,
        context: Context
    ) {
        // Identity is set to the session ID before the registration event is logged;
        // fireAccountVerifiedBranchEvent does not set it.
        Branch.getAutoInstance(context).setIdentity(currentUserSessionId)
        val contentMetadata = ContentMetadata()
            .addCustomMetadata(
                BRANCH_PROFILE_ID_KEY,
                currentUserSessionId
            )
            .addCustomMetadata(
                BRANCH_ACCOUNT_ID_KEY,
                authStore.getAccountID()
            )
        val universalObject = BranchUniversalObject()
            .setContentMetadata(contentMetadata)
        // Uses Branch's standard COMPLETE_REGISTRATION event with a fixed description, unlike the
        // custom-named verification event.
        BranchEvent(BRANCH_STANDARD_EVENT.COMPLETE_REGISTRATION)
            .setDescription("AccountCreated")
            .addContentItems(universalObject)
            .logEvent(context)

        // Only the profile ID goes to first-party tracking; the account ID is sent to Branch
        // alone.
        tracking.trackAction(
            StaticTrackingAction.ND_COMPLETE_REGISTRATION.eventName,
            mapOf(
                BRANCH_PROFILE_ID_KEY to currentUserSessionId
            )
        )
    }

    fun fireAccountVerifiedBranchEvent(currentUserSessionId: String, context: Context) {
        val contentMetadata = ContentMetadata()
            .addCustomMetadata(
                BRANCH_PROFILE_ID_KEY,
                currentUserSessionId
            )
            .addCustomMetadata(
                BRANCH_ACCOUNT_ID_KEY,
                authStore.getAccountID()
            )
        val universalObject = BranchUniversalObject()
            .setContentMetadata(contentMetadata)
        // Logged as a custom event by name rather than as a standard Branch event, and without a
        // description.
        BranchEvent(ACCOUNT_VERIFIED)
            .addContentItems(universalObject)
            .logEvent(context)

        tracking.trackAction(StaticTrackingAction.ND_ACCOUNT_VERIFIED.eventName,
            mapOf(
                BRANCH_PROFILE_ID_KEY to currentUserSessionId
            )
        )
    }

    companion object {
        /**
         * These keys name both the Branch custom metadata and the tracking parameter, so renaming
         * one changes both payloads.
         */
        val BRANCH_PROFILE_ID_KEY = "profile_id"
        val BRANCH_ACCOUNT_ID_KEY = "account_id"
        val ACCOUNT_VERIFIED = "AccountVerified"
    }
}

package com.welrotra.virality

import com.welrotra.analytic.StaticTrackingAction
import com.welrotra.analytic.StaticTrackingView
import com.welrotra.analytic.Tracking
import com.welrotra.analytic.TrackingAction
import com.welrotra.analytic.TrackingView
import com.welrotra.base.dagger.FeatureScope

/** Tracking for virality events. */
@FeatureScope
class ViralityTracking(private val tracking: Tracking) {

    /** Tracks a view. */
    private fun trackView(view: TrackingView) = tracking.trackView(view)

    /** Tracks a click. */
    private fun trackClick(action: TrackingAction) = tracking.trackClick(action)

    /** Track when user views emergency contacts (in profile). */
    fun trackEmergencyContactsProfileView() =
        trackView(StaticTrackingView.PROFILE_EMERGENCY_CONTACTS)

    /** Track when user views Neighborhood first look coach. */
    fun trackNeighborhoodFirstLookView() =
            trackView(StaticTrackingView.NEIGHBORHOOD_FIRST_LOOK)

    /** Track when user views spouse/other viral step. */
    fun trackSpouseView() =
        trackView(StaticTrackingView.VIRALITY_SPOUSE)

    /** Track when user views postcard invitations viral step. */
    fun trackPostcardInvitationsView() =
        trackView(StaticTrackingView.VIRALITY_POSTCARD_INVITATIONS)


    /** Track when user clicks delete for an emergency contact visible in profile. */
    fun trackEmergencyContactsDelete() =
        trackClick(StaticTrackingAction.VIRALITY_EMERGENCY_CONTACTS_DELETE)

    /** Track when user tries to save an emergency contact in profile. */
    fun trackEmergencyContactsSave() =
        trackClick(StaticTrackingAction.VIRALITY_EMERGENCY_CONTACTS_SAVE)

    /** Track when user clicks continue in spouse/other viral step. */
    fun trackSpouseContinue() =
        trackClick(StaticTrackingAction.VIRALITY_SPOUSE_CONTINUE)


    /** Track when user skips spouse/other viral step. */
    fun trackSpouseSkip() = trackClick(StaticTrackingAction.VIRALITY_SPOUSE_SKIP)

    /** Track when user clicks send in postcard invitation step. */
    fun trackPostcardInvitationsSend() =
        trackClick(StaticTrackingAction.VIRALITY_POSTCARD_INVITATION_SEND)

    /** Track when user clicks undo send in postcard invitation step */
    fun trackPostcardInvitationsUndoSend() =
        trackClick(StaticTrackingAction.VIRALITY_POSTCARD_INVITATION_UNDO_SEND)

    /** Track when user views undo sent dialog */
    fun trackPostcardInvitationsUndoView() =
        trackView(StaticTrackingView.VIRALITY_POSTCARD_INVITATION_UNDO_VIEW)

    /** Track when user successfully undo sent postcard invitation */
    fun trackPostcardInvitationsUndoSuccess() =
        trackView(StaticTrackingView.VIRALITY_POSTCARD_INVITATION_UNDO_SUCCESS)

    /** Track when user failed to undo sent postcard invitation */
    fun trackPostcardInvitationsUndoFailure() =
        trackView(StaticTrackingView.VIRALITY_POSTCARD_INVITATION_UNDO_FAILURE)

    /** Track when user clicks No Thanks in postcard invitation step. */
    fun trackPostcardInvitationsNoThanks() =
        trackClick(StaticTrackingAction.VIRALITY_POSTCARD_INVITATION_NOTHANKS)

    /** Track when user clicks skip in postcard invitation step. */
    fun trackPostcardInvitationsSkip() =
            trackClick(StaticTrackingAction.VIRALITY_POSTCARD_INVITATION_SKIP)
}

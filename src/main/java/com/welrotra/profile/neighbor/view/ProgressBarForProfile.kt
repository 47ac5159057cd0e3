/*
 * Builds the profile strip that shows the current user's profile-completion progress and, on other
 * users' profiles, a private-message button. getViewCreated either returns null or inflates the
 * layout, then binds views, applies visibilities, wires clicks and starts the progress animation,
 * in that order, because the later steps read the lateinit fields that findViews sets. updateView
 * refreshes the session and re-runs only the progress step, so getViewCreated must have inflated
 * the view first or the lateinit access throws. The message button's enabled state combines the
 * block state, the session's limited-access flag and any later call to
 * updatePrivateMessageVisibility.
 */
package com.welrotra.profile.neighbor.view

import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.fragment.app.FragmentActivity
import com.welrotra.application.CoreInjectorProvider
import com.welrotra.blocks.buttons.Button
import com.welrotra.currentuser.ProfileBlockState
import com.welrotra.model.user.UserProfile
import com.welrotra.network.ApiConstants
import com.welrotra.profile.R
import com.welrotra.profile.command.GetUserProfileCompleterDataCommand
import com.welrotra.profile.neighbor.fragment.ProfileViewInterface
import com.welrotra.unverifiedFeed.VerificationBottomsheet
import com.welrotra.unverifiedFeed.VerificationBottomsheetSource

class ProgressBarForProfile(
        profileViewInterface: ProfileViewInterface?,
        private val profileBlockState: ProfileBlockState?,
        private val userProfile: UserProfile,
        private val isFromNeighborServices: Boolean,
        private val verificationBottomsheet: VerificationBottomsheet
) : BaseProfileView(profileViewInterface, false) {

    private lateinit var progressBarProfileCompletion: ProgressBar
    private lateinit var linearLayoutProfileCompletionProgressBar: LinearLayout
    private lateinit var textViewCompleteProfile: Button
    private var privateMessage: Button? = null
    /**
     * Computed once at construction from the inherited session; updateView replaces the session
     * but never recomputes this flag.
     */
    private val isCurrentUser = currentUserSession.id == userProfile.id

    companion object {
        private const val MAX_PROGRESS = 100
        private const val ANIMATION_DELAY = 300L
        private const val ANIMATION_DURATION = 500L

        private const val TRIGGER_SOURCE = "trigger_source"
        private const val ENGAGEMENT_PROMPT = "engagement_prompt"

        const val PRIVATE_MESSAGE_PROFILE_ID = "profileId"
        const val PRIVATE_MESSAGE_SUBJECT = "subject"
    }

    fun getViewCreated(): View? {
        val profileViewType = userProfile.profileViewType
        // Another user's profile with an unknown or moved-neighbor view type gets no strip, while
        // the current user's own profile passes this check whatever its view type.
        if (!isCurrentUser && (profileViewType == ApiConstants.ProfileViewType.PROFILE_UNKNOWN_VIEW ||
                        profileViewType == ApiConstants.ProfileViewType.PROFILE_MOVED_NEIGHBOR_VIEW)) {
            return null // No progress bar for unknown or moved neighbors
        }
        // Checked after the view-type rule, so a neighbor-services profile gets no strip even for
        // the current user.
        if (isFromNeighborServices) {
            return null
        }

        val view = View.inflate(profileViewInterface.profileActivity(), R.layout.profile_progress_bar, null)
        findViews(view)
        setVisibilities()
        setOnClickListeners()
        updateProgress(progressBarProfileCompletion, currentUserSession.profileCompletionPercentage)
        return view
    }

    private fun findViews(view: View) {
        textViewCompleteProfile = view.findViewById(R.id.textViewCompleteProfile)
        privateMessage = view.findViewById(R.id.textViewMessage)
        privateMessage?.isEnabled = profileBlockState == null || !profileBlockState.blockStatus // If block state is null or with-user-block is false
        progressBarProfileCompletion = view.findViewById(R.id.progressBarProfileCompletion)
        linearLayoutProfileCompletionProgressBar = view.findViewById(R.id.linearLayoutProfileCompletionProgressBar)
    }

    /**
     * Changes only the enabled state, not visibility: status true disables the button and false
     * enables it, replacing the block and limited-access result set during creation. Nothing
     * happens if no message button has been bound.
     */
    fun updatePrivateMessageVisibility(status: Boolean) {
        privateMessage?.apply {
            isEnabled = !status
        }
    }

    override fun updateView() {
        currentUserSession = contentStore.currentUserSession
        updateProgress(progressBarProfileCompletion, currentUserSession.profileCompletionPercentage)
    }

    private fun updateProgress(progressBar: ProgressBar, progressPercentage: Int) {
        // The complete-profile prompt shows only on the current user's profile and only below
        // exactly 100; at 80 it is VISIBLE, at 100 it is GONE. This replaces the visibility that
        // setVisibilities gave it.
        textViewCompleteProfile.visibility = if (progressPercentage != MAX_PROGRESS && isCurrentUser) VISIBLE else GONE
        animateProgress(progressPercentage, progressBar)
    }

    /**
     * Waits 300 ms after posting, then animates the bar's progress property from its current value
     * to the target over 500 ms, speeding up toward the end.
     */
    private fun animateProgress(progress: Int, progressBar: ProgressBar) = with(progressBar) {
        postDelayed({
            ObjectAnimator.ofInt(this, "progress", progress).apply {
                duration = ANIMATION_DURATION
                interpolator = AccelerateInterpolator()
                start()
            }
        }, ANIMATION_DELAY)
    }

    private fun setVisibilities() {
        // The progress row and prompt appear only on the current user's profile, and the message
        // button only on other users' profiles.
        linearLayoutProfileCompletionProgressBar.visibility = if (isCurrentUser) VISIBLE else GONE
        textViewCompleteProfile.visibility = if (isCurrentUser) VISIBLE else GONE
        privateMessage?.visibility = if (isCurrentUser) GONE else VISIBLE
        // Runs after findViews, so this keeps the block-state value set there. A null session
        // also leaves the button disabled.
        privateMessage?.isEnabled = privateMessage?.isEnabled == true && currentUserSession?.isLimitedAccess == false
    }

    private fun setOnClickListeners() {
        textViewCompleteProfile.setOnClickListener() {
            // Blocks the UI, then runs the profile-completer data command in profile-view mode.
            profileViewInterface.blockUI()
            commander.execute(GetUserProfileCompleterDataCommand(ApiConstants.ProfileCompleterMode.PROFILE_COMPLETER_MODE_PROFILE_VIEW))
        }
        privateMessage?.setOnClickListener {
            // The chat screen opens only through the verification check's callback, with this
            // profile's id as a string and null for the other two intent arguments.
            verificationBottomsheet.verificationCheck(
                    context as FragmentActivity,
                    VerificationBottomsheetSource.PRIVATE_MESSAGE
            ) {
                val privateMessageIntent = CoreInjectorProvider.injector().feedNavigator().getPrivateMessageIntent(
                        profileViewInterface.profileActivity(),
                        null,
                        null,
                        userProfile.id.toString()
                )
                context.startActivity(privateMessageIntent)
            }
        }
    }

    private fun prepareExtraDataForMessageTracking(): Map<String, Any> = mapOf(
            TRIGGER_SOURCE to ENGAGEMENT_PROMPT
    )
}

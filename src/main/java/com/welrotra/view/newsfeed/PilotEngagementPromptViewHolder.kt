/*
 * Binds the pilot engagement prompt from the current user session in the injected content store.
 * It hides the verify row for a verified user, builds the invite text from two plural strings and
 * a learn-more string, and splits a progress row by layout weights. Three click listeners connect
 * the views to their actions: the verify text starts the verification navigator, the invite text
 * shows a tutorial dialog, and the invite row opens the invite activity with an entry point extra.
 * Injection in the initializer has to finish before bindData runs, since binding reads the
 * injected store.
 */
package com.welrotra.view.newsfeed

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.welrotra.activity.BaseWelrotraActivity
import com.welrotra.activity.InviteRedesignActivity
import com.welrotra.dialog.GenericDialog
import com.welrotra.feed.R
import com.welrotra.inject.FeedComponent
import com.welrotra.navigation.VerificationNavigator
import com.welrotra.network.ApiConstants.InvitationEntryPoint
import com.welrotra.newsfeed.model.PilotEngagementPromptRecyclerViewItem
import com.welrotra.store.ContentStore
import com.welrotra.timber.NDTimber
import com.welrotra.timber.getLogger
import com.welrotra.view.holder.AbstractRecyclerItemViewHolder
import javax.inject.Inject
import kotlin.math.min

/**
 * Implementation of the View Holder for the Pilot Engagement Prompt.  Handles the hiding of the
 * verify a neighbor prompt, and the positioning of the horizontal progress bar.
 */
class PilotEngagementPromptViewHolder(
        itemView: View,
        private val activity: Activity,
) : AbstractRecyclerItemViewHolder<PilotEngagementPromptRecyclerViewItem>(itemView) {
    private val logger: NDTimber.Tree = getLogger()
    @Inject
    lateinit var verificationNavigator: VerificationNavigator

    @Inject
    lateinit var contentStore: ContentStore

    /**
     * Fills the lateinit fields. Reading contentStore or verificationNavigator before this would
     * throw UninitializedPropertyAccessException.
     */
    init {
        FeedComponent.injector().inject(this)
        itemView.elevation = 0f
    }

    override fun bindData(dataItem: PilotEngagementPromptRecyclerViewItem, position: Int) =
            setupPilotEngagementPrompt(dataItem)

    private fun setupPilotEngagementPrompt(
            data: PilotEngagementPromptRecyclerViewItem,
    ) {
        // Without a session nothing is bound, so the views keep whatever they showed before.
        val user = contentStore.currentUserSession ?: return
        // Clamps progress so the remaining count is never negative and the bar never passes full.
        // For example, 12 verified of 10 required gives 10, which leaves 0 to invite and 100
        // percent.
        val currentProgress = min(data.verifiedPilotUsers, data.requiredVerifiedPilotUsers)

        if (user.isVerified) {
            val verifyButton = itemView.findViewById<LinearLayout>(R.id.linearLayoutPilotVerify)
            verifyButton.visibility = View.GONE
        }

        // The remaining count is passed twice: once to pick the plural form and once as the format
        // argument. With 10 required and 4 verified, both are 6.
        val inviteString = resources.getQuantityString(
                R.plurals.engage_pilot_invite_more,
                data.requiredVerifiedPilotUsers - currentProgress,
                data.requiredVerifiedPilotUsers - currentProgress)
        val daysString = resources.getQuantityString(
                R.plurals.engage_pilot_days_left,
                data.daysLeftPilot,
                data.daysLeftPilot)
        // TextUtils.concat keeps any spans carried by the learn-more text, which plain string
        // joining would drop.
        val inviteCombine = TextUtils.concat(
                inviteString,
                " ",
                daysString,
                activity.getText(R.string.engage_pilot_invite_learn_more))
        itemView.findViewById<TextView>(R.id.textViewPilotInvite).text = inviteCombine

        // Working in float keeps the fraction until the end: 4 of 10 gives 40.0, and toInt then
        // truncates, so 1 of 3 gives 33.
        val percentToProgress = PROGRESS_COMPLETE_PERCENTAGE.toFloat() * currentProgress / data.requiredVerifiedPilotUsers
        setPilotProgress(percentToProgress.toInt())

        itemView.findViewById<TextView>(R.id.textViewPilotVerify).setOnClickListener {
            launchVerificationFlow()
        }
        itemView.findViewById<TextView>(R.id.textViewPilotInvite).setOnClickListener {
            displayPilotTutorial()
        }
        itemView.findViewById<LinearLayout>(R.id.linearLayoutPilotInvite).setOnClickListener {
            inviteNeighbors(InvitationEntryPoint.ENGAGEMENT_PILOT)
        }
    }

    /**
     * With width 0, the two weights share the row's width. The filled part gets the percentage and
     * the track gets the rest of 100, so 40 gives a 40:60 split.
     */
    private fun setPilotProgress(percentage: Int) {
        val progressParams = LinearLayout.LayoutParams(
                0,
                LinearLayout.LayoutParams.MATCH_PARENT,
                percentage.toFloat())
        itemView.findViewById<View>(R.id.viewPilotProgress).layoutParams = progressParams

        val progressTrackParams = LinearLayout.LayoutParams(
                0,
                LinearLayout.LayoutParams.MATCH_PARENT,
                (PROGRESS_COMPLETE_PERCENTAGE - percentage).toFloat())
        itemView.findViewById<View>(R.id.viewPilotProgressTrack).layoutParams = progressTrackParams
    }

    private fun launchVerificationFlow() {
        verificationNavigator.launch(context, false, true)
    }

    /**
     * Begins the Invite Neighbor flow
     *
     * @param invitationEntryPoint - Specific reason for the prompt
     */
    private fun inviteNeighbors(invitationEntryPoint: InvitationEntryPoint) {
        val intent = Intent(activity, InviteRedesignActivity::class.java)
        intent.putExtra("entry_point", invitationEntryPoint)
        activity.startActivity(intent)
    }

    private fun displayPilotTutorial() {
        try {
            // The cast throws ClassCastException for any other activity type. It is caught below
            // and logged, so the tap shows no dialog.
            val fragmentManager = (activity as BaseWelrotraActivity).supportFragmentManager
            GenericDialog.newInstance(0)
                    .setCancelButtonWanted(true)
                    .setCustomLayoutResource(R.layout.pilot_tutorial)
                    .setTitle(R.string.pilot_tutorial_title)
                    .show(fragmentManager, PILOT_TUTORIAL_DIALOG)
        } catch (e: ClassCastException) {
            logger.e(e, "error showing pilot tutorial, activity was not a BaseWelrotraActivity")
        }
    }

    companion object {
        const val PROGRESS_COMPLETE_PERCENTAGE = 100
        private const val PILOT_TUTORIAL_DIALOG = "PILOT_TUTORIAL_DIALOG"
    }
}

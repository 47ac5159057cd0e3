/*
 * Fills a floating multi-option compose button with post-creation choices and wires each choice to
 * tracking plus a navigation or activity launch. Launch-control flags decide which options appear,
 * which icons they use, and whether a plain click skips the menu and goes straight into the
 * standard post flow. Each menu option's click first passes through the verification bottomsheet
 * check, and its action runs only as that check's callback. Clicks that start a post set the
 * shared isRefreshFeedOnResume flag.
 */
package com.welrotra.view

import android.app.Activity
import android.content.Intent
import android.view.View

import androidx.fragment.app.FragmentActivity

import com.google.common.collect.ImmutableMap
import com.welrotra.analytic.StaticTrackingAction
import com.welrotra.analytic.StaticTrackingView
import com.welrotra.analytic.Tracking
import com.welrotra.analytic.TrackingAction
import com.welrotra.application.NavigationController
import com.welrotra.blocks.text.getDrawableRes
import com.welrotra.config.LaunchControlStore
import com.welrotra.feed.R
import com.welrotra.model.SubPostOption
import com.welrotra.navigation.EventsNavigator
import com.welrotra.polls.activity.CreatePollActivity
import com.welrotra.styledText.StandardIcon
import com.welrotra.unverifiedFeed.VerificationBottomsheet
import com.welrotra.unverifiedFeed.VerificationBottomsheetSource
import com.welrotra.view.compound.NDFloatingMultiOptionView

class FloatingMultiOptionViewHelper(
    private val floatingMultiOptionView: NDFloatingMultiOptionView,
    private val activity: Activity,
    private val navigationController: NavigationController,
    private val tracking: Tracking?,
    private val eventsNavigator: EventsNavigator,
    private val launchControlStore: LaunchControlStore,
    private val verificationBottomsheet: VerificationBottomsheet,
    enabled: Boolean
) {

    /**
     * Because the flag lives in the companion, every helper instance shares it, and Java sees it
     * as a static. This class only ever sets it to true.
     */
    companion object {
        @JvmStatic
        var isRefreshFeedOnResume: Boolean = false
    }

    /**
     * This is a getter rather than a stored value, so each option reads the flag at the moment it
     * is built.
     */
    private val useUpdatedIcons
        get() = launchControlStore.isUpdatedPostFlowIconsEnabled()

    init {
        // Initialize the AddAll FAB
        floatingMultiOptionView.isEnabled = enabled
        // In this treatment, a click bypasses the options and launches the create post flow
        if (launchControlStore.isAANUplevelTreatment2()) {
            // This bypass path sets the refresh flag and tracks the same action as the Post
            // option, but it does not go through the verification check.
            floatingMultiOptionView.setBypassClickListener {
                isRefreshFeedOnResume = true
                trackClick(StaticTrackingAction.POST_CREATE_CLICK)

                // Direct User to Post Compose
                navigationController.loadStandardPostFlow()
            }
        }
    }

    /**
     * Add the default list of Post Options:
     * Post, Ask a Neighbor or Poll, Video or Event, Urgent Alert
     */
    fun addDefaultComposeOptions() {
        // Clearing first lets this run again without duplicating entries. Each of the two flags
        // swaps one slot, so the menu always holds four options.
        floatingMultiOptionView.clearPostOptions()
        addPostOption()
        if (launchControlStore.isAANUplevelTreatment1()) {
            addAskANeighborOption()
        } else {
            addPollOption()
        }
        if (launchControlStore.isVideoCreationRedesignEnabled()) {
            addVideoOption()
        } else {
            addEventOption()
        }
        addUrgentAlertOption()
    }

    private fun addAskANeighborOption() {
        // Under the updated-icons flag this uses a local filled drawable; otherwise it uses a
        // shared icon resolved from StandardIcon.
        val optionIconId = if (useUpdatedIcons) {
            R.drawable.ask_a_neighbor_filled
        } else {
            getDrawableRes(StandardIcon.BLOCKS_BUBBLES_QUESTION)
        }
        addOption(optionIconId, R.string.new_post_ask_a_neighbor_title) {
            trackClick(StaticTrackingAction.POST_CREATE_ASK_A_NEIGHBOR_CLICK)
            navigationController.loadAskANeighborPostFlow()
        }
    }

    private fun addUrgentAlertOption() {
        val optionIconId = if (useUpdatedIcons) R.drawable.urgent_alert_filled else R.drawable.compose_alert
        addOption(optionIconId, R.string.new_post_urgent_alert_title) {
            trackClick(StaticTrackingAction.POST_CREATE_URGENT_ALERT_CLICK)
            navigationController.loadUrgentAlertsPostFlow()
        }
    }

    private fun addVideoOption() {
        // Unlike the other options, this icon ignores the updated-icons flag, and the action opens
        // the camera.
        val optionIconId = getDrawableRes(StandardIcon.BLOCKS_VIDEO_FILLED)
        addOption(optionIconId, R.string.video) {
            trackClick(StaticTrackingAction.POST_CREATE_VIDEO_CLICK)
            navigationController.loadCamera()
        }
    }

    private fun addEventOption() {
        val optionIconId = if (useUpdatedIcons) R.drawable.event_filled else R.drawable.compose_event
        addOption(optionIconId, R.string.new_post_event_title) {
            trackClick(StaticTrackingAction.POST_CREATE_EVENT_CLICK)
            // Besides the click, this records an audience-selection view tagged with the same
            // context string that the intent carries as its tracking_context extra.
            tracking!!.trackView(
                StaticTrackingView.AUDIENCE_SELECTION,
                ImmutableMap.of<String, String>("context", "global_post_flow_event")
            )
            val createEventIntent = eventsNavigator.getCreateEventIntent(activity)
            createEventIntent.putExtra("tracking_context", "global_post_flow_event")
            // The result comes back to the hosting activity under request code 373.
            activity.startActivityForResult(createEventIntent, 373)
        }
    }

    private fun addPollOption() {
        val optionIconId = if (useUpdatedIcons) R.drawable.poll_filled else R.drawable.compose_poll
        addOption(optionIconId, R.string.new_post_poll_title) {
            trackClick(StaticTrackingAction.POST_CREATE_POLL_CLICK)
            // Here the logged view is post compose rather than audience selection, and the poll
            // screen is launched directly with request code 1.
            tracking!!.trackView(
                StaticTrackingView.POST_COMPOSE,
                ImmutableMap.of<String, String>("context", "global_post_flow_poll")
            )

            val intent = Intent(activity, CreatePollActivity::class.java)
            activity.startActivityForResult(intent, 1)
        }
    }

    /**
     * 1st Option on the add all post options
     */
    private fun addPostOption() {
        val optionIconId = if (useUpdatedIcons) R.drawable.post_filled else R.drawable.compose_message
        addOption(optionIconId, R.string.new_post_message_title) {
            isRefreshFeedOnResume = true
            trackClick(StaticTrackingAction.POST_CREATE_CLICK)
            navigationController.loadStandardPostFlow()
        }
    }

    /**
     * Builds a SubPostOption from the icon and title resource IDs. The click listener defers the
     * caller's action to the verification check, passing the activity only when it is a
     * FragmentActivity and null otherwise.
     */
    private fun addOption(optionIconId: Int, optionTitleId: Int, onClick: () -> Unit) {
        floatingMultiOptionView.addSubPostOption(
            SubPostOption(
                optionIconId,
                optionTitleId,
                object : View.OnClickListener {
                    override fun onClick(clickedView: View?) {
                        verificationBottomsheet.verificationCheck(
                            activity as? FragmentActivity,
                            VerificationBottomsheetSource.POST
                        ) {
                            onClick()
                        }
                    }
                }
            )
        )
    }

    private fun trackClick(type: TrackingAction) {
        // Every click event carries the context global_post_flow. With no Tracking instance, the
        // call is skipped.
        tracking?.trackClick(
            type,
            ImmutableMap.of<String, String>("context", "global_post_flow")
        )
    }
}

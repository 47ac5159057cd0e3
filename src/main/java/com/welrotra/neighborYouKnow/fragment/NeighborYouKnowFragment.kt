/*
 * Shows one neighbor's profile, named by the "neighborId" argument, and closes the host activity
 * when that id is missing or loading fails. onViewCreated reads the arguments, hands the id to the
 * view model, starts the fetch and wires the click handlers. invalidate then re-renders on each
 * state change: it passes the whole state to the Epoxy controller and shows or hides header views
 * by the request's Async state. The neighborId, fromInAppNotification and viewTracked fields link
 * these two paths and the tracking calls. The invite button opens a bottom sheet, and its result
 * goes to InviteRedesignActivity.handleResult.
 */
package com.welrotra.neighborYouKnow.fragment

import android.os.Bundle
import android.view.View
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.welrotra.activity.InviteRedesignActivity
import com.welrotra.activity.LoggedInRootFragment
import com.welrotra.analytic.StaticTrackingAction
import com.welrotra.analytic.StaticTrackingView
import com.welrotra.analytic.Tracking
import com.welrotra.application.NavigationController
import com.welrotra.blocks.bottomsheet.showBottomSheet
import com.welrotra.blocks.viewbinding.viewBinding
import com.welrotra.config.LaunchControlStore
import com.welrotra.feed.R
import com.welrotra.feed.databinding.FragmentNeighborYouKnowBinding
import com.welrotra.model.user.CurrentUserSession
import com.welrotra.navigation.FeedNavigator
import com.welrotra.neighborYouKnow.epoxy.NeighborYouKnowPostsEpoxyController
import com.welrotra.neighborYouKnow.viewmodel.NeighborYouKnowViewModel
import com.welrotra.network.ApiConstants
import com.welrotra.store.ContentStore

class NeighborYouKnowFragment : LoggedInRootFragment(R.layout.fragment_neighbor_you_know) {

    companion object {
        /**
         * Key under which the neighbor id is sent in tracking properties for the message click and
         * the view event.
         */
        const val VIEWED_PROFILE_SK = "viewed_profile_sk"
    }

    private val binding by viewBinding(FragmentNeighborYouKnowBinding::bind)

    /**
     * These lateinit fields are set from outside the fragment and must be assigned before
     * onViewCreated, which reads them directly; reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var launchControlStore: LaunchControlStore

    lateinit var tracking: Tracking

    lateinit var feedNavigator: FeedNavigator

    lateinit var neighborYouKnowPostsEpoxyController: NeighborYouKnowPostsEpoxyController

    lateinit var contentStore: ContentStore

    lateinit var navigationControllerFactory: NavigationController.Factory

    private val viewModel: NeighborYouKnowViewModel by fragmentViewModel()

    private var currentUserProfile: CurrentUserSession? = null
    private lateinit var navigationController: NavigationController

    private var fromInAppNotification = false
    private var neighborId: String? = null
    /**
     * Set on the first Success render so the view event is tracked once per fragment instance,
     * even though invalidate runs on every state emission.
     */
    private var viewTracked = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // finish() does not stop this method. The code below still runs, but arguments?.let is
        // skipped, so no fetch starts.
        if (arguments == null) {
            logger.w("Closing Neighbor You Know screen because it was launched without arguments")
            requireActivity().finish()
        }

        arguments?.let { args ->
            neighborId = args.getString("neighborId")
            // Defaults to false, which sends "push_notification" as init_source in the view event.
            fromInAppNotification = args.getBoolean("INTERNAL", false)

            if (neighborId == null) {
                logger.w("Closing Neighbor You Know screen because it was launched without a neighbor id")
                requireActivity().finish()
            } else {
                // The !! is safe here because the null branch was just ruled out. The id is stored
                // before the fetch starts.
                viewModel.setNeighborId(neighborId!!)
                viewModel.fetchNeighborYouKnow(neighborId!!)
            }
        }

        currentUserProfile = contentStore.currentUserSession
        // Built once per view creation and later passed to handleResult when an invite option is
        // chosen.
        navigationController = navigationControllerFactory.create(baseWelrotraActivity)

        binding.run {
            inviteePosts.setController(neighborYouKnowPostsEpoxyController)

            // Set behaviors for UI elements
            sendMessage.setOnClickListener {
                tracking.trackClick(
                    StaticTrackingAction.NEIGHBOR_YOU_KNOW_SEND_MESSAGE,
                    hashMapOf<String, String>().apply {
                        put(VIEWED_PROFILE_SK, neighborId!!)
                    }
                )
                startActivity(
                    feedNavigator.getPrivateMessageIntent(
                        requireContext(),
                        null,
                        null,
                        neighborId
                    )
                )
            }

            inviteeNavigation.setOnClickListener {
                requireActivity().finish()
            }

            inviteOthersButton.setOnClickListener {
                // With no current session, the click neither tracks nor opens the sheet.
                currentUserProfile?.let { currentUser ->
                    withState(viewModel) {
                        tracking.trackClick(
                            StaticTrackingAction.NEIGHBOR_YOU_KNOW_INVITE_OTHERS,
                            hashMapOf<String, String>().apply {
                                put("scope_name", if (it.isNearby) "nearby_hood" else "not_nearby_hood")
                            }
                        )
                    }
                    launchInvitationBottomSheet(currentUser)
                }
            }
        }
    }

    /**
     * Called by Mavericks after each state change, so every branch must be safe to repeat.
     */
    override fun invalidate(): Unit = withState(viewModel) {
        neighborYouKnowPostsEpoxyController.setData(it, viewModel, context, tracking)

        binding.apply {
            // Success fills and shows the header, Fail closes the screen, and any other state
            // (uninitialized or loading) shows the spinner.
            when (it.pendingRequest) {
                is Success -> {
                    val trackingProperties = hashMapOf<String, String>().apply {
                        put("init_source", if (fromInAppNotification) "in_app_notification" else "push_notification")
                        put("scope_name", if (it.isNearby) "nearby_hood" else "not_nearby_hood")
                        put(VIEWED_PROFILE_SK, neighborId!!)
                    }
                    if (!viewTracked) {
                        viewTracked = true
                        tracking.trackView(StaticTrackingView.NEIGHBOR_YOU_KNOW_VIEW, trackingProperties)
                    }

                    inviteeHello.text = it.headerText
                    inviteePhoto.imageUrl = it.photoUrl
                    inviteeNeighborhoodName.text = it.neighborhood

                    // Show views as long as the API call succeeds
                    inviteeLoadingIndicator.visibility = View.GONE
                    inviteeHello.visibility = View.VISIBLE
                    inviteePhoto.visibility = View.VISIBLE
                    inviteeNeighborhood.visibility = View.VISIBLE
                    inviteOthersButton.visibility = View.VISIBLE

                    // Show messaging and posts UI only if this is in your scope
                    if (it.isNearby) {
                        sendMessage.visibility = View.VISIBLE
                        inviteePosts.visibility = View.VISIBLE
                    }
                }
                is Fail -> {
                    logger.w("Closing Neighbor You Know screen because data fetching failed")
                    // The activity is closed, so no retry is offered.
                    requireActivity().finish()
                }
                else -> {
                    inviteeLoadingIndicator.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * The options come from the current session. The trailing lambda runs when the user acts in
     * the sheet: it tracks the invite menu view, then passes the result to handleResult.
     */
    private fun launchInvitationBottomSheet(currentUserProfile: CurrentUserSession) {
        requireActivity().showBottomSheet(
            titleLabel = requireActivity().getString(R.string.invite),
            options = InviteRedesignActivity.getOptions(currentUserProfile, baseWelrotraActivity)
        ) { bottomSheetEvent ->
            tracking.trackView(
                StaticTrackingView.INVITE_MENU_VIEW,
                mapOf("init_source" to "friend_accepted_invitation")
            )
            // FROM_MENU marks this as a menu entry point for the invitation flow.
            InviteRedesignActivity.handleResult(
                baseWelrotraActivity,
                bottomSheetEvent.result,
                ApiConstants.InvitationEntryPoint.FROM_MENU,
                currentUserProfile,
                tracking,
                launchControlStore,
                navigationController
            )
        }
    }
}

/*
 * Wires the top-level toolbar's menu action views to click handlers and presenters.
 * createPresenters is the entry point. When the video creation redesign flag is on, it first sets
 * up the media creation item, then builds the invitation presenter and, if the menu has a messages
 * item, a messages presenter, returning them in that order. Media and messages clicks both go
 * through verificationBottomsheet.verificationCheck before navigating. The video top nav coachmark
 * is fetched asynchronously, disposed with the given scope, and guarded by
 * feedRepository.shouldShowVideoTopNavNux, which is cleared just before the overlay is shown.
 */
package com.welrotra.activity

import android.view.Menu
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.welrotra.analytic.StaticTrackingAction
import com.welrotra.analytic.Tracking
import com.welrotra.api.common.logger
import com.welrotra.apollo.type.NUXName
import com.welrotra.application.NavigationController
import com.welrotra.blocks.rows.row
import com.welrotra.blocks.text.render
import com.welrotra.blocks.tooltips.CoachmarkUtil
import com.welrotra.config.LaunchControlStore
import com.welrotra.core.extension.view.getParentActivity
import com.welrotra.feed.R
import com.welrotra.navigation.CameraNavigator
import com.welrotra.navigation.ChatNavigator
import com.welrotra.navigation.DeeplinkNavigator
import com.welrotra.network.ApiConstants
import com.welrotra.networking.nux.NuxNameRepository
import com.welrotra.newsfeed.FeedRepository
import com.welrotra.newsfeed.VideoTopNavNUXModel
import com.welrotra.store.ContentStore
import com.welrotra.timber.getLogger
import com.welrotra.unverifiedFeed.VerificationBottomsheet
import com.welrotra.unverifiedFeed.VerificationBottomsheetSource
import com.welrotra.view.newsfeed.InvitationPresenter
import com.welrotra.view.newsfeed.MessagesPresenter
import com.welrotra.view.newsfeed.ToolbarActionPresenter
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.lifecycle.LifecycleScopeProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions

/**
 * Keeps no mutable state of its own; every feature flag is read from launchControlStore at call
 * time, so flag changes take effect on the next createPresenters call.
 */
class TopLevelActivityActionBarUtil(
    private val tracking: Tracking,
    private val contentStore: ContentStore,
    private val chatNavigator: ChatNavigator,
    private val launchControlStore: LaunchControlStore,
    private val verificationBottomsheet: VerificationBottomsheet,
    private val nuxRepository: NuxNameRepository,
    private val feedRepository: FeedRepository,
    private val deeplinkNavigator: DeeplinkNavigator,
    private val cameraNavigator: CameraNavigator,
) {
    /**
     * The menu must contain menuItemInviteAction with an action view; the media and messages items
     * are optional.
     */
    fun createPresenters(
        menu: Menu,
        scopeProvider: LifecycleScopeProvider<*>,
        navigationController: NavigationController,
    ): List<ToolbarActionPresenter> {
        if (launchControlStore.isVideoCreationRedesignEnabled()) {
            createMediaNavigator(menu, scopeProvider)
        }
        val presenters = mutableListOf<ToolbarActionPresenter>()
        presenters.add(createInvitationPresenter(menu, navigationController))
        // The returned list therefore has one entry (invitation) or two (invitation, then
        // messages).
        createMessagesPresenter(menu, scopeProvider)?.let { presenters.add(it) }
        return presenters
    }

    private fun createMediaNavigator(menu: Menu, scopeProvider: LifecycleScopeProvider<*>) {
        // A menu without this item leaves the method with nothing changed, including the item's
        // visibility.
        val cameraNavigatorItem = menu.findItem(R.id.menuCreateMediaAction) ?: return
        val actionView = cameraNavigatorItem.actionView
        actionView.setOnClickListener { view ->
            tracking.trackClick(
                StaticTrackingAction.POST_MEDIA_RECORDER,
                hashMapOf("scope" to "post_media_flow"),
            )
            // The click is tracked unconditionally, but the camera opens only if the verification
            // check runs this callback.
            verificationBottomsheet.verificationCheck(
                actionView.getParentActivity() as FragmentActivity,
                VerificationBottomsheetSource.OTHER,
            ) {
                cameraNavigator.launch(view.context)
            }
        }
        // Checked here to skip the fetch entirely when the coachmark is not wanted.
        if (feedRepository.shouldShowVideoTopNavNux) {
            feedRepository.getVideoTopNavNux()
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(scopeProvider))
                .subscribe({ nuxModel ->
                    if (nuxModel != null) {
                        // Checked again because the flag may have been cleared while the fetch was
                        // pending, for example by an earlier subscription, so only one coachmark
                        // is shown.
                        if (feedRepository.shouldShowVideoTopNavNux) {
                            // Cleared before the overlay is shown; a null model leaves the flag
                            // set, so a later call can still show the coachmark.
                            feedRepository.shouldShowVideoTopNavNux = false
                            setupCoachmark(actionView, nuxModel)
                        }
                    }
                }) { e ->
                    getLogger().e(e, "Video top nav NUX info not found")
                }
        }
        // Shown immediately, whatever the NUX fetch later returns.
        cameraNavigatorItem.isVisible = true
    }

    /**
     * Dismissing the overlay marks the VIDEO_TOP_NAV NUX complete through nuxRepository; a failure
     * there is only logged.
     */
    private fun setupCoachmark(view: View, nux: VideoTopNavNUXModel) {
        CoachmarkUtil.showCoachmarkOverlay(
            activity = view.getParentActivity(),
            targetView = view,
            isCircle = true,
            dismissAction = {
                nuxRepository.markNuxComplete(NUXName.VIDEO_TOP_NAV).subscribe(
                    Functions.EMPTY_ACTION,
                    { e -> logger.e(e, "Failed to mark video top nav nux as complete") },
                )
            },
            renderCallbackProvider = {
                {
                    row {
                        // The server-provided title and description win, and the local strings are
                        // used only when a field is null.
                        rowTitle(nux.title?.render(view.context, deeplinkNavigator) ?: view.context.getText(R.string.share_video_coach))
                        subtitle(nux.description?.render(view.context, deeplinkNavigator) ?: view.context.getText(R.string.share_video_coach_desc))
                    }
                }
            },
        )
    }

    private fun createInvitationPresenter(menu: Menu, navigationController: NavigationController): InvitationPresenter {
        val view = menu.findItem(R.id.menuItemInviteAction).actionView
        val inviteIcon = view.findViewById(R.id.invite) as ImageView
        // The badge is nullable here, but the limited-access branch below dereferences it, so the
        // layout must include it for those users.
        val badge = view.findViewById(R.id.badge) as TextView?
        val presenter = InvitationPresenter(badge, contentStore.currentUserSession)
        view.setOnClickListener { v ->
            tracking.trackClick(StaticTrackingAction.INVITE_CLICK)
            launchControlStore.isContactSyncEnabled(true)
            presenter.inviteNeighbors(v.getParentActivity(), ApiConstants.InvitationEntryPoint.FROM_MENU, tracking, launchControlStore, navigationController)
        }
        // The same redesign flag chooses the messages icon, so both icons switch together.
        val res = if (launchControlStore.isIconRedesignEnabled()) {
            R.drawable.blocks_icon_invitation_new
        } else {
            R.drawable.blocks_icon_invitation
        }
        inviteIcon.setImageResource(res)
        presenter.populate()

        // Uses == true, so a null session or null flag leaves the invite button enabled.
        if (contentStore.currentUserSession?.isLimitedAccess == true) {
            view
                .findViewById<View>(R.id.invite)
                .let {
                    (it as? TextView)?.run {
                        setTextColor(
                            ContextCompat
                                .getColor(context, R.color.blocks_brand_green),
                        )
                    }
                    it.isEnabled = false
                }
            // The click listener sits on this container view, so disabling it is what blocks the
            // invite flow; the presenter is still returned.
            view.isEnabled = false
            badge!!.visibility = View.GONE
        }

        return presenter
    }

    /**
     * Returns null when the menu has no messages item, and createPresenters then omits it from the
     * list.
     */
    private fun createMessagesPresenter(menu: Menu, scopeProvider: LifecycleScopeProvider<*>): MessagesPresenter? {
        val messagesItem = menu.findItem(R.id.menuItemMessagesAction) ?: return null
        messagesItem.isVisible = true

        val actionView = messagesItem.actionView
        val res = if (launchControlStore.isIconRedesignEnabled()) {
            R.drawable.blocks_icon_messages_new
        } else {
            R.drawable.blocks_icon_messages
        }
        actionView.findViewById<ImageView>(R.id.icon).setImageResource(res)

        actionView.setOnClickListener { view ->
            verificationBottomsheet.verificationCheck(
                view.getParentActivity() as FragmentActivity,
                VerificationBottomsheetSource.PRIVATE_MESSAGE,
            ) {
                // The inbox opens only after the verification check runs this callback.
                view.context.startActivity(chatNavigator.chatInboxIntent(view.context))
            }
        }
        val countView: TextView = messagesItem.actionView.findViewById(R.id.count)
        val presenter = MessagesPresenter(countView, chatNavigator, scopeProvider)
        presenter.populate()
        return presenter
    }
}

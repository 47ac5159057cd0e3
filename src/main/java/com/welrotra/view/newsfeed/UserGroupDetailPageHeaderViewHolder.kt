/*
 * Binds the header row of a user group detail page from the group's flags and counts. Each bind
 * first hides every optional control and clears its click listener. The setup methods then fill in
 * the name, member count and cover photo, and show only the membership, tool, compose and invite
 * controls the group's actions allow. Taps go to the onActionListener handed to
 * AbstractStoryViewHolder, and join and request taps pass through verificationBottomsheet first. A
 * one-time coachmark, tracked by a per-user preference flag, points members at the compose button.
 */
package com.welrotra.view.newsfeed

import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.welrotra.adapter.OnActionListener
import com.welrotra.analytic.FeedTracking
import com.welrotra.analytic.Tracking
import com.welrotra.blocks.buttons.Button
import com.welrotra.blocks.spacing.Spacing
import com.welrotra.blocks.text.TextEpoxyModel_
import com.welrotra.blocks.text.buildText
import com.welrotra.blocks.tooltips.CoachmarkUtil
import com.welrotra.blocks.viewgroups.linearLayout
import com.welrotra.config.AppConfigurationStore
import com.welrotra.core.extension.view.dpToPx
import com.welrotra.core.extension.view.getParentActivity
import com.welrotra.core.util.ResourceFetcher
import com.welrotra.core.view.image.safeGlide
import com.welrotra.feed.R
import com.welrotra.feedmodel.FeedContentId
import com.welrotra.groups.UserGroupMembershipActionType
import com.welrotra.groups.UserGroupsDetailPageUtil
import com.welrotra.libraries.groups.models.UserGroup
import com.welrotra.libraries.groups.models.isMember
import com.welrotra.libraries.preferencestore.PreferenceStore
import com.welrotra.navigation.CompositionNavigator
import com.welrotra.navigation.DeeplinkNavigator
import com.welrotra.navigation.EventsNavigator
import com.welrotra.newsfeed.model.UserGroupDetailPageHeaderRecyclerViewItem
import com.welrotra.newsfeed.viewHolders.AbstractStoryViewHolder
import com.welrotra.store.ContentStore
import com.welrotra.styledText.ColorModel
import com.welrotra.styledText.FontType
import com.welrotra.unverifiedFeed.VerificationBottomsheet
import com.welrotra.unverifiedFeed.VerificationBottomsheetSource

/**
 * A recycled header holder for a group page. Most constructor values are kept as properties so the
 * composer, coachmark and verification flows can reach them after bindData returns.
 */
class UserGroupDetailPageHeaderViewHolder(
    itemView: View,
    fragmentManager: FragmentManager,
    val tracking: Tracking,
    feedTracking: FeedTracking,
    onActionListener: OnActionListener,
    val deeplinkNavigator: DeeplinkNavigator,
    val resourceFetcher: ResourceFetcher,
    val compositionNavigator: CompositionNavigator,
    val eventsNavigator: EventsNavigator,
    val preferenceStore: PreferenceStore,
    val appConfigStore: AppConfigurationStore,
    val contentStore: ContentStore,
    val verificationBottomsheet: VerificationBottomsheet,
    feedContentId: FeedContentId
) : AbstractStoryViewHolder<UserGroupDetailPageHeaderRecyclerViewItem>(
    itemView,
    fragmentManager,
    tracking,
    feedTracking,
    onActionListener,
    false,
    feedContentId = feedContentId
) {

    /**
     * Reports the page view, then calls resetState before any setup method. The setup methods only
     * ever make views VISIBLE and attach listeners, so without the reset a recycled holder would
     * keep the previous group's buttons.
     */
    override fun bindData(
        dataItem: UserGroupDetailPageHeaderRecyclerViewItem,
        position: Int
    ) {
        val userGroup = dataItem.userGroup

        // A secureId-style groupId that isn't numeric is reported as 0, so "42" gives 42 but "g42"
        // or "" gives 0.
        val groupId = userGroup.groupId.toIntOrNull() ?: 0
        onActionListener.onGroupDetailPageView(groupId)
        resetState()
        setupDescription(userGroup)
        setupCoverPhoto(userGroup)
        setupMembershipBar(userGroup)
        setupToolMenu(userGroup)
        setupComposePost(userGroup)
        setupInviteMenu(userGroup)
        showCoachmark(userGroup)
    }

    /**
     * The listener is attached on every bind, but the invite button is visible only in the NONE,
     * LEAVE and UNKNOWN membership branches.
     */
    private fun setupInviteMenu(userGroup: UserGroup) {
        val inviteButton = itemView.findViewById<Button>(R.id.user_group_invite_menu)
        inviteButton.setOnClickListener {
            onActionListener.onInviteButtonClicked(userGroup.secureId, userGroup.actions.inviteActions)
        }
    }

    private fun setupMembershipBar(userGroup: UserGroup) {
        // The pending-requests label needs both the review permission and a positive count. With a
        // count of 3, the count picks the plural form and also fills the string's format argument.
        if (userGroup.actions.canReviewPendingRequests && userGroup.actions.pendingMemberCount > 0) {
            itemView.findViewById<TextView>(R.id.user_group_requests).setVisibility(View.VISIBLE)
            itemView.findViewById<TextView>(R.id.user_group_requests).text =
                    resourceFetcher.getQuantityString(
                        R.plurals.user_groups_requests,
                        userGroup.actions.pendingMemberCount,
                        userGroup.actions.pendingMemberCount
                    )
            itemView.findViewById<TextView>(R.id.user_group_requests).setOnClickListener {
                onActionListener.onRequestsClicked(userGroup.secureId)
            }
        }

        // Exactly one branch runs, and it reveals only its own controls. The else branch leaves
        // every membership control hidden from resetState.
        when (userGroup.actions.canChangeMembershipTo) {
            UserGroupMembershipActionType.NONE,
            UserGroupMembershipActionType.LEAVE,
            UserGroupMembershipActionType.UNKNOWN -> {
                itemView.findViewById<Button>(R.id.user_group_invite_menu).setVisibility(View.VISIBLE)
                itemView.findViewById<ImageView>(R.id.user_group_post_compose).setVisibility(View.VISIBLE)
            }
            UserGroupMembershipActionType.JOIN -> {
                itemView.findViewById<Button>(R.id.user_group_join_button).setVisibility(View.VISIBLE)
                itemView.findViewById<Button>(R.id.user_group_join_button).setOnClickListener {
                    // The host activity must be a FragmentActivity, because the `as` cast throws
                    // for any other activity or for null.
                    val parentActivity = itemView.getParentActivity() as FragmentActivity
                    // The membership change is sent only from the callback lambda handed to
                    // verificationCheck, not directly by the click.
                    verificationBottomsheet.verificationCheck(
                        parentActivity,
                        VerificationBottomsheetSource.JOIN_GROUP
                    ) {
                        onActionListener.onMembershipChanged(
                            userGroup.secureId,
                            userGroup.actions.canChangeMembershipTo,
                            SOURCE_GROUPS_PAGE
                        )
                    }
                }
            }
            // Both request variants share one button, but the actual enum value is forwarded, so
            // the listener can still tell an outside-geo request apart.
            UserGroupMembershipActionType.REQUEST,
            UserGroupMembershipActionType.REQUEST_OUTSIDE_GEO -> {
                itemView.findViewById<Button>(R.id.user_group_request_button).setVisibility(View.VISIBLE)
                itemView.findViewById<Button>(R.id.user_group_request_button).setOnClickListener {
                    val parentActivity = itemView.getParentActivity() as FragmentActivity
                    verificationBottomsheet.verificationCheck(
                        parentActivity,
                        VerificationBottomsheetSource.JOIN_GROUP
                    ) {
                        onActionListener.onMembershipChanged(
                            userGroup.secureId,
                            userGroup.actions.canChangeMembershipTo,
                            SOURCE_GROUPS_PAGE
                        )
                    }
                }
            }
            // A pending request shows the notice background, both notice texts and a cancel
            // button. Cancelling forwards CANCEL without any verification step.
            UserGroupMembershipActionType.CANCEL -> {
                itemView.findViewById<ImageView>(R.id.membership_is_pending_notice_background).setVisibility(View.VISIBLE)
                itemView.findViewById<TextView>(R.id.membership_pending_text).setVisibility(View.VISIBLE)
                itemView.findViewById<TextView>(R.id.membership_notice_text).setVisibility(View.VISIBLE)
                itemView.findViewById<Button>(R.id.user_group_cancel_button).setVisibility(View.VISIBLE)
                itemView.findViewById<Button>(R.id.user_group_cancel_button).setOnClickListener {
                    onActionListener.onMembershipChanged(
                        userGroup.secureId,
                        userGroup.actions.canChangeMembershipTo,
                        SOURCE_GROUPS_PAGE
                    )
                }
            }
            // An invitation shows two buttons. Accept forwards RESPOND as the new membership,
            // while ignore forwards LEAVE, so both outcomes go through onMembershipChanged.
            UserGroupMembershipActionType.RESPOND -> {
                itemView.findViewById<Button>(R.id.user_group_accept_invitation_button).setVisibility(View.VISIBLE)
                itemView.findViewById<Button>(R.id.user_group_accept_invitation_button).setOnClickListener {
                    onActionListener.onMembershipChanged(
                        userGroup.secureId,
                        userGroup.actions.canChangeMembershipTo,
                        SOURCE_GROUPS_PAGE
                    )
                }
                itemView.findViewById<Button>(R.id.user_group_ignore_button).setVisibility(View.VISIBLE)
                itemView.findViewById<Button>(R.id.user_group_ignore_button).setOnClickListener {
                    onActionListener.onMembershipChanged(
                        userGroup.secureId,
                        UserGroupMembershipActionType.LEAVE,
                        SOURCE_GROUPS_PAGE
                    )
                }
            }
            else -> Unit
        }
    }

    /**
     * The tools and share icons are shown for every group once resetState has hidden them.
     */
    private fun setupToolMenu(userGroup: UserGroup) {
        itemView.findViewById<ImageView>(R.id.user_group_tools_menu).setVisibility(View.VISIBLE)
        itemView.findViewById<ImageView>(R.id.user_group_tools_menu).setOnClickListener {
            onActionListener.onToolsMenuClicked(userGroup)
        }

        itemView.findViewById<ImageView>(R.id.user_group_share_sheet).setVisibility(View.VISIBLE)
        itemView.findViewById<ImageView>(R.id.user_group_share_sheet).setOnClickListener {
            onActionListener.onShareButtonClicked(userGroup.secureId)
        }
    }

    /**
     * The compose icon's visibility is decided by the membership branch; this only wires its tap.
     * If the parent activity is null or not a FragmentActivity, the tap does nothing, unlike the
     * join and request casts.
     */
    private fun setupComposePost(userGroup: UserGroup) {
        itemView.findViewById<ImageView>(R.id.user_group_post_compose).setOnClickListener {
            itemView.getParentActivity()?.let {
                if (it !is FragmentActivity) return@let

                UserGroupsDetailPageUtil.showPostComposer(
                    it,
                    userGroup,
                    deeplinkNavigator,
                    resourceFetcher,
                    compositionNavigator,
                    eventsNavigator
                )
            }
        }
    }

    /**
     * The cover image is loaded through safeGlide on the parent activity and center-cropped into
     * the header on every bind.
     */
    private fun setupCoverPhoto(userGroup: UserGroup) {
        itemView.getParentActivity().safeGlide {
            load(userGroup.imageUrl)
                    .centerCrop()
                    .into(itemView.findViewById<ImageView>(R.id.user_group_cover_photo))
        }

        // The upload icon stays hidden from resetState unless the group allows cover photo
        // changes.
        if (!userGroup.actions.canUpdateCoverPhoto) return
        itemView.findViewById<ImageView>(R.id.user_group_photo_upload).setVisibility(View.VISIBLE)
        itemView.findViewById<ImageView>(R.id.user_group_photo_upload).setOnClickListener {
            onActionListener.onCoverPhotoClicked(userGroup.secureId)
        }
    }

    private fun setupDescription(userGroup: UserGroup) {
        itemView.findViewById<TextView>(R.id.user_group_name).text = userGroup.name
        itemView.findViewById<ImageView>(R.id.user_group_back_arrow).setOnClickListener {
            onActionListener.onBackPressed()
        }
        // The member count both picks the plural form and fills the format argument, for example 1
        // gives the singular string and 12 the plural one.
        itemView.findViewById<TextView>(R.id.user_group_member_count).text =
            itemView.context.resources.getQuantityString(
                R.plurals.user_groups_member_count,
                userGroup.memberCount,
                userGroup.memberCount)
    }

    /**
     * With no signed-in session there is no user to scope the preference to, so no coachmark is
     * shown.
     */
    private fun showCoachmark(userGroup: UserGroup) {
        val userId = contentStore.currentUserSession?.id ?: return
        // The key is per group, for example secureId "ab12" gives "user_group_secure_id_ab12", and
        // it is also scoped per user by the userId argument.
        val key = String.format("user_group_secure_id_%s", userGroup.secureId)
        // The coachmark shows only for members whose flag for this group is true. The flag is
        // written false with a synchronous commit before the overlay opens, so later binds of the
        // same group skip it.
        if (userGroup.isMember &&
                preferenceStore.getBoolean(key, userId, false)) {
            preferenceStore.putBoolean(key, false, userId).commit()

            // Builds a group post intent prefilled with the coachmark post title and starts it for
            // a result from the tapped view's activity. Nothing starts if that activity is null.
            val ctaButtonListener: (View) -> Unit = {
                val intent = compositionNavigator.getIntentForUserGroupPost(
                    it.context, userGroup.groupId,
                    resourceFetcher.getString(R.string.user_groups_coachmark_prefill_post_title))

                it.getParentActivity()?.startActivityForResult(intent, 1183)
            }
            val parentActivity = itemView.getParentActivity()
            // The overlay is anchored to the compose icon. Tapping that target runs the post
            // action without calling dismiss, while taps on the rendered text go through the
            // listener below, which also dismisses.
            CoachmarkUtil.showCoachmarkOverlay(
                    parentActivity,
                    itemView.findViewById<ImageView>(R.id.user_group_post_compose),
                    dismissAction = {},
                    targetViewAction = { ctaButtonListener(itemView) },
                    renderCallbackProvider = { dismiss ->
                        {
                            // renderCallbackProvider receives the overlay's dismiss function and
                            // returns the builder for this vertical, end-aligned column.
                            linearLayout {
                                // Runs the coachmark action, then closes the overlay
                                val listener: (View) -> Unit = {
                                    ctaButtonListener(it)
                                    dismiss()
                                }
                                id("container")
                                orientation(LinearLayout.VERTICAL)
                                layoutGravity(Gravity.END)

                                // The title, the subtitle and the container all share one
                                // listener, so a tap anywhere on the card opens the composer and
                                // closes the overlay.
                                add(TextEpoxyModel_().apply {
                                    id("coachmark title")
                                    text(buildText(
                                            itemView.context,
                                            null,
                                            text = resourceFetcher.getString(R.string.user_groups_coachmark_title),
                                            font = FontType.BODY_TITLE))
                                    // Both text models get 2dp of padding, converted to pixels for
                                    // the current display.
                                    padding(Spacing(2.dpToPx()))
                                    onClickListener(listener)
                                })
                                add(TextEpoxyModel_().apply {
                                    id("coachmark subtitle")
                                    text(buildText(
                                            itemView.context,
                                            null,
                                            text = resourceFetcher.getString(R.string.user_groups_coachmark_subtitle),
                                            font = FontType.BODY,
                                            color = ColorModel.BLACK50))
                                    padding(Spacing(2.dpToPx()))
                                    onClickListener(listener)
                                })
                                onClickListener(listener)
                            }
                        }
                    }
            )
        }
    }

    /**
     * Returns every conditionally shown view to GONE and removes the listeners that can outlive a
     * bind. Any new optional control added to a setup method needs a matching entry here, or it
     * will leak between groups on recycling.
     */
    private fun resetState() {
        itemView.findViewById<ImageView>(R.id.user_group_photo_upload).setVisibility(View.GONE)
        itemView.findViewById<TextView>(R.id.user_group_requests).setVisibility(View.GONE)
        itemView.findViewById<TextView>(R.id.user_group_requests).setOnClickListener(null)
        itemView.findViewById<ImageView>(R.id.user_group_tools_menu).setVisibility(View.GONE)
        itemView.findViewById<ImageView>(R.id.user_group_tools_menu).setOnClickListener(null)
        itemView.findViewById<ImageView>(R.id.user_group_share_sheet).setVisibility(View.GONE)
        itemView.findViewById<ImageView>(R.id.user_group_share_sheet).setOnClickListener(null)
        itemView.findViewById<Button>(R.id.user_group_invite_menu).setVisibility(View.GONE)
        // The compose and invite icons keep their listeners, because setupComposePost and
        // setupInviteMenu reassign them on every bind.
        itemView.findViewById<ImageView>(R.id.user_group_post_compose).setVisibility(View.GONE)
        itemView.findViewById<Button>(R.id.user_group_join_button).setVisibility(View.GONE)
        itemView.findViewById<Button>(R.id.user_group_join_button).setOnClickListener(null)
        itemView.findViewById<Button>(R.id.user_group_request_button).setVisibility(View.GONE)
        itemView.findViewById<Button>(R.id.user_group_request_button).setOnClickListener(null)
        itemView.findViewById<ImageView>(R.id.membership_is_pending_notice_background).setVisibility(View.GONE)
        itemView.findViewById<TextView>(R.id.membership_pending_text).setVisibility(View.GONE)
        itemView.findViewById<TextView>(R.id.membership_notice_text).setVisibility(View.GONE)
        itemView.findViewById<Button>(R.id.user_group_cancel_button).setVisibility(View.GONE)
        itemView.findViewById<Button>(R.id.user_group_cancel_button).setOnClickListener(null)
        itemView.findViewById<Button>(R.id.user_group_accept_invitation_button).setVisibility(View.GONE)
        itemView.findViewById<Button>(R.id.user_group_accept_invitation_button).setOnClickListener(null)
        itemView.findViewById<Button>(R.id.user_group_ignore_button).setVisibility(View.GONE)
        itemView.findViewById<Button>(R.id.user_group_ignore_button).setOnClickListener(null)
    }

    companion object {
        /**
         * Passed as the source argument on every onMembershipChanged call made from this header.
         */
        const val SOURCE_GROUPS_PAGE = "groups_page"
    }
}

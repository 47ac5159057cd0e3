/*
 * Builds the caret-menu entries for one post and carries out whichever entry the user picks. The
 * constructor takes the post's data, a PostActionsModel of permissions, and the navigators,
 * listener and fragment manager that the handlers need. dialogOptions turns those permissions and
 * the post's state into BottomSheetOption entries, and handleSelectedResult sends a chosen Option
 * to one private handler. Most handlers either forward storyId to OnActionListener, start an
 * activity through context, or show a bottom sheet whose view model calls the listener later. The
 * option list and the handlers read the same constructor fields, so the close-poll and
 * untag-interest handlers rely on dialogOptions having offered them only when poll or
 * taggedInterest was non-null.
 */
package com.welrotra.moderation

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import com.welrotra.adapter.OnActionListener
import com.welrotra.analytic.StaticTrackingAction
import com.welrotra.analytic.Tracking
import com.welrotra.apollo.type.TagInitSource
import com.welrotra.apollo.type.UntagInitSource
import com.welrotra.author.AuthorModel
import com.welrotra.blocks.bottomsheet.BaseBottomSheet
import com.welrotra.blocks.bottomsheet.BaseBottomSheetConfig
import com.welrotra.blocks.bottomsheet.BottomSheetOption
import com.welrotra.blocks.bottomsheet.BottomSheetViewModel
import com.welrotra.blocks.bottomsheet.showBottomSheet
import com.welrotra.config.LaunchControlStore
import com.welrotra.detailNewsFeed.TagInterestActionsTracking
import com.welrotra.feed.R
import com.welrotra.feedmodel.BusinessModel
import com.welrotra.feedmodel.FeedItemShareMetadata
import com.welrotra.feedmodel.PollModel
import com.welrotra.feedmodel.PostActionsModel
import com.welrotra.feedmodel.PostGeoTagModel
import com.welrotra.feedmodel.PostTopicModel
import com.welrotra.feedmodel.PresentationFeaturesModel
import com.welrotra.feedmodel.TaggedContentModel
import com.welrotra.feedmodel.TaggedInterestModel
import com.welrotra.interest.UntagInterestBottomSheetViewModel
import com.welrotra.media.MediaAttachment
import com.welrotra.navigation.CompositionNavigator
import com.welrotra.navigation.SettingsNavigator
import com.welrotra.newsfeed.activities.MainFeedActivity
import com.welrotra.newsfeed.caretMenuOptions.viewmodel.DeletePostOptionsViewModel
import com.welrotra.polls.viewmodel.ClosePollBottomSheetViewModel
import com.welrotra.recommendations.activity.BusinessTaggingFlowActivity
import com.welrotra.recommendations.activity.BusinessTaggingFlowActivityV2
import com.welrotra.share.ShareContent
import com.welrotra.share.ShareTracking
import com.welrotra.share.ShareUtils
import com.welrotra.unverifiedFeed.VerificationBottomsheet
import com.welrotra.web.Browser
import com.welrotra.web.WebUrlBuilder
import com.welrotra.web.customwebviews.TagTopicWebviewFragment
import com.welrotra.web.javascriptinterfaces.WebviewJavascriptInterfaceRegistry

/**
 * Every field is a read-only constructor property, so an instance describes the post only as it
 * was when built. For example, isBookmarked cannot change here, so the menu switches between add
 * and remove bookmark only when a new instance is built.
 */
class BasicPostOptions(
    val context: Context,
    val tracking: Tracking,
    val actions: PostActionsModel,
    val storyId: String,
    val subject: String,
    val body: String,
    val attachments: List<MediaAttachment>?,
    val topic: PostTopicModel?,
    val taggedInterest: TaggedInterestModel?,
    val taggedContent: List<TaggedContentModel>?,
    val poll: PollModel?,
    val actionListener: OnActionListener,
    val compositionNavigator: CompositionNavigator,
    val settingsNavigator: SettingsNavigator,
    val fragmentManager: FragmentManager,
    val webUrlBuilder: WebUrlBuilder,
    val isLimitedAccess: Boolean = false,
    val isBookmarked: Boolean = false,
    val webviewJavascriptInterfaceRegistry: WebviewJavascriptInterfaceRegistry,
    val browser: Browser,
    val author: AuthorModel? = null,
    val isNgcTopicPreferencesEnabled: Boolean = false,
    val socialShareMetadata: FeedItemShareMetadata? = null,
    val markdownBody: String? = null,
    val geoTag: PostGeoTagModel? = null,
    val feedFeatures: PresentationFeaturesModel? = null,
    val verificationBottomsheet: VerificationBottomsheet,
    val launchControlStore: LaunchControlStore,
) {

    /**
     * An enumeration of the main dialog options
     */
    enum class Option : BottomSheetViewModel.Result {
        /**
         * handleSelectedResult maps each of these values to its own private handler, so a new
         * value needs a branch there before selecting it does anything.
         */
        EDIT,
        DELETE,
        CHANGE_CATEGORY,
        SHARE,
        CLOSE_DISCUSSION,
        REOPEN_DISCUSSION,
        TAG_INTEREST,
        RETAG_INTEREST,
        UNTAG_INTEREST,
        TAG_BUSINESS,
        UNTAG_BUSINESS,
        CLOSE_POLL,
        REMOVE_BOOKMARK,
        ADD_BOOKMARK,
        SUBSCRIPTION_SETTINGS,
        ABOUT_POST,
        /**
         * The order of values in this enum has no effect on display positions. PIN and UNPIN come
         * last here, yet they take positions 0 and 1 from SortOrder.
         */
        PIN_USER_GROUP_POST,
        UNPIN_USER_GROUP_POST
    }

    companion object {
        /**
         * Fragment tag used when handleDeleteOptions shows the delete sheet.
         */
        private const val TAG = "BasicPostOptions"

        /**
         * Every position used in dialogOptions comes from this order. Entries with no matching
         * option here still take up positions.
         */
        enum class SortOrder {
            PIN_USER_GROUP_POST,
            UNPIN_USER_GROUP_POST,
            HIDE,
            EDIT,
            CLOSE_DISCUSSION,
            REOPEN_DISCUSSION,
            CLOSE_POLL,
            MUTE,
            REPORT,
            SHARE,
            REMOVE_BOOKMARK,
            ADD_BOOKMARK,
            NOTIFICATIONS_ON,
            NOTIFICATIONS_OFF,
            CHANGE_CATEGORY,
            TAG_INTEREST,
            RETAG_INTEREST,
            UNTAG_INTEREST,
            TAG_BUSINESS,
            UNTAG_BUSINESS,
            DELETE,
            /**
             * UNKNOWN has ordinal 21, the highest value, and no entry built in dialogOptions uses
             * it.
             */
            UNKNOWN,
        }

        /**
         * Each entry's ordinal becomes the option's position, so inserting or moving an entry
         * shifts every later position. For example, EDIT is 3, SHARE is 9 and DELETE is 20.
         */
        fun SortOrder.getPosition(): Int {
            // Ordinals start at zero, so PIN_USER_GROUP_POST gets 0 and UNPIN_USER_GROUP_POST gets
            // 1.
            return ordinal
        }
    }

    /**
     * Get the options for the dialog
     * @return A list of options.
     */
    fun dialogOptions(): List<BottomSheetOption> {
        // Options are added in a fixed sequence, but each one carries its position from
        // SortOrder, which is independent of that sequence.
        val dialogOptions: MutableList<BottomSheetOption> = mutableListOf()

        // The pin and unpin flags are checked independently, so if both are true, both entries
        // appear.
        if (actions.canPinUserGroupPost) {
            dialogOptions.add(
                BottomSheetOption(
                    result = Option.PIN_USER_GROUP_POST,
                    labelRes = R.string.user_groups_pin_post,
                    imageRes = R.drawable.blocks_icon_pin,
                    position = SortOrder.PIN_USER_GROUP_POST.getPosition()
                )
            )
        }

        if (actions.canUnpinUserGroupPost) {
            dialogOptions.add(
                BottomSheetOption(
                    result = Option.UNPIN_USER_GROUP_POST,
                    labelRes = R.string.user_groups_unpin_post,
                    imageRes = R.drawable.blocks_icon_pin_strike,
                    position = SortOrder.UNPIN_USER_GROUP_POST.getPosition()
                )
            )
        }

        // EDIT only offers the entry. handleEditOption later decides between the urgent-alert
        // editor and the regular editor.
        if (actions.edit) {
            dialogOptions.add(
                BottomSheetOption(
                    result = Option.EDIT,
                    labelRes = R.string.option_edit_post,
                    imageRes = R.drawable.blocks_icon_edit_filled,
                    position = SortOrder.EDIT.getPosition()
                )
            )
        }

        // CLOSE_DISCUSSION and REOPEN_DISCUSSION have separate flags, but both handlers make the
        // same toggle call.
        if (actions.closeDiscussion) {
            dialogOptions.add(
                BottomSheetOption(
                    result = Option.CLOSE_DISCUSSION,
                    labelRes = R.string.option_disable_comments,
                    imageRes = R.drawable.blocks_icon_discussion_close,
                    position = SortOrder.CLOSE_DISCUSSION.getPosition()
                )
            )
        }

        if (actions.reopenDiscussion) {
            dialogOptions.add(
                BottomSheetOption(
                    result = Option.REOPEN_DISCUSSION,
                    labelRes = R.string.option_enable_comments,
                    imageRes = R.drawable.blocks_icon_discussion_open,
                    position = SortOrder.REOPEN_DISCUSSION.getPosition()
                )
            )
        }

        // CLOSE_POLL needs a non-null poll as well as the permission. handleClosePollOption reads
        // poll!!.id when its sheet confirms, so without this check that call would throw.
        if (actions.closePoll && poll != null) {
            dialogOptions.add(
                BottomSheetOption(
                    result = Option.CLOSE_POLL,
                    labelRes = R.string.option_close_poll_post,
                    imageRes = R.drawable.blocks_icon_discussion_close,
                    position = SortOrder.CLOSE_POLL.getPosition()
                )
            )
        }

        if (actions.share) {
            dialogOptions.add(
                BottomSheetOption(
                    result = Option.SHARE,
                    labelRes = R.string.option_share_post,
                    imageRes = R.drawable.blocks_icon_share,
                    position = SortOrder.SHARE.getPosition()
                )
            )
        }

        // At most one bookmark entry appears. A bookmarked post always shows REMOVE_BOOKMARK,
        // whatever actions.bookmarking.isVisible says. ADD_BOOKMARK appears only for a post that
        // is not bookmarked and whose bookmarking action is visible.
        if (isBookmarked) {
            dialogOptions.add(
                BottomSheetOption(
                    result = Option.REMOVE_BOOKMARK,
                    labelRes = R.string.option_remove_bookmark,
                    imageRes = R.drawable.blocks_icon_bookmark_remove,
                    position = SortOrder.REMOVE_BOOKMARK.getPosition()
                )
            )
        } else if (actions.bookmarking.isVisible) {
            dialogOptions.add(
                BottomSheetOption(
                    result = Option.ADD_BOOKMARK,
                    labelRes = R.string.option_add_bookmark,
                    imageRes = R.drawable.blocks_icon_bookmark,
                    position = SortOrder.ADD_BOOKMARK.getPosition()
                )
            )
        }

        if (actions.changeCategory) {
            dialogOptions.add(
                BottomSheetOption(
                    result = Option.CHANGE_CATEGORY,
                    labelRes = R.string.option_edit_category,
                    imageRes = R.drawable.blocks_icon_improve,
                    position = SortOrder.CHANGE_CATEGORY.getPosition()
                )
            )
        }

        // Tag and retag are separate flags, and both open the same topic webview with a different
        // boolean argument.
        if (actions.tagInterest) {
            dialogOptions.add(
                BottomSheetOption(
                    result = Option.TAG_INTEREST,
                    labelRes = R.string.option_tag_topic,
                    imageRes = R.drawable.blocks_icon_tag,
                    position = SortOrder.TAG_INTEREST.getPosition()
                )
            )
        }

        if (actions.retagInterest) {
            dialogOptions.add(
                BottomSheetOption(
                    result = Option.RETAG_INTEREST,
                    labelRes = R.string.option_retag_topic,
                    imageRes = R.drawable.blocks_icon_tag,
                    position = SortOrder.RETAG_INTEREST.getPosition()
                )
            )
        }

        // UNTAG_INTEREST also needs a non-null taggedInterest, because the confirm callback in
        // handleUntagInterestOption uses taggedInterest!!.
        if (actions.untagInterest && taggedInterest != null) {
            dialogOptions.add(
                BottomSheetOption(
                    result = Option.UNTAG_INTEREST,
                    labelRes = R.string.option_untag_topic,
                    imageRes = R.drawable.blocks_icon_tag_remove,
                    position = SortOrder.UNTAG_INTEREST.getPosition()
                )
            )
        }

        if (actions.tagBusiness) {
            dialogOptions.add(
                BottomSheetOption(
                    result = Option.TAG_BUSINESS,
                    labelRes = R.string.tag_business,
                    imageRes = R.drawable.blocks_icon_tag,
                    position = SortOrder.TAG_BUSINESS.getPosition()
                )
            )
        }

        // The untag-business entry can appear even when taggedContent holds no BusinessModel. In
        // that case, choosing it ends without calling the listener.
        if (actions.untagBusiness) {
            dialogOptions.add(
                BottomSheetOption(
                    result = Option.UNTAG_BUSINESS,
                    labelRes = R.string.untag_business,
                    imageRes = R.drawable.blocks_icon_tag_remove,
                    position = SortOrder.UNTAG_BUSINESS.getPosition()
                )
            )
        }

        // A null author, or one that is not an NGC author, gets neither entry. ABOUT_POST appears
        // for every NGC author, and SUBSCRIPTION_SETTINGS appears only when the preferences flag
        // is also on.
        if (author != null && author.isNgcAuthor) {
            if (isNgcTopicPreferencesEnabled) {
                // This option and ABOUT_POST set no SortOrder position, so they take
                // BottomSheetOption's default position.
                dialogOptions.add(
                    BottomSheetOption(
                        result = Option.SUBSCRIPTION_SETTINGS,
                        labelRes =  R.string.option_subscription_settings,
                        imageRes = R.drawable.blocks_icon_improve,
                    )
                )
            }

            dialogOptions.add(
                BottomSheetOption(
                    result = Option.ABOUT_POST,
                    labelRes = R.string.option_about_posts_from_welrotra,
                    imageRes = R.drawable.blocks_icon_info,
                )
            )
        }

        // DELETE is added last in sequence, but its position of 20 comes from SortOrder, not from
        // where it is added.
        if (actions.delete) {
            dialogOptions.add(
                BottomSheetOption(
                    result = Option.DELETE,
                    labelRes = R.string.option_delete_post,
                    imageRes = R.drawable.blocks_icon_remove,
                    position = SortOrder.DELETE.getPosition()
                )
            )
        }

        // The list is empty when no flag holds and the author is not an NGC author.
        return dialogOptions
    }

    /**
     * Handles the result of user input in the dialog
     *
     * @param option Selected option from dialog
     */
    fun handleSelectedResult(option: Option) {
        // Every option has exactly one branch. CLOSE_DISCUSSION and REOPEN_DISCUSSION reach
        // different methods that both make the same listener call.
        when (option) {
            Option.EDIT -> handleEditOption()
            Option.DELETE -> handleDeleteOptions()
            Option.CHANGE_CATEGORY -> handleChangeCategoryOptions()
            Option.SHARE -> handleShareOptions()
            Option.CLOSE_DISCUSSION -> handleCloseDiscussionOptions()
            Option.REOPEN_DISCUSSION -> handleReopenDiscussionOptions()
            Option.TAG_INTEREST -> handleTagInterestOption()
            Option.RETAG_INTEREST -> handleRetagInterestOption()
            Option.UNTAG_INTEREST -> handleUntagInterestOption()
            Option.TAG_BUSINESS -> handleTagBusinessOption()
            Option.UNTAG_BUSINESS -> handleUntagBusinessOption()
            Option.CLOSE_POLL -> handleClosePollOption()
            Option.REMOVE_BOOKMARK -> handleRemoveBookmarkOption()
            Option.ADD_BOOKMARK -> handleAddBookmarkOption()
            Option.SUBSCRIPTION_SETTINGS -> handleSubscriptionSettingsOption()
            Option.ABOUT_POST -> handleAboutPostsOption()
            Option.PIN_USER_GROUP_POST -> handlePinUserGroupPost()
            Option.UNPIN_USER_GROUP_POST -> handleUnpinUserGroupPost()
        }
    }

    private fun handleSubscriptionSettingsOption() {
        // Starts the feed settings screen from whatever Context this instance holds, with no
        // request code, so no result comes back.
        context.startActivity(settingsNavigator.getFeedSettingsIntent(context))
    }

    private fun handleAboutPostsOption() {
        // Opens a help article through browser, using this fixed identifier.
        browser.openHelpLink("About-Posts-from-Welrotra")
    }

    private fun handleUntagBusinessOption() {
        // firstOrNull() gives null if taggedContent holds no BusinessModel. A null list or null
        // legacyBusinessId ends the chain without calling the listener.
        taggedContent
            ?.filterIsInstance<BusinessModel>()
            ?.firstOrNull()
            ?.legacyBusinessId
            ?.toLong()
            ?.let {
                // Only the first BusinessModel in taggedContent is untagged, even if the list
                // holds several. Its id is passed to the listener as a string.
                actionListener.onUntagPostAsRecommendation(
                    it.toString(),
                    storyId,
                    UntagInitSource.CONTENT_CARET_MENU
                )
            }
    }

    private fun handleTagBusinessOption() {
        // The launch-control flag decides between the V2 tagging flow and the older one. Both
        // receive the same story id, context and CONTENT_CARET_MENU source.
        val intent: Intent = if (launchControlStore.getRefactoredBusinessTaggingEnabled()) {
            BusinessTaggingFlowActivityV2.intentForAfterTheFactFlow(
                storyId, context, TagInitSource.CONTENT_CARET_MENU
            )
        } else {
            BusinessTaggingFlowActivity.intentForAfterTheFactFlow(
                storyId, context, TagInitSource.CONTENT_CARET_MENU
            )
        }
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a Context that
        // is not an Activity. Adding it always lets this handler work from either kind of Context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    private fun handleCloseDiscussionOptions() {
        // The listener flips the comment state for storyId. Which way it flips depends on the
        // post's current state, not on this method.
        actionListener.toggleComments(storyId)
    }

    private fun handleReopenDiscussionOptions() {
        actionListener.toggleComments(storyId)
    }

    private fun handleShareOptions() {
        // A share URL from socialShareMetadata takes priority. Without it, the base URL comes from
        // webUrlBuilder.
        val contentUri = socialShareMetadata?.url ?: webUrlBuilder.build("").toString()
        val shareContent = ShareContent.getShareContentForBasicPost(
            storyId = storyId,
            subject = subject,
            baseUrl = contentUri
        )
        // Use a different tracking action depending on where share is triggered from.
        if (context is MainFeedActivity) {
            ShareTracking.trackClick(StaticTrackingAction.USHARE_NEWSFEED_CLICK, shareContent)
        } else {
            ShareTracking.trackClick(StaticTrackingAction.USHARE_DETAIL_CLICK, shareContent)
        }
        // The cast throws ClassCastException unless context is a FragmentActivity. The tracking
        // calls above have already run by then, so a failed cast still records a click.
        ShareUtils.createShareMenuForActivity(context as FragmentActivity, shareContent, verificationBottomsheet, isLimitedAccess)
    }

    private fun handleChangeCategoryOptions() {
        // topicModelId is null when topic or its rootCategoryId is null, and it is passed to the
        // navigator as null.
        val topicModelId = topic?.rootCategoryId?.id
        val intent = compositionNavigator.getIntentForEditCategory(context, storyId, topicModelId)
        if (context is Activity) {
            // Only an Activity context can receive a result, under request code 713. For any other
            // Context, the screen starts and no result returns.
            context.startActivityForResult(intent, 713)
        } else {
            context.startActivity(intent)
        }
    }

    private fun handleDeleteOptions() {
        // The view model receives the post id and the listener. This method only shows the sheet
        // and does not delete anything itself.
        val vm = DeletePostOptionsViewModel(
            postId = storyId,
            onActionListener = actionListener
        )

        val config = BaseBottomSheetConfig(DeletePostOptionsViewModel::class.java)
        // vm is set on the config before newInstance, so the sheet uses this instance with its
        // listener rather than creating its own.
        config.vm = vm

        BaseBottomSheet
            .newInstance(config)
            .show(fragmentManager, TAG)
    }

    private fun handleEditOption() {
        // Urgent-alert posts use a separate edit intent that takes no subject. Both branches use
        // request code 714 and the same Activity check as the category editor.
        if (null != feedFeatures && feedFeatures.urgentAlert) {
            val intent = compositionNavigator
                .getIntentForUrgentEdit(context, storyId, body, attachments, markdownBody, geoTag)
            if (context is Activity) {
                context.startActivityForResult(intent, 714)
            } else {
                context.startActivity(intent)
            }
        } else {
            val intent = compositionNavigator
                .getIntentForEdit(context, storyId, subject, body, attachments, markdownBody, geoTag)
            if (context is Activity) {
                context.startActivityForResult(intent, 714)
            } else {
                context.startActivity(intent)
            }
        }
    }

    private fun handleTagInterestOption() {
        // The click is tracked before the webview opens. The third argument is false here and true
        // in handleRetagInterestOption, which is the only difference between how the two open it.
        TagInterestActionsTracking(tracking).trackTagInterestClicks(storyId)
        TagTopicWebviewFragment.open(
            context, storyId, false,
            browser = browser,
            webviewJavascriptInterfaceRegistry = webviewJavascriptInterfaceRegistry
        )
    }

    private fun handleRetagInterestOption() {
        TagInterestActionsTracking(tracking).trackRetagInterestClicks(storyId)
        TagTopicWebviewFragment.open(
            context, storyId, true,
            browser = browser,
            webviewJavascriptInterfaceRegistry = webviewJavascriptInterfaceRegistry
        )
    }

    private fun handleUntagInterestOption() {
        TagInterestActionsTracking(tracking).trackUntagInterestClicks(storyId)
        val config = BaseBottomSheetConfig(UntagInterestBottomSheetViewModel::class.java)
        // This callback runs later, when the user confirms in the sheet. Only then does it track
        // the untag with the interest's name and id and notify the listener.
        val vm = UntagInterestBottomSheetViewModel {
            taggedInterest!!.let { model ->
                trackUntagClick(storyId, model.name, model.id, tracking)
            }
            actionListener.onInterestUntagged(storyId)
        }
        // The sheet view is tracked here, just before the sheet is shown, separately from the
        // click tracked at the top of this method.
        vm.trackUntagView(storyId, tracking)
        config.vm = vm

        // The sheet is shown under the fragment tag "untag_interest" rather than TAG.
        fragmentManager.showBottomSheet("untag_interest", config)
    }

    private fun handleClosePollOption() {
        val config = BaseBottomSheetConfig(ClosePollBottomSheetViewModel::class.java)
        val vm = ClosePollBottomSheetViewModel {
            // poll!!.id is read only when the user confirms the sheet. It relies on dialogOptions
            // having offered CLOSE_POLL only for a non-null poll.
            actionListener.onPollClosed(storyId, poll!!.id)
        }
        config.vm = vm
        fragmentManager.showBottomSheet("close_poll", config)
    }

    private fun handleAddBookmarkOption() {
        // Adding and removing a bookmark both just forward storyId. Any state change happens in
        // the listener, not in this instance.
        actionListener.onBookmarkAdded(storyId)
    }

    private fun handleRemoveBookmarkOption() {
        actionListener.onBookmarkRemoved(storyId)
    }

    private fun handlePinUserGroupPost() {
        // Pin and unpin both just forward storyId to the listener with no confirmation sheet.
        actionListener.onPinUserGroupPost(storyId)
    }

    private fun handleUnpinUserGroupPost() {
        actionListener.onUnpinUserGroupPost(storyId)
    }
}

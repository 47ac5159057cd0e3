/*
 * Builds the caret-menu choices for one comment and carries out whichever choice the user picks. A
 * caller first calls dialogOptions to get the choices the comment's action flags allow, shows them
 * in a bottom sheet, then passes the picked Option back to handleSelectedResult. Edit and untag
 * are passed to the action listener, delete opens a confirmation bottom sheet, tag starts a
 * business-tagging activity, and share opens the share menu. The class holds no mutable state, so
 * it can be called again for later picks.
 */
package com.welrotra.detailNewsFeed

import android.content.Context
import android.content.Intent

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import com.welrotra.adapter.OnActionListener
import com.welrotra.analytic.StaticTrackingAction
import com.welrotra.apollo.type.TagInitSource
import com.welrotra.apollo.type.UntagInitSource
import com.welrotra.blocks.bottomsheet.BaseBottomSheet
import com.welrotra.blocks.bottomsheet.BaseBottomSheetConfig
import com.welrotra.blocks.bottomsheet.BottomSheetOption
import com.welrotra.blocks.bottomsheet.BottomSheetViewModel
import com.welrotra.feed.R
import com.welrotra.feedmodel.BusinessModel
import com.welrotra.feedmodel.CommentModel
import com.welrotra.newsfeed.caretMenuOptions.viewmodel.DeleteReplyOptionsViewModel
import com.welrotra.recommendations.activity.BusinessTaggingFlowActivity
import com.welrotra.recommendations.activity.BusinessTaggingFlowActivityV2
import com.welrotra.share.Comment
import com.welrotra.share.ShareContent
import com.welrotra.share.ShareTracking
import com.welrotra.share.ShareUtils
import com.welrotra.share.ShareableContentType
import com.welrotra.unverifiedFeed.VerificationBottomsheet

/**
 * The share path casts context to FragmentActivity, so a context of any other type throws
 * ClassCastException when share is picked.
 */
class CommentOptions(
    private val context: Context,
    private val comment: CommentModel,
    private val storyId: String,
    private val actionListener: OnActionListener,
    private val fragmentManager: FragmentManager,
    private val verificationBottomsheet: VerificationBottomsheet,
    private val isLimitedAccess: Boolean = false,
    private val useRefactoredBusinessTagging: Boolean = false
) {

    /**
     * Implementing BottomSheetViewModel.Result lets each value be returned as a bottom-sheet
     * result.
     */
    enum class Option : BottomSheetViewModel.Result {
        EDIT, DELETE, TAG_BUSINESS, UNTAG_BUSINESS, SHARE
    }

    /**
     * The options follow the order of the checks below, so the menu reads edit, delete, tag,
     * untag, share; if no flag is set, the list is empty.
     */
    fun dialogOptions(): List<BottomSheetOption> {
        val actions = comment.actions
        val options = mutableListOf<BottomSheetOption>()

        if (actions.canEdit) {
            options.add(BottomSheetOption(Option.EDIT, R.string.option_edit_reply))
        }
        if (actions.canDelete) {
            options.add(BottomSheetOption(Option.DELETE, R.string.option_delete_reply))
        }
        if (actions.canTagPage) {
            options.add(BottomSheetOption(Option.TAG_BUSINESS, R.string.tag_business))
        }
        if (actions.canUntagPage) {
            options.add(BottomSheetOption(Option.UNTAG_BUSINESS, R.string.untag_business))
        }
        if (actions.sharing.isEnabled) {
            options.add(BottomSheetOption(Option.SHARE, R.string.option_share_comment, R.drawable.blocks_icon_share))
        }
        return options
    }

    /**
     * The when is exhaustive over Option, so adding an enum value fails to compile until it gets a
     * branch here.
     */
    fun handleSelectedResult(option: Option) {
        return when (option) {
            Option.EDIT -> handleEditOption()
            Option.DELETE -> handleDeleteOption()
            Option.TAG_BUSINESS -> handleTagBusinessOption()
            Option.UNTAG_BUSINESS -> handleUntagBusinessOption()
            Option.SHARE -> handleShareOption()
        }
    }

    private fun handleShareOption() {
        val shareMetadata = comment.shareMetadata
        // With no share metadata, neither the click tracking nor the share menu happens, and the
        // pick is silently ignored.
        if (shareMetadata != null) {
            val shareContent = ShareContent(
                storyId,
                shareMetadata.title,
                Comment(ShareableContentType.Shareability.NEARBY),
                shareMetadata.url
            )
            ShareTracking.trackClick(StaticTrackingAction.USHARE_DETAIL_CLICK, shareContent)
            ShareUtils.createShareMenuForActivity(
                context as FragmentActivity,
                shareContent,
                verificationBottomsheet,
                isLimitedAccess
            )
        }
    }

    private fun handleEditOption() = actionListener.onEditReply(comment)

    private fun handleDeleteOption() {
        // Delete is not done here; the confirmation sheet gets the story id, comment and listener
        // so it can act once the user confirms.
        val viewModel = DeleteReplyOptionsViewModel(storyId, comment, actionListener)
        val config = BaseBottomSheetConfig(DeleteReplyOptionsViewModel::class.java).apply { vm = viewModel }
        BaseBottomSheet.newInstance(config).show(fragmentManager, TAG)
    }

    private fun handleUntagBusinessOption() {
        // Only the first tagged BusinessModel is used; when none is tagged, the safe call yields
        // null and toString() passes the text "null" as the id.
        val firstBusiness = comment.taggedContent.filterIsInstance<BusinessModel>().firstOrNull()
        actionListener.onUntagCommentAsRecommendation(
            firstBusiness?.legacyBusinessId.toString(),
            storyId,
            comment,
            UntagInitSource.CONTENT_CARET_MENU
        )
    }

    private fun handleTagBusinessOption() {
        val tagInitSource = TagInitSource.CONTENT_CARET_MENU

        // Both flows get the same story id, source and comment id; the flag only picks which
        // activity handles tagging.
        val intent = if (useRefactoredBusinessTagging) {
            BusinessTaggingFlowActivityV2.intentForAfterTheFactFlow(storyId, context, tagInitSource, comment.id)
        } else {
            BusinessTaggingFlowActivity.intentForAfterTheFactFlow(storyId, context, tagInitSource, comment.id)
        }

        // Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a context that is not an
        // Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    companion object {
        /**
         * Used as the fragment tag for the delete confirmation sheet.
         */
        private const val TAG = "CommentOptions"
    }
}

/*
 * Routes a tapped standard action to its behaviour based on its action type: dismissing promos
 * through the listener, opening links via the browser or deep-link navigator, showing or changing
 * moderation screens and choices, starting the verification flow, or dialing a phone number.
 * Moderation branches first derive a legacy post id and an optional comment id from the action's
 * metadata, then call the listener or launch the add-note activity. Missing required inputs end
 * handling early with a debug log. When a branch finishes without returning, the action is
 * reported to the standard tracker with the given scope.
 */
package com.welrotra.newsfeed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

import com.welrotra.adapter.OnActionListener
import com.welrotra.analytic.ModerationTracking
import com.welrotra.feedmodel.FeedModel
import com.welrotra.feedmodel.ListRollupItem
import com.welrotra.feedmodel.ModerationInfo
import com.welrotra.feedmodel.PromoTrackable
import com.welrotra.gql.extractLegacyId
import com.welrotra.moderation.activity.ModerationAddNoteActivity
import com.welrotra.moderation.fragment.ModerationAddNoteFragment
import com.welrotra.navigation.DeeplinkNavigator
import com.welrotra.navigation.VerificationNavigator
import com.welrotra.newsfeed.tracking.StandardActionTracking
import com.welrotra.promos.repository.PromoRepository
import com.welrotra.standardAction.ActionTypeModel
import com.welrotra.standardAction.LinkActionTypeModel
import com.welrotra.standardAction.ModerationActionMetadata
import com.welrotra.standardAction.StandardActionModel
import com.welrotra.timber.NDTimber
import com.welrotra.web.Browser

/**
 * Collaborators are fixed at construction, and handle keeps nothing between calls.
 */
class StandardActionHandler(
  private val promoRepository: PromoRepository,
  private val deeplinkNavigator: DeeplinkNavigator,
  private val browser: Browser,
  private val context: Context,
  private val standardTracking: StandardActionTracking,
  private val moderationTracking: ModerationTracking,
  private val verificationNavigator: VerificationNavigator
) {
  private val logger = NDTimber.Forest.getLogger(StandardActionHandler::class.java)

  /**
   * Only some action types need the optional arguments: feedModel for the promo branches,
   * moderationInfo for choice and summary pages, trackingScope for summaries, and rollupItem for
   * recommend. A branch whose required input is null returns before trackAction, so such taps are
   * never reported.
   */
  fun handle(
    standardAction: StandardActionModel,
    actionListener: OnActionListener,
    feedModel: FeedModel? = null,
    moderationInfo: ModerationInfo? = null,
    trackingScope: String? = null,
    rollupItem: ListRollupItem? = null,
    isToggleableButtonClicked: Boolean? = null
  ) {
    when (standardAction.actionType) {
      ActionTypeModel.HIDE_PROMO -> {
        // A null model fails this smart-cast check too, and the return skips the trackAction call
        // at the end.
        if (feedModel !is PromoTrackable) {
          logger.d("No promo feedmodel provided")
          return
        }
        actionListener.onPromoDismiss(feedModel)
      }
      ActionTypeModel.HIDE_FIRST_FEED_CAROUSEL -> {
        if (feedModel !is PromoTrackable) {
          logger.d("No promo feedmodel provided")
          return
        }
        actionListener.onPromoDismiss(feedModel)
        // Unlike HIDE_PROMO, this also records in the repository that the first-feed carousel is
        // hidden.
        promoRepository.hideFirstFeedCarousel()
      }
      ActionTypeModel.LINK -> {
        openLink(standardAction)
      }
      ActionTypeModel.SUBMIT_MODERATION_CHOICE_PAGE -> {
        if (moderationInfo == null) {
          logger.d("No moderation info provided")
          return
        }

        val moderationActionMetadata = standardAction.moderationActionMetadata

        if (moderationActionMetadata == null) {
          logger.d("No moderation metadata provided")
          return
        }

        // This check is needed because getLegacyPostId falls back to the id and force-unwraps it,
        // and the !! passed to the listener relies on it too.
        if (moderationActionMetadata.id == null) {
          logger.d("No welrotra id provided")
          return
        }

        val legacyPostId = getLegacyPostId(moderationActionMetadata)
        val legacyCommentId = getLegacyCommentId(moderationActionMetadata)

        // The summary's tracking metadata is null when moderationInfo carries no summary.
        actionListener.onShowModerationChoice(
          moderationActionMetadata.moderationChoices,
          moderationActionMetadata.id!!,
          legacyPostId,
          legacyCommentId,
          moderationInfo.moderationSummary?.trackingMetadata
        )
      }
      // Unlike the submit branch, clearing a choice does not require moderationInfo.
      ActionTypeModel.CLEAR_MODERATION_CHOICE_PAGE -> {
        val moderationActionMetadata = standardAction.moderationActionMetadata

        if (moderationActionMetadata == null) {
          logger.d("No moderation metadata provided")
          return
        }

        if (moderationActionMetadata.id == null) {
          logger.d("No welrotra id provided")
          return
        }

        val legacyPostId = getLegacyPostId(moderationActionMetadata)
        val legacyCommentId = getLegacyCommentId(moderationActionMetadata)

        actionListener.onClearChoice(
          moderationActionMetadata.id!!,
          legacyPostId,
          legacyCommentId
        )
      }
      ActionTypeModel.SHOW_REPORT_MODERATION_EVENTS_SUMMARY,
      ActionTypeModel.SHOW_VOTE_MODERATION_EVENTS_SUMMARY -> {
        if (moderationInfo == null) {
          logger.d("No moderation info provided")
          return
        }

        val moderationActionMetadata = standardAction.moderationActionMetadata

        if (moderationActionMetadata == null) {
          logger.d("No moderation metadata provided")
          return
        }

        if (moderationActionMetadata.id == null) {
          logger.d("No welrotra id provided")
          return
        }

        if (trackingScope == null) {
          logger.d("No moderation info provided")
          return
        }

        val legacyPostId = getLegacyPostId(moderationActionMetadata)
        val legacyCommentId = getLegacyCommentId(moderationActionMetadata)

        actionListener.onShowModerationEventsSummary(
          moderationInfo,
          moderationActionMetadata.id!!,
          legacyPostId,
          legacyCommentId
        )
        // Report and vote summaries are both tracked with this same call, using the action's
        // tracking metadata, after the listener has been asked to show the summary.
        moderationTracking.trackViewVoteSummary(trackingScope, standardAction.trackingMetadata)
      }
      ActionTypeModel.ADD_NOTES_TO_MODERATION_CHOICE -> {
        val moderationActionMetadata = standardAction.moderationActionMetadata

        if (moderationActionMetadata == null) {
          logger.d("No moderation metadata provided")
          return
        }

        if (moderationActionMetadata.id == null) {
          logger.d("No welrotra id provided")
          return
        }

        val legacyPostId = getLegacyPostId(moderationActionMetadata)
        val legacyCommentId = getLegacyCommentId(moderationActionMetadata)
        // The note screen is started here, and the listener is told only after startActivity
        // returns without throwing.
        context.startActivity(
          Intent(context, ModerationAddNoteActivity::class.java).apply {
            putExtra(
              "mvrx:arg",
              ModerationAddNoteFragment.AddNoteArgs(
                moderationActionMetadata,
                moderationActionMetadata.id!!,
                legacyPostId,
                legacyCommentId,
                standardAction.trackingMetadata
              )
            )
            // The injected context is a plain Context, and starting an activity from outside an
            // Activity needs a new task.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
          }
        )
        actionListener.onAddNote()
      }
      ActionTypeModel.RECOMMEND_BUSINESS_PAGE_ACTION_V1 -> {
        // With no rollup item this does nothing, but the action is still tracked; a null toggle
        // state is passed as false.
        rollupItem?.let { actionListener.onHeartHighlighted(it, isToggleableButtonClicked ?: false) }
      }
      ActionTypeModel.SEND_USER_TO_VERIFICATION_FLOW_ACTION -> {
        verificationNavigator.launch(context, false, false)
      }
      ActionTypeModel.CLICK_TO_CALL_ACTION -> {
        val clickToCallActionMetadata = standardAction.clickToCallActionMetadata
        // If the metadata or its phone number is missing, dialing is skipped silently; a number
        // such as 5551234 becomes the URI tel:5551234.
        clickToCallActionMetadata?.phoneNumber?.let {
          val intent = Intent(Intent.ACTION_DIAL).apply {
            data = Uri.parse("tel:$it")
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
          }
          // The dialer is started only when some activity resolves the intent; the catch covers a
          // start that still fails.
          if (intent.resolveActivity(context.packageManager) != null) {
            try {
              context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
              // Ignore intents that would result in an activity not found error.
              logger.i("Telephone app does not exist")
            }
          }
        }
      }
      // Unknown and unhandled types are only logged, then tracked like any other action.
      ActionTypeModel.UNKNOWN -> {
        logger.i("ActionType unknown")
      }
      else -> {
        logger.i("${standardAction.actionType}: Action behavior not provided")
      }
    }
    standardTracking.trackAction(standardAction, trackingScope)
  }

  /**
   * The post id comes from the container when there is one, otherwise from the action's own id.
   * For containerId A and id B, the post is A and the comment is B. The id must be non-null when
   * containerId is null, and the result of extractLegacyId is force-unwrapped.
   */
  private fun getLegacyPostId(moderationActionMetadata: ModerationActionMetadata): String {
    return (moderationActionMetadata.containerId
      ?: moderationActionMetadata.id!!
    ).extractLegacyId()!!
  }

  // The id only refers to a comment when the metadata also names a container.
  private fun getLegacyCommentId(moderationActionMetadata: ModerationActionMetadata): String? {
    val commentId = if (moderationActionMetadata.containerId != null) moderationActionMetadata.id else null

    // This is null when there is no container, so listener calls get a null comment id for ids not
    // under a container.
    return commentId?.let { it.extractLegacyId() }
  }

  private fun openLink(action: StandardActionModel) {
    // A null url opens nothing, and handle still tracks the action afterwards.
    action.url?.let { url ->
      when (action.linkActionType) {
        LinkActionTypeModel.EXTERNAL_BROWSER -> {
          browser.openExternalLink(url)
        }
        LinkActionTypeModel.DEEPLINK -> {
          // The navigator builds the intent from the parsed url, and it is started on the injected
          // context.
          context.startActivity(deeplinkNavigator.createDeepLinkIntentWithUri(context, Uri.parse(url)))
        }
        else -> {
          logger.i("${action.linkActionType}: LinkActionType unknown")
        }
      }
    }
  }
}

package com.welrotra.adapter

import com.welrotra.apollo.type.UntagInitSource
import com.welrotra.feedmodel.ReactionSummariesModel
import com.welrotra.network.ApiConstants
import com.welrotra.reactions.ReactionModel
import com.welrotra.reactions.ReactionSummaryModel

/**
 * Callbacks for actions on a feed story. Most are keyed by story id, but the
 * untag-as-recommendation callback takes a page id and a post id instead.
 */
interface OnPostActionListener {
  fun toggleComments(storyId: String)
  /**
   * @param idForTracking Id to be used in tracking
   * @param reaction the reaction being set
   * @param reactionSummaries provides reactions as they were prior to mutation initialization
   *        to give user ability to revert them in case if mutation fails
   * @param reactCallback will provide summary of reactions after mutation. Can used to update data.
   * @param undoReactCallback call back after failure regarding setting a reaction
   * @param idForMutation Id for the mutation
   */
  fun onReacted(
      idForTracking: String,
      idForMutation: String,
      reaction: ReactionModel,
      reactionSummaries: List<ReactionSummaryModel>,
      isPost: Boolean,
      isUndo: Boolean,
      hasChannels: Boolean,
      postType: String,
      postGroup: String,
      postInterest: String,
      reactCallback: (ReactionSummariesModel) -> Unit,
      undoReactCallback: () -> Unit,
      additionalTracking: Map<String, Any>?,
      trackingSource: String
  )
  /**
   * additionalTracking has a default but trackingSource after it does not, so a caller skipping
   * additionalTracking must pass trackingSource by name.
   */
  fun onReply(
      storyId: String,
      hasChannels: Boolean,
      isSocialAd: Boolean,
      gamPostId: String?,
      additionalTracking: Map<String, Any>? = null,
      trackingSource: String
  )

  fun onEventRsvp(storyId: String, eventId: String, rsvpStatus: ApiConstants.RSVPStatus)
  fun onPollVoted(storyId: String, pollId: String, optionId: String, isForDetail: Boolean)
  fun onPollClosed(storyId: String, pollId: String)
  fun onBookmarkRemoved(storyId: String)
  fun onBookmarkAdded(storyId: String)
  fun onStoryDeleted(storyId: String)
  fun onInterestUntagged(storyId: String)
  fun onUntagPostAsRecommendation(pageId: String, postId: String, source: UntagInitSource)
}

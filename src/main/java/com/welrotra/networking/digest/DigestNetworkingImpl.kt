/*
 * Turns digest screen requests into calls on DigestApi and reshapes the responses into feed and
 * reaction models, holding no state beyond the injected api. fetchDigestFeed maps the entry point
 * to an init source, wraps every request field as an optional input, then converts the result with
 * the same pinned id and redesign flag it sent. Each reaction method drills from the mutation
 * result to its reaction summaries fragment and converts that to ReactionSummariesModel.
 */
package com.welrotra.networking.digest

import com.apollographql.apollo.api.Input
import com.welrotra.apollo.type.DigestFeedInitSource
import com.welrotra.apollo.type.DigestFeedInput
import com.welrotra.apollo.type.DigestFeedSupportedFeatures
import com.welrotra.apollo.type.DigestFeedTrackingInfoInput
import com.welrotra.feedmodel.ReactionSummariesModel
import com.welrotra.gql.toModel
import com.welrotra.networking.digest.model.DigestFeedData
import com.welrotra.networking.digest.model.TrackingParams
import com.welrotra.networking.digest.util.toDigests
import io.reactivex.Completable
import io.reactivex.Observable

class DigestNetworkingImpl(
  private val digestApi: DigestApi
) : DigestNetworking {
  override fun fetchDigestFeed(
    trackingParam: TrackingParams?,
    pinnedPostId: String?,
    digestDate: String?,
    isRedesignEnabled: Boolean
  ): Observable<DigestFeedData> {
    // A null trackingParam, or any value not listed, falls through to OTHER.
    val source = when (trackingParam) {
      TrackingParams.DIGEST_BANNER -> DigestFeedInitSource.MAIN_FEED_BANNER
      TrackingParams.DIGEST_SETTINGS -> DigestFeedInitSource.MORE_MENU
      TrackingParams.DIGEST_PUSH -> DigestFeedInitSource.PUSH_NOTIFICATION
      // The TPD entry point is split by pinnedPostId: null gives EMAIL_BANNER and any id, even an
      // empty one, gives EMAIL.
      TrackingParams.DIGEST_TPD -> if (pinnedPostId == null) DigestFeedInitSource.EMAIL_BANNER else DigestFeedInitSource.EMAIL
      TrackingParams.DIGEST_IN_APP -> DigestFeedInitSource.NOTIFICATION_CENTER
      else -> DigestFeedInitSource.OTHER
    }
    val input = DigestFeedInput(
      trackingInfo = Input.optional(DigestFeedTrackingInfoInput(
        initSource = source
      )),
      pinnedId = Input.optional(pinnedPostId),
      date = Input.optional(digestDate),
      supportedFeatures = Input.optional(DigestFeedSupportedFeatures(
        isRedesignEnabled = Input.optional(isRedesignEnabled)
      ))
    )

    // pinnedPostId and isRedesignEnabled are passed again so toDigests can interpret the response
    // the same way the request asked for it.
    return digestApi.fetchDigestFeed(input).map { it.toDigests(pinnedPostId, isRedesignEnabled) }
  }

  /**
   * Passed straight through with no mapping, so completion and errors come unchanged from
   * digestApi.
   */
  override fun markDigestAsRead(date: String, isRedesignEnabled: Boolean): Completable {
    return digestApi.markDigestAsRead(date, isRedesignEnabled)
  }

  override fun addOrUpdatePostReaction(postId: String, reactionName: String): Observable<ReactionSummariesModel> {
    return digestApi.addOrUpdatePostReaction(postId, reactionName)
      .map {
        it.addReactionToPost.post.reactionSummaries.fragments.reactionSummariesFragment.toModel()
      }
  }

  /**
   * Same shape as the post variant but reads the reaction summaries from the comment in the
   * result.
   */
  override fun addOrUpdateCommentReaction(commentId: String, reactionName: String): Observable<ReactionSummariesModel> {
    return digestApi.addOrUpdateCommentReaction(commentId, reactionName)
      .map {
        it.addReactionToComment.comment.reactionSummaries.fragments.reactionSummariesFragment.toModel()
      }
  }

  /**
   * Removal takes only the reaction id, yet the result still carries the post's updated summaries.
   */
  override fun removePostReaction(reactionId: String): Observable<ReactionSummariesModel> {
    return digestApi.removePostReaction(reactionId)
      .map {
        it.removeReactionFromPost.post.reactionSummaries.fragments.reactionSummariesFragment.toModel()
      }
  }

  override fun removeCommentReaction(reactionId: String): Observable<ReactionSummariesModel> {
    return digestApi.removeCommentReaction(reactionId)
      .map {
        it.removeReactionFromComment.comment.reactionSummaries.fragments.reactionSummariesFragment.toModel()
      }
  }
}

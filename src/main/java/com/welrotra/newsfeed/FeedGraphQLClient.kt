/*
 * Wraps a FeedGraphQLApi and exposes its feed, comment, reaction, moderation, group, event, poll
 * and location calls as RxJava Observable, Single or Completable streams, passing each call's
 * arguments straight through. Most methods return the API's stream unchanged. A few reshape it:
 * the personalized feed reports each emission to a performance tracker, fetchReactors reduces a
 * query result to its reactor fragment, mutePost builds its own input and drops the result, and
 * createPost converts the mutation payload into a feed model. The client keeps no per-call state,
 * so its methods can be called in any order.
 */
package com.welrotra.newsfeed

import com.apollographql.apollo.api.Input
import com.welrotra.analytic.PerformanceTracker
import com.welrotra.apollo.AddNotesToModerationChoiceMutation
import com.welrotra.apollo.AddReactionToCommentMutation
import com.welrotra.apollo.AddReactionToPostMutation
import com.welrotra.apollo.AddReactionsToPostsMutation
import com.welrotra.apollo.AgencyFeedQuery
import com.welrotra.apollo.AvailableAudiencesQuery
import com.welrotra.apollo.ChangeUserGroupMembershipWithGroupFeedMutation
import com.welrotra.apollo.ClearModerationChoiceMutation
import com.welrotra.apollo.ClosePollMutation
import com.welrotra.apollo.ContentFromHoodFeedQuery
import com.welrotra.apollo.CreateCommentMutation
import com.welrotra.apollo.CreateCommentV2Mutation
import com.welrotra.apollo.CreateEventMutation
import com.welrotra.apollo.CurrentUserNeighborhoodStatsQuery
import com.welrotra.apollo.DeleteEventMutation
import com.welrotra.apollo.EditCommentMutation
import com.welrotra.apollo.EditPostMutation
import com.welrotra.apollo.FeedItemQuery
import com.welrotra.apollo.FeedNavigationTabsQuery
import com.welrotra.apollo.GeoLocationSearchQuery
import com.welrotra.apollo.GeoPointSearchQuery
import com.welrotra.apollo.GeotaggingNUXQuery
import com.welrotra.apollo.GroupsDetailPageQuery
import com.welrotra.apollo.LeadsFeedQuery
import com.welrotra.apollo.LocalFeedQuery
import com.welrotra.apollo.MeGeoPointQuery
import com.welrotra.apollo.ModerationFeedQuery
import com.welrotra.apollo.NeighborhoodStatsQuery
import com.welrotra.apollo.NeighborhoodsNearCentroidQuery
import com.welrotra.apollo.PagedCommentsQuery
import com.welrotra.apollo.PersonalizedFeedQuery
import com.welrotra.apollo.PinUserGroupPostMutation
import com.welrotra.apollo.PopularFeedQuery
import com.welrotra.apollo.RemoveInterestFromPostMutation
import com.welrotra.apollo.RemovePopularPostMutation
import com.welrotra.apollo.RemoveReactionFromCommentMutation
import com.welrotra.apollo.RemoveReactionFromPostMutation
import com.welrotra.apollo.RemoveReactionsFromPostsMutation
import com.welrotra.apollo.SetInterestForPostMutation
import com.welrotra.apollo.SetNeighborhoodFollowStatusesMutation
import com.welrotra.apollo.SubmitModerationChoiceMutation
import com.welrotra.apollo.TogglePostCommentingMutation
import com.welrotra.apollo.TopicFeedQuery
import com.welrotra.apollo.UnpinUserGroupPostMutation
import com.welrotra.apollo.UpdateEventMutation
import com.welrotra.apollo.VotePollMutation
import com.welrotra.apollo.fragment.ReactionSummariesWithReactorsFragment
import com.welrotra.apollo.type.CreateCommentInput
import com.welrotra.apollo.type.CreateEventInput
import com.welrotra.apollo.type.CreatePostInput
import com.welrotra.apollo.type.EditCommentInput
import com.welrotra.apollo.type.EditPostInput
import com.welrotra.apollo.type.FeedItemQueryType
import com.welrotra.apollo.type.FeedType
import com.welrotra.apollo.type.MutePostInput
import com.welrotra.apollo.type.PagedCommentsMode
import com.welrotra.apollo.type.UpdateEventInput
import com.welrotra.config.LaunchControlStore
import com.welrotra.feedmodel.BasicPostFeedModel
import com.welrotra.feedmodel.GeoPointModel
import com.welrotra.feedmodel.PopularPostTopic
import com.welrotra.feedmodel.SchematizedResponse
import com.welrotra.gql.toModel
import com.welrotra.groups.UserGroupMembershipActionType
import com.welrotra.newsfeed.api.FeedGraphQLApi
import dagger.Lazy
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Takes the tracker and launch control store as Dagger Lazy handles, so neither is created when
 * the client is built; each is resolved on its first get(), and later get() calls return that same
 * instance.
 */
class FeedGraphQLClient(
  private val api: FeedGraphQLApi,
  private val performanceTracker: Lazy<PerformanceTracker>,
  private val launchControlStore: Lazy<LaunchControlStore>,
) {

  /**
   * Forwards all five arguments to the API in the order they are declared. Unlike the other feed
   * fetches, it taps the stream for performance tracking without changing the emitted data.
   */
  fun fetchPersonalizedFeed(
    pageSize: Int,
    orderingMode: String?,
    nextPage: String?,
    pinnedPostId: String?,
    feedRequestId: String?,
  ): Observable<PersonalizedFeedQuery.Data> {
    return api.fetchPersonalizedFeed(pageSize, orderingMode, nextPage, pinnedPostId, feedRequestId)
        .doOnNext {
          // Runs once per emitted value, so a stream that emits twice reports twice. An error
          // emission skips the tracker and reaches the subscriber unchanged. The first emission is
          // also when the lazy tracker is resolved.
          performanceTracker.get().feedParsed()
        }
  }

  /**
   * Plain pass-through of the page size and the nullable page cursor. No tracking or mapping is
   * applied, unlike the personalized feed.
   */
  fun fetchLocalFeed(pageSize: Int, nextPage: String?): Observable<LocalFeedQuery.Data> {
    return api.fetchLocalFeed(pageSize, nextPage)
  }

  /**
   * The feedType argument picks which topic feed the API queries; it is forwarded without
   * checking.
   */
  fun fetchTopicFeed(
      pageSize: Int,
      nextPage: String?,
      feedType: FeedType,
  ): Observable<TopicFeedQuery.Data> {
    return api.fetchTopicFeed(pageSize, nextPage, feedType)
  }

  /**
   * The popular feed takes an optional topic, pinned post and request id, and any of them may be
   * null.
   */
  fun fetchPopularFeed(
    pageSize: Int,
    nextPage: String?,
    feedRequestId: String?,
    pinnedPostId: String?,
    popularPostTopic: PopularPostTopic?,
  ): Observable<PopularFeedQuery.Data> {
    return api.fetchPopularFeed(pageSize, nextPage, feedRequestId, pinnedPostId, popularPostTopic)
  }

  fun fetchLeadsFeed(pageSize: Int, nextPage: String?): Observable<LeadsFeedQuery.Data> {
    return api.fetchLeadsFeed(pageSize, nextPage)
  }

  fun fetchAgencyFeed(pageSize: Int, nextPage: String?): Observable<AgencyFeedQuery.Data> {
    return api.fetchAgencyFeed(pageSize, nextPage)
  }

  /**
   * Looks up neighborhoods near the given geo point by delegating to the API's neighborhood
   * lookup.
   */
  fun fetchNeighborhoods(geoPoint: GeoPointModel): Observable<NeighborhoodsNearCentroidQuery.Data> {
    return api.fetchNeigborhoods(geoPoint)
  }

  fun fetchCurrentUserNeighborhoodInfo(): Observable<CurrentUserNeighborhoodStatsQuery.Data> {
    return api.fetchCurrentUserNeighborhoodInfo()
  }

  fun fetchNeighborhoodInfo(slugName: String): Observable<NeighborhoodStatsQuery.Data> {
    return api.fetchNeighborhoodInfo(slugName)
  }

  /**
   * Pages through one neighborhood's content, which is selected by slugName. The nullable nextPage
   * and feedRequestId are forwarded unchanged.
   */
  fun fetchNeighborhoodFeed(
    slugName: String,
    pageSize: Int,
    nextPage: String?,
    feedRequestId: String?,
  ): Observable<ContentFromHoodFeedQuery.Data> {
    return api.fetchNeighborhoodFeed(slugName, pageSize, nextPage, feedRequestId)
  }

  /**
   * Sends a single id and flag; the plural mutation type comes from the API layer, not from
   * batching here.
   */
  fun setNeighborhoodFollowStatus(
    id: String,
    follow: Boolean,
  ): Observable<SetNeighborhoodFollowStatusesMutation.Data> {
    return api.setNeighborhoodFollowStatus(id, follow)
  }

  fun fetchModerationFeed(
    contentId: String?,
    pageSize: Int,
    nextPage: String?,
  ): Observable<ModerationFeedQuery.Data> {
    return api.fetchModerationFeed(contentId, pageSize, nextPage)
  }

  /**
   * Notes may be null, and the client forwards the null as is rather than replacing it with an
   * empty string.
   */
  fun submitModerationChoice(
    contentId: String,
    choiceId: String,
    notes: String?,
  ): Observable<SubmitModerationChoiceMutation.Data> {
    return api.submitModerationChoice(contentId, choiceId, notes)
  }

  fun clearModerationChoice(contentId: String): Observable<ClearModerationChoiceMutation.Data> {
    return api.clearModerationChoice(contentId)
  }

  fun addNotesToModerationChoice(
    contentId: String,
    notes: String?,
  ): Observable<AddNotesToModerationChoiceMutation.Data> {
    return api.addNotesToModerationChoice(contentId, notes)
  }

  fun fetchGroupsDetailFeed(
    pageSize: Int,
    nextPage: String?,
    secureId: String?,
    groupId: String?,
  ): Observable<GroupsDetailPageQuery.Data> {
    return api.fetchGroupsDetailFeed(pageSize, nextPage, secureId, groupId)
  }

  /**
   * Invite source and invite code are optional, while secureId, the action type and pageSource are
   * required by the signature.
   */
  fun changeUserGroupMembership(
    secureId: String,
    membershipActionType: UserGroupMembershipActionType,
    pageSource: String,
    inviteSource: String?,
    inviteCode: String?
  ): Observable<ChangeUserGroupMembershipWithGroupFeedMutation.Data> {
    // Arguments are passed positionally in declaration order, so any change to either signature
    // must keep the two orders matched.
    return api.changeUserGroupMembership(
      secureId,
      membershipActionType,
      pageSource,
      inviteSource,
      inviteCode
    )
  }

  fun pinUserGroupPost(postId: String): Observable<PinUserGroupPostMutation.Data> {
    return api.pinUserGroupPost(postId)
  }

  fun unpinUserGroupPost(postId: String): Observable<UnpinUserGroupPostMutation.Data> {
    return api.unpinUserGroupPost(postId)
  }

  /**
   * pinnedCommentId is optional. The commentsMode value controls how the API pages the item's
   * comments.
   */
  fun fetchFeedItem(
      type: FeedItemQueryType,
      id: String,
      commentsMode: PagedCommentsMode,
      pinnedCommentId: String?
  ): Observable<FeedItemQuery.Data> {
    return api.fetchFeedItem(type, id, commentsMode, pinnedCommentId)
  }

  /**
   * All four paging arguments are nullable and forwarded together. No check is made here on which
   * pair, first/after or last/before, is set.
   */
  fun fetchPagedComments(
    first: Int?,
    after: String?,
    last: Int?,
    before: String?,
  ): Observable<PagedCommentsQuery.Data> {
    return api.fetchPagedComments(first, after, last, before)
  }

  fun fetchReactors(
      contentId: String,
      isPost: Boolean,
  ): Observable<ReactionSummariesWithReactorsFragment> {
    // The isPost flag chooses the query, and both branches map down to the same fragment type, so
    // callers get one result shape for posts and comments.
    return if (isPost) {
      // If the returned feed item is not a post, the !! on asFeedItemPost throws inside map.
      // RxJava turns that exception into an onError on the returned Observable.
      api.fetchPostReactors(contentId).map { feedItemQuery ->
        feedItemQuery.feedItem.asFeedItemPost!!.post.reactionSummaries.fragments.reactionSummariesWithReactorsFragment
      }
    } else {
      api.fetchCommentReactors(contentId).map { commentQuery ->
        commentQuery.comment.reactionSummaries.fragments.reactionSummariesWithReactorsFragment
      }
    }
  }

  fun reactToPost(postId: String, reactionName: String): Observable<AddReactionToPostMutation.Data> {
    return api.reactToPost(postId, reactionName)
  }

  /**
   * Applies one reaction name to every id in postIds through a single mutation call.
   */
  fun reactToMultiplePosts(
    postIds: List<String>,
    reactionName: String,
  ): Observable<AddReactionsToPostsMutation.Data> {
    return api.reactToMultiplePosts(postIds, reactionName)
  }

  /**
   * postShareId is optional and is sent alongside the reaction id.
   */
  fun removeReactionFromPost(
    reactionId: String,
    postShareId: String?,
  ): Observable<RemoveReactionFromPostMutation.Data> {
    return api.removeReactionFromPost(reactionId, postShareId)
  }

  fun removeReactionFromMultiplePost(postIds: List<String>): Observable<RemoveReactionsFromPostsMutation.Data> {
    return api.removeReactionsFromMultiplePosts(postIds)
  }

  fun reactToComment(
      commentId: String,
      reactionName: String
  ): Observable<AddReactionToCommentMutation.Data> {
    return api.reactToComment(commentId, reactionName)
  }

  fun removeReactionFromComment(reactionId: String): Observable<RemoveReactionFromCommentMutation.Data> {
    return api.removeReactionFromComment(reactionId)
  }

  /**
   * Deleting returns a Completable, so callers learn only success or failure and get no payload.
   */
  fun deleteComment(commentId: String): Completable {
    return api.deleteComment(commentId)
  }

  /**
   * Comment creation comes in two variants that take the same CreateCommentInput but run different
   * mutations. The caller decides which one to use.
   */
  fun createComment(input: CreateCommentInput): Single<CreateCommentMutation.Data> {
    return api.createComment(input)
  }

  fun createCommentV2(input: CreateCommentInput): Single<CreateCommentV2Mutation.Data> {
    return api.createCommentV2(input)
  }

  fun editComment(input: EditCommentInput): Observable<EditCommentMutation.Data> {
    return api.editComment(input)
  }

  fun mutePost(
      postId: String,
      mute: Boolean
  ): Completable {
    // Input.optional wraps the non-null Boolean, so the mute field is always sent. ignoreElements
    // discards the mutation data and keeps only completion or error.
    return api.mutePost(MutePostInput(postId = postId, mute = Input.optional(mute))).ignoreElements()
  }

  fun createPost(input: CreatePostInput): Single<SchematizedResponse<BasicPostFeedModel>> {
    // Calls the V2 post mutation and converts its createPostV2 payload with toModel. Callers
    // therefore receive a SchematizedResponse<BasicPostFeedModel> rather than the raw mutation
    // data.
    return api.createPostV2(input).map {
      it.createPostV2.toModel()
    }
  }

  fun editPost(input: EditPostInput): Single<EditPostMutation.Data> {
    return api.editPost(input)
  }

  fun deletePost(postId: String): Completable {
    return api.deletePost(postId)
  }

  /**
   * Event creation and update take prebuilt input objects. Deletion needs only the event id.
   */
  fun createEvent(input: CreateEventInput): Observable<CreateEventMutation.Data> {
    return api.createEvent(input)
  }

  fun updateEvent(input: UpdateEventInput): Observable<UpdateEventMutation.Data> {
    return api.updateEvent(input)
  }

  fun deleteEvent(eventId: String): Observable<DeleteEventMutation.Data> {
    return api.deleteEvent(eventId)
  }

  /**
   * The call takes only the post id, with no target state, so the direction of the toggle is
   * decided by the API, not here.
   */
  fun togglePostComments(postId: String): Observable<TogglePostCommentingMutation.Data> {
    return api.togglePostComments(postId)
  }

  /**
   * totalResults may be null, and the client forwards it without a default.
   */
  fun fetchGeoPoint(lat: Double, lon: Double, totalResults: Int?): Single<GeoPointSearchQuery.Data> {
    return api.fetchGeoPoint(lat, lon, totalResults)
  }

  /**
   * Takes no arguments and returns a Single, so it yields exactly one result or an error.
   */
  fun fetchUserGeoPoint(): Single<MeGeoPointQuery.Data> {
    return api.fetchUserGeoPoint()
  }

  /**
   * Searches with the text query near the given geo point.
   */
  fun fetchGeoLocation(
    query: String,
    geoPoint: GeoPointModel,
  ): Observable<GeoLocationSearchQuery.Data> {
    return api.fetchGeoLocation(query, geoPoint)
  }

  /**
   * Setting an interest takes both ids, while removing one takes only the post id.
   */
  fun setInterestForPost(postId: String, interestId: String): Observable<SetInterestForPostMutation.Data> {
    return api.setInterestForPost(postId, interestId)
  }

  fun removeInterestFromPost(postId: String): Observable<RemoveInterestFromPostMutation.Data> {
    return api.removeInterestFromPost(postId)
  }

  /**
   * Poll voting and closing return Single, so each yields one result or an error.
   */
  fun votePoll(pollId: String, pollOptionId: String): Single<VotePollMutation.Data> {
    return api.votePoll(pollId, pollOptionId)
  }

  fun closePoll(pollId: String): Single<ClosePollMutation.Data> {
    return api.closePoll(pollId)
  }

  /**
   * Takes no arguments; this client neither supplies nor computes the timestamp value.
   */
  fun setPersonalizedFeedLastFetchedTimestamp(): Completable {
    return api.setPersonalizedFeedLastFetchedTimestamp()
  }

  fun fetchAvailableAudiences(): Single<AvailableAudiencesQuery.Data> {
    return api.fetchAvailableAudiences()
  }

  fun fetchGeotaggingNux(): Single<GeotaggingNUXQuery.Data> {
    return api.fetchGeotaggingNux()
  }

  /**
   * The isUndo flag goes through the same mutation, so restoring a removed post reuses this call
   * with isUndo set to true.
   */
  fun removePostFromPopularFeed(removePostId: String, isUndo: Boolean): Observable<RemovePopularPostMutation.Data> {
    return api.removePostFromPopularFeed(removePostId, isUndo)
  }

  /**
   * Same pass-through as the other fetches, written as an expression body.
   */
  fun fetchFeedNavigationTabs(): Observable<FeedNavigationTabsQuery.Data> = api.fetchFeedNavigationTabs()
}

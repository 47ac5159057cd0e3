/*
 * Wraps one ApolloClient and turns each feed, post, comment, reaction, event, poll, moderation,
 * neighborhood and geo request into a single generated GraphQL query or mutation. Each result
 * comes back as an RxJava Observable, Single or Completable through the network.graphql adapters.
 * Caller arguments are wrapped in Apollo Input values and generated input types, sent, and the
 * generated Data type is returned without further mapping. Many operations share the same
 * variables: the device time zone id from getTimeZone, a PagedCommentsMode, and an absent
 * pinnedCommentId. The class keeps no state besides the client, so its methods can be called in
 * any order and from any caller.
 */
package com.welrotra.newsfeed.api

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.welrotra.apollo.AddNotesToModerationChoiceMutation
import com.welrotra.apollo.AddReactionToCommentMutation
import com.welrotra.apollo.AddReactionToPostMutation
import com.welrotra.apollo.AddReactionsToPostsMutation
import com.welrotra.apollo.AgencyFeedQuery
import com.welrotra.apollo.AvailableAudiencesQuery
import com.welrotra.apollo.ChangeUserGroupMembershipWithGroupFeedMutation
import com.welrotra.apollo.ClearModerationChoiceMutation
import com.welrotra.apollo.ClosePollMutation
import com.welrotra.apollo.CommentReactorsQuery
import com.welrotra.apollo.ContentFromHoodFeedQuery
import com.welrotra.apollo.CreateCommentMutation
import com.welrotra.apollo.CreateCommentV2Mutation
import com.welrotra.apollo.CreateEventMutation
import com.welrotra.apollo.CreatePostMutation
import com.welrotra.apollo.CreatePostV2Mutation
import com.welrotra.apollo.CurrentUserNeighborhoodStatsQuery
import com.welrotra.apollo.DeleteCommentMutation
import com.welrotra.apollo.DeleteEventMutation
import com.welrotra.apollo.DeletePostMutation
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
import com.welrotra.apollo.MutePostMutation
import com.welrotra.apollo.NeighborhoodStatsQuery
import com.welrotra.apollo.NeighborhoodsNearCentroidQuery
import com.welrotra.apollo.PagedCommentsQuery
import com.welrotra.apollo.PersonalizedFeedQuery
import com.welrotra.apollo.PinUserGroupPostMutation
import com.welrotra.apollo.PopularFeedQuery
import com.welrotra.apollo.PostReactorsQuery
import com.welrotra.apollo.RemoveInterestFromPostMutation
import com.welrotra.apollo.RemovePopularPostMutation
import com.welrotra.apollo.RemoveReactionFromCommentMutation
import com.welrotra.apollo.RemoveReactionFromPostMutation
import com.welrotra.apollo.RemoveReactionsFromPostsMutation
import com.welrotra.apollo.SetInterestForPostMutation
import com.welrotra.apollo.SetNeighborhoodFollowStatusesMutation
import com.welrotra.apollo.SetPersonalizedFeedLastFetchedTimestampMutation
import com.welrotra.apollo.SubmitModerationChoiceMutation
import com.welrotra.apollo.TogglePostCommentingMutation
import com.welrotra.apollo.TopicFeedQuery
import com.welrotra.apollo.UnpinUserGroupPostMutation
import com.welrotra.apollo.UpdateEventMutation
import com.welrotra.apollo.VotePollMutation
import com.welrotra.apollo.type.AddNotesToModerationChoiceInput
import com.welrotra.apollo.type.AddReactionToCommentInput
import com.welrotra.apollo.type.AddReactionToPostInput
import com.welrotra.apollo.type.AddReactionsToPostsInput
import com.welrotra.apollo.type.ChangeUserGroupMembershipInput
import com.welrotra.apollo.type.ClearModerationChoiceInput
import com.welrotra.apollo.type.ClosePollInput
import com.welrotra.apollo.type.ContentFromHoodFeedArgs
import com.welrotra.apollo.type.CreateCommentInput
import com.welrotra.apollo.type.CreateEventInput
import com.welrotra.apollo.type.CreatePostInput
import com.welrotra.apollo.type.DeleteCommentInput
import com.welrotra.apollo.type.DeleteEventInput
import com.welrotra.apollo.type.DeletePostInput
import com.welrotra.apollo.type.EditCommentInput
import com.welrotra.apollo.type.EditPostInput
import com.welrotra.apollo.type.FeedItemQueryType
import com.welrotra.apollo.type.FeedItemRollupType
import com.welrotra.apollo.type.FeedType
import com.welrotra.apollo.type.GeoLocationSearchArgs
import com.welrotra.apollo.type.GeoPointInput
import com.welrotra.apollo.type.GeoPointSearchArgs
import com.welrotra.apollo.type.GroupMembershipActionType
import com.welrotra.apollo.type.MutePostInput
import com.welrotra.apollo.type.NeighborhoodFollowStatusInput
import com.welrotra.apollo.type.PagedCommentsMode
import com.welrotra.apollo.type.PinUserGroupPostInput
import com.welrotra.apollo.type.PopularPostsFeedArgs
import com.welrotra.apollo.type.RemoveInterestFromPostInput
import com.welrotra.apollo.type.RemovePopularPostInput
import com.welrotra.apollo.type.RemoveReactionInput
import com.welrotra.apollo.type.RemoveReactionsFromPostsInput
import com.welrotra.apollo.type.RollupItemType
import com.welrotra.apollo.type.SetInterestForPostInput
import com.welrotra.apollo.type.SetLastFetchedTimestampInput
import com.welrotra.apollo.type.SetNeighborhoodFollowStatusesInput
import com.welrotra.apollo.type.SubmitModerationChoiceInput
import com.welrotra.apollo.type.SupportedFeatures
import com.welrotra.apollo.type.TogglePostCommentingInput
import com.welrotra.apollo.type.UnpinUserGroupPostInput
import com.welrotra.apollo.type.UpdateEventInput
import com.welrotra.apollo.type.VotePollInput
import com.welrotra.core.extension.primitive.emptyToNull
import com.welrotra.feedmodel.GeoPointModel
import com.welrotra.feedmodel.PopularPostTopic
import com.welrotra.gql.fromModel
import com.welrotra.groups.UserGroupMembershipActionType
import com.welrotra.network.graphql.toCompletable
import com.welrotra.network.graphql.toObservable
import com.welrotra.network.graphql.toSingle

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import java.util.TimeZone

/**
 * Holds only the ApolloClient it is given and builds every operation per call. Where
 * Input.optional wraps a Kotlin null, Apollo still marks the variable as defined and sends an
 * explicit null. Only Input.absent() and Input.fromNullable(null) leave a variable out of the
 * request, so switching between these changes what the server receives.
 */
class FeedGraphQLApi(
    private val apolloClient: ApolloClient
) {

    // A list of rollup card types supported by this Client build.
    private fun getSupportedCardTypes() =
        ArrayList<RollupItemType>().apply {
            // A new list is built on every call, so the request never shares a mutable list with
            // an earlier one; adding a card type here changes what both feed queries that use
            // getSupportedFeatures advertise.
            add(RollupItemType.IMAGE_CARD)
            add(RollupItemType.IMAGE_CAPTION_CARD)
            add(RollupItemType.CTA_END_CARD)
            add(RollupItemType.LIST_CARD)
        }

    // A list of feed item rollups supported by this Client build.
    private fun getSupportedRollupTypes() =
        ArrayList<FeedItemRollupType>().apply {
            // Also rebuilt per call; these two rollup kinds go into the first field of
            // SupportedFeatures, the card types into the second.
            add(FeedItemRollupType.CAROUSEL)
            add(FeedItemRollupType.LIST)
        }

    /**
     * Sends the membership change and receives the group feed in the same mutation, which is why
     * it also needs a time zone and a comments mode. DETAILS is used here, as on the moderation
     * and group detail queries, rather than FEED.
     */
    fun changeUserGroupMembership(
        secureId: String,
        membershipActionType: UserGroupMembershipActionType,
        pageSource: String,
        inviteSource: String?,
        inviteCode: String?
    ): Observable<ChangeUserGroupMembershipWithGroupFeedMutation.Data> =
        apolloClient
            .mutate(
                ChangeUserGroupMembershipWithGroupFeedMutation(
                    ChangeUserGroupMembershipInput(
                        secureId,
                        GroupMembershipActionType.safeValueOf(membershipActionType.toString()),
                        pageSource = Input.optional(pageSource),
                        inviteSource = Input.optional(inviteSource.emptyToNull()),
                        inviteCode = Input.optional(inviteCode.emptyToNull())
                    ),
                    timeZone = getTimeZone(),
                    commentsMode = PagedCommentsMode.DETAILS,
                    pinnedCommentId = Input.absent()
                )
            )
            .toObservable()

    /**
     * The only list feed besides fetchNeighborhoodFeed that sends supportedFeatures, so the server
     * is told which rollup and card types this build can render. nextPage is the paging cursor
     * from the previous response, null for the first page.
     */
    fun fetchPersonalizedFeed(
        pageSize: Int,
        orderingMode: String?,
        nextPage: String?,
        pinnedPostId: String?,
        feedRequestId: String?
    ): Observable<PersonalizedFeedQuery.Data> =
        apolloClient
            .query(
                PersonalizedFeedQuery(
                    pageSize = Input.optional(pageSize),
                    orderingMode = Input.optional(orderingMode),
                    nextPage = Input.optional(nextPage),
                    feedRequestId = Input.optional(feedRequestId),
                    timeZone = getTimeZone(),
                    commentsMode = PagedCommentsMode.FEED,
                    pinnedPostId = Input.optional(pinnedPostId.emptyToNull()),
                    pinnedCommentId = Input.absent(),
                    supportedFeatures = getSupportedFeatures()
                )
            )
            .toObservable()

    /**
     * Same paging shape as fetchLeadsFeed and fetchAgencyFeed: a page size, a nullable cursor, the
     * time zone, FEED comments and no pinned comment. Only the operation document differs between
     * the three.
     */
    fun fetchLocalFeed(
        pageSize: Int,
        nextPage: String?
    ): Observable<LocalFeedQuery.Data> =
        apolloClient
            .query(
                LocalFeedQuery(
                    pageSize = Input.optional(pageSize),
                    nextPage = Input.optional(nextPage),
                    timeZone = getTimeZone(),
                    commentsMode = PagedCommentsMode.FEED,
                    pinnedCommentId = Input.absent()
                )
            )
            .toObservable()

    /**
     * Like fetchLocalFeed, but the caller's FeedType picks which topic feed the server returns;
     * feedType is a plain required variable, not an Input.
     */
    fun fetchTopicFeed(
        pageSize: Int,
        nextPage: String?,
        feedType: FeedType
    ): Observable<TopicFeedQuery.Data> =
        apolloClient
            .query(
                TopicFeedQuery(
                    pageSize = Input.optional(pageSize),
                    nextPage = Input.optional(nextPage),
                    feedType = feedType,
                    timeZone = getTimeZone(),
                    commentsMode = PagedCommentsMode.FEED,
                    pinnedCommentId = Input.absent()
                )
            )
            .toObservable()

    /**
     * Wraps its paging values in one PopularPostsFeedArgs object instead of separate top-level
     * variables, and passes no pinnedCommentId at all.
     */
    fun fetchPopularFeed(
        pageSize: Int,
        nextPage: String?,
        feedRequestId: String?,
        pinnedPostId: String?,
        popularPostTopic: PopularPostTopic?
    ): Observable<PopularFeedQuery.Data> =
        apolloClient
            .query(
                PopularFeedQuery(
                    input = PopularPostsFeedArgs(
                        pageSize = Input.optional(pageSize),
                        nextPage = Input.optional(nextPage),
                        feedRequestId = Input.optional(feedRequestId),
                        pinnedPostId = Input.optional(pinnedPostId),
                        topic = Input.optional(popularPostTopic?.fromModel())
                    ),
                    timeZone = getTimeZone(),
                    commentsMode = PagedCommentsMode.FEED
                )
            )
            .toObservable()

    fun fetchLeadsFeed(
        pageSize: Int,
        nextPage: String?
    ): Observable<LeadsFeedQuery.Data> =
        apolloClient
            .query(
                LeadsFeedQuery(
                    pageSize = Input.optional(pageSize),
                    nextPage = Input.optional(nextPage),
                    timeZone = getTimeZone(),
                    commentsMode = PagedCommentsMode.FEED,
                    pinnedCommentId = Input.absent()
                )
            )
            .toObservable()

    fun fetchAgencyFeed(
        pageSize: Int,
        nextPage: String?
    ): Observable<AgencyFeedQuery.Data> =
        apolloClient
            .query(
                AgencyFeedQuery(
                    pageSize = Input.optional(pageSize),
                    nextPage = Input.optional(nextPage),
                    timeZone = getTimeZone(),
                    commentsMode = PagedCommentsMode.FEED,
                    pinnedCommentId = Input.absent()
                )
            )
            .toObservable()

    /**
     * contentId is optional; a null is sent as an explicit null. The comments mode is DETAILS
     * rather than FEED.
     */
    fun fetchModerationFeed(
        contentId: String?,
        pageSize: Int,
        nextPage: String?
    ): Observable<ModerationFeedQuery.Data> =
        apolloClient
            .query(
                ModerationFeedQuery(
                    contentId = Input.optional(contentId),
                    pageSize = Input.optional(pageSize),
                    nextPage = Input.optional(nextPage),
                    timeZone = getTimeZone(),
                    commentsMode = PagedCommentsMode.DETAILS,
                    pinnedCommentId = Input.absent()
                )
            )
            .toObservable()

    /**
     * Either secureId or groupId may be given. Both are wrapped with Input.optional, so a missing
     * one is sent as null rather than left out.
     */
    fun fetchGroupsDetailFeed(
        pageSize: Int,
        nextPage: String?,
        secureId: String?,
        groupId: String?
    ): Observable<GroupsDetailPageQuery.Data> =
        apolloClient
            .query(
                GroupsDetailPageQuery(
                    pageSize = Input.optional(pageSize),
                    nextPage = Input.optional(nextPage),
                    timeZone = getTimeZone(),
                    commentsMode = PagedCommentsMode.DETAILS,
                    pinnedCommentId = Input.absent(),
                    secureId = Input.optional(secureId),
                    groupId = Input.optional(groupId)
                )
            )
            .toObservable()

    /**
     * Copies the model's latitude and longitude into a GeoPointInput centroid; no paging or time
     * zone is involved.
     */
    fun fetchNeigborhoods(
        geoPoint: GeoPointModel
    ): Observable<NeighborhoodsNearCentroidQuery.Data> =
        apolloClient
            .query(
                NeighborhoodsNearCentroidQuery(
                    centroid = GeoPointInput(
                        latDegrees = geoPoint.latitude,
                        lonDegrees = geoPoint.longitude
                    )
                )
            )
            .toObservable()

    /**
     * Takes no arguments, so the server resolves the current user from the client's session.
     */
    fun fetchCurrentUserNeighborhoodInfo(): Observable<CurrentUserNeighborhoodStatsQuery.Data> {
        return apolloClient.query(
            CurrentUserNeighborhoodStatsQuery()
        ).toObservable()
    }

    fun fetchNeighborhoodInfo(
        slugName: String
    ): Observable<NeighborhoodStatsQuery.Data> =
        apolloClient.query(
            NeighborhoodStatsQuery(slugName)
        ).toObservable()

    /**
     * Keeps the feed paging values in ContentFromHoodFeedArgs, next to the same supportedFeatures
     * that fetchPersonalizedFeed sends. The neighborhood slug, time zone and comment settings stay
     * top-level variables.
     */
    fun fetchNeighborhoodFeed(
        slugName: String,
        pageSize: Int,
        nextPage: String?,
        feedRequestId: String?
    ): Observable<ContentFromHoodFeedQuery.Data> =
        apolloClient.query(
            ContentFromHoodFeedQuery(
                slugName = slugName,
                timeZone = getTimeZone(),
                commentsMode = PagedCommentsMode.FEED,
                pinnedCommentId = Input.absent(),
                feedInput = ContentFromHoodFeedArgs(
                    pageSize = Input.optional(pageSize),
                    nextPage = Input.optional(nextPage),
                    feedRequestId = Input.optional(feedRequestId),
                    supportedFeatures = getSupportedFeatures()
                )
            )
        ).toObservable()

    /**
     * The mutation accepts a list but this sends exactly one entry; follow=false sends the same
     * shape to unfollow. The return type is inferred from toObservable.
     */
    fun setNeighborhoodFollowStatus(id: String, follow: Boolean) = apolloClient.mutate(
        SetNeighborhoodFollowStatusesMutation(
            SetNeighborhoodFollowStatusesInput(
                neighborhoodFollowStatuses = listOf(
                    NeighborhoodFollowStatusInput(
                        neighborhoodId = id,
                        follow = follow
                    )
                )
            )
        )
    ).toObservable()

    /**
     * Pin and unpin take only the post id, and their return types are inferred rather than
     * declared.
     */
    fun pinUserGroupPost(postId: String) =
        apolloClient
            .mutate(PinUserGroupPostMutation(PinUserGroupPostInput(postId = postId)))
            .toObservable()

    fun unpinUserGroupPost(postId: String) =
        apolloClient
            .mutate(UnpinUserGroupPostMutation(UnpinUserGroupPostInput(postId = postId)))
            .toObservable()

    /**
     * The only operation that forwards a caller-chosen comments mode and a real pinnedCommentId.
     * An id passes through emptyToNull before being wrapped, so whatever that returns for a blank
     * string is what the server receives.
     */
    fun fetchFeedItem(
        type: FeedItemQueryType,
        id: String,
        commentsMode: PagedCommentsMode,
        pinnedCommentId: String?
    ): Observable<FeedItemQuery.Data> =
        apolloClient.query(
            FeedItemQuery(
                feedItemQueryType = type,
                feedItemId = id,
                timeZone = getTimeZone(),
                commentsMode = commentsMode,
                pinnedCommentId = Input.optional(pinnedCommentId.emptyToNull())
            )
        ).toObservable()

    /**
     * Uses Input.fromNullable for every cursor argument, so a null is left out of the request
     * instead of sent as null. For example, first=20 with after=null sends only first and the time
     * zone.
     */
    fun fetchPagedComments(
        first: Int?,
        after: String?,
        last: Int?,
        before: String?
    ): Observable<PagedCommentsQuery.Data> =
        apolloClient
            .query(
                PagedCommentsQuery(
                    first = Input.fromNullable(first),
                    after = Input.fromNullable(after),
                    last = Input.fromNullable(last),
                    before = Input.fromNullable(before),
                    timeZone = getTimeZone()
                )
            )
            .toObservable()

    /**
     * Both reactor lookups take a single id and no paging; the comment and post variants differ
     * only in the operation document.
     */
    fun fetchCommentReactors(commentId: String): Observable<CommentReactorsQuery.Data> =
        apolloClient
            .query(CommentReactorsQuery(commentId))
            .toObservable()
    fun fetchPostReactors(postId: String): Observable<PostReactorsQuery.Data> =
        apolloClient
            .query(PostReactorsQuery(postId))
            .toObservable()

    /**
     * reactionName is a required String here but optional in the batch variant below.
     */
    fun reactToPost(postId: String, reactionName: String): Observable<AddReactionToPostMutation.Data> =
        apolloClient
            .mutate(
                AddReactionToPostMutation(AddReactionToPostInput(postId, reactionName))
            )
            .toObservable()
    /**
     * Sends one mutation for all listed posts with the same reaction; an empty list is passed
     * through as is.
     */
    fun reactToMultiplePosts(postIds: List<String>, reactionName: String):
        Observable<AddReactionsToPostsMutation.Data> =
            apolloClient
                .mutate(
                    AddReactionsToPostsMutation(
                        AddReactionsToPostsInput(postIds, Input.optional(reactionName))
                    )
                )
                .toObservable()

    /**
     * Removes by reaction id, not by post id; postShareId is optional and a null is sent as an
     * explicit null.
     */
    fun removeReactionFromPost(
        reactionId: String,
        postShareId: String?
    ): Observable<RemoveReactionFromPostMutation.Data> =
        apolloClient
            .mutate(
                RemoveReactionFromPostMutation(
                    RemoveReactionInput(reactionId, Input.optional(postShareId))
                )
            )
            .toObservable()
    /**
     * Takes post ids rather than reaction ids, unlike the single-post removal above.
     */
    fun removeReactionsFromMultiplePosts(postIds: List<String>):
        Observable<RemoveReactionsFromPostsMutation.Data> =
            apolloClient
                .mutate(
                    RemoveReactionsFromPostsMutation(RemoveReactionsFromPostsInput(postIds))
                )
                .toObservable()

    fun reactToComment(commentId: String, reactionName: String): Observable<AddReactionToCommentMutation.Data> =
        apolloClient
            .mutate(
                AddReactionToCommentMutation(
                    AddReactionToCommentInput(commentId, reactionName)
                )
            )
            .toObservable()

    /**
     * Reuses RemoveReactionInput with only the reaction id, leaving its share id at the generated
     * default.
     */
    fun removeReactionFromComment(reactionId: String): Observable<RemoveReactionFromCommentMutation.Data> =
        apolloClient
            .mutate(
                RemoveReactionFromCommentMutation(RemoveReactionInput(reactionId))
            )
            .toObservable()

    /**
     * Returned as a Completable, so callers learn only whether the mutation succeeded; any
     * response data is dropped.
     */
    fun deleteComment(commentId: String): Completable =
        apolloClient
            .mutate(
                DeleteCommentMutation(
                    DeleteCommentInput(commentId)
                )
            ).toCompletable()

    /**
     * Takes a fully built CreateCommentInput; this method adds only the time zone. The result is a
     * Single because a create yields exactly one response.
     */
    fun createComment(input: CreateCommentInput): Single<CreateCommentMutation.Data> =
        apolloClient
            .mutate(
                CreateCommentMutation(
                    input,
                    getTimeZone()
                )
            )
            .toSingle()

    /**
     * Identical arguments to createComment; only the operation document, and so the shape of the
     * returned Data, differs.
     */
    fun createCommentV2(
        input: CreateCommentInput
    ): Single<CreateCommentV2Mutation.Data> =
        apolloClient
            .mutate(
                CreateCommentV2Mutation(
                    input,
                    getTimeZone()
                )
            )
            .toSingle()

    /**
     * Unlike create, edit is returned as an Observable rather than a Single.
     */
    fun editComment(input: EditCommentInput):
        Observable<EditCommentMutation.Data> =
            apolloClient
                .mutate(
                    EditCommentMutation(input, getTimeZone())
                )
                .toObservable()

    /**
     * Passes the caller's MutePostInput through without adding a time zone or comment settings.
     */
    fun mutePost(input: MutePostInput): Observable<MutePostMutation.Data> =
        apolloClient.mutate(MutePostMutation(input)).toObservable()

    /**
     * Adds the same FEED comments mode and absent pinned comment as the feed queries, so the
     * returned post can be rendered like a feed item.
     */
    fun createPost(input: CreatePostInput): Single<CreatePostMutation.Data> =
        apolloClient
            .mutate(
                CreatePostMutation(
                    input = input,
                    timeZone = getTimeZone(),
                    commentsMode = PagedCommentsMode.FEED,
                    pinnedCommentId = Input.absent()
                )
            )
            .toSingle()

    /**
     * Same variables as createPost; only the operation document differs.
     */
    fun createPostV2(input: CreatePostInput): Single<CreatePostV2Mutation.Data> =
        apolloClient
            .mutate(
                CreatePostV2Mutation(
                    input = input,
                    timeZone = getTimeZone(),
                    commentsMode = PagedCommentsMode.FEED,
                    pinnedCommentId = Input.absent()
                )
            )
            .toSingle()

    /**
     * Returned as a Single like the post creates, with the same comment settings.
     */
    fun editPost(input: EditPostInput):
        Single<EditPostMutation.Data> =
            apolloClient
                .mutate(
                    EditPostMutation(
                        input = input,
                        timeZone = getTimeZone(),
                        commentsMode = PagedCommentsMode.FEED,
                        pinnedCommentId = Input.absent()
                    )
                )
                .toSingle()

    /**
     * Like deleteComment, the result is reduced to completion or error.
     */
    fun deletePost(postId: String): Completable =
        apolloClient
            .mutate(
                DeletePostMutation(
                    DeletePostInput(postId)
                )
            ).toCompletable()

    /**
     * Event mutations pass the caller's input straight through and add no time zone or comment
     * settings.
     */
    fun createEvent(input: CreateEventInput):
        Observable<CreateEventMutation.Data> =
            apolloClient
                .mutate(
                    CreateEventMutation(input)
                )
                .toObservable()

    fun updateEvent(input: UpdateEventInput): Observable<UpdateEventMutation.Data> =
        apolloClient
            .mutate(
                UpdateEventMutation(input)
            )
            .toObservable()

    /**
     * Unlike the post and comment deletes, this one returns the mutation Data as an Observable.
     */
    fun deleteEvent(eventId: String): Observable<DeleteEventMutation.Data> =
        apolloClient
            .mutate(
                DeleteEventMutation(
                    DeleteEventInput(eventId)
                )
            ).toObservable()

    /**
     * Sends only the post id, with no target state; what the post ends up as is read from the
     * returned Data.
     */
    fun togglePostComments(postId: String): Observable<TogglePostCommentingMutation.Data> =
        apolloClient.mutate(
            TogglePostCommentingMutation(
                TogglePostCommentingInput(postId)
            )
        ).toObservable()

    /**
     * Carries the time zone and FEED comment settings, so the response can include the post in
     * feed form.
     */
    fun setInterestForPost(postId: String, interestId: String):
        Observable<SetInterestForPostMutation.Data> =
            apolloClient
                .mutate(
                    SetInterestForPostMutation(
                        input = SetInterestForPostInput(postId, interestId),
                        timeZone = getTimeZone(),
                        commentsMode = PagedCommentsMode.FEED,
                        pinnedCommentId = Input.absent()
                    )
                )
                .toObservable()

    /**
     * Same extra variables as setInterestForPost, but only a post id is needed to clear the
     * interest.
     */
    fun removeInterestFromPost(postId: String):
        Observable<RemoveInterestFromPostMutation.Data> =
        apolloClient
            .mutate(
                RemoveInterestFromPostMutation(
                    input = RemoveInterestFromPostInput(postId),
                    timeZone = getTimeZone(),
                    commentsMode = PagedCommentsMode.FEED,
                    pinnedCommentId = Input.absent()
                )
            )
            .toObservable()

    /**
     * Poll vote and close both return a Single and take only ids.
     */
    fun votePoll(pollId: String, pollOptionId: String): Single<VotePollMutation.Data> =
        apolloClient.mutate(
            VotePollMutation(
                VotePollInput(pollId, pollOptionId)
            )
        ).toSingle()

    fun closePoll(pollId: String): Single<ClosePollMutation.Data> =
        apolloClient.mutate(
            ClosePollMutation(
                ClosePollInput(pollId)
            )
        ).toSingle()

    /**
     * The timestamp field is left out entirely with Input.absent(), so no client clock value is
     * sent.
     */
    fun setPersonalizedFeedLastFetchedTimestamp(): Completable {
        return apolloClient.mutate(
            SetPersonalizedFeedLastFetchedTimestampMutation(
                SetLastFetchedTimestampInput(Input.absent())
            )
        ).toCompletable()
    }

    /**
     * Takes no arguments; the result is a Single because the query is read once, not streamed.
     */
    fun fetchAvailableAudiences(): Single<AvailableAudiencesQuery.Data> {
        return apolloClient.query(AvailableAudiencesQuery()).toSingle()
    }

    fun fetchGeotaggingNux(): Single<GeotaggingNUXQuery.Data> {
        return apolloClient.query(GeotaggingNUXQuery()).toSingle()
    }

    /**
     * notes is optional and sent as an explicit null when missing; contentId and choiceId are
     * required.
     */
    fun submitModerationChoice(
        contentId: String,
        choiceId: String,
        notes: String?
    ): Observable<SubmitModerationChoiceMutation.Data> {
        return apolloClient.mutate(
            SubmitModerationChoiceMutation(
                SubmitModerationChoiceInput(
                    contentId = contentId,
                    choiceId = choiceId,
                    notes = Input.optional(notes)
                )
            )
        ).toObservable()
    }

    /**
     * Needs only the content id, with no choice id.
     */
    fun clearModerationChoice(
        contentId: String
    ): Observable<ClearModerationChoiceMutation.Data> {
        return apolloClient.mutate(
            ClearModerationChoiceMutation(
                ClearModerationChoiceInput(contentId = contentId)
            )
        ).toObservable()
    }

    /**
     * Like submitModerationChoice but without a choice id. A null note is sent as an explicit
     * null.
     */
    fun addNotesToModerationChoice(
        contentId: String,
        notes: String?
    ): Observable<AddNotesToModerationChoiceMutation.Data> {
        return apolloClient.mutate(
            AddNotesToModerationChoiceMutation(
                AddNotesToModerationChoiceInput(
                    contentId = contentId,
                    notes = Input.optional(notes)
                )
            )
        ).toObservable()
    }

    /**
     * totalResults fills the query's first argument. A null is still sent as an explicit null
     * because it uses Input.optional.
     */
    fun fetchGeoPoint(
        lat: Double,
        lon: Double,
        totalResults: Int?
    ): Single<GeoPointSearchQuery.Data> {
        return apolloClient.query(
            GeoPointSearchQuery(
                GeoPointSearchArgs(
                    point = GeoPointInput(latDegrees = lat, lonDegrees = lon),
                    first = Input.optional(totalResults)
                )
            )
        ).toSingle()
    }

    fun fetchUserGeoPoint(): Single<MeGeoPointQuery.Data> {
        return apolloClient.query(
            MeGeoPointQuery()
        ).toSingle()
    }

    /**
     * Always sends the reference point, built from the model's coordinates, alongside the
     * free-text query.
     */
    fun fetchGeoLocation(
        query: String,
        geoPoint: GeoPointModel
    ): Observable<GeoLocationSearchQuery.Data> {
        return apolloClient.query(
            GeoLocationSearchQuery(
                GeoLocationSearchArgs(
                    query = query,
                    referencePoint = Input.optional(
                        GeoPointInput(
                            latDegrees = geoPoint.latitude,
                            lonDegrees = geoPoint.longitude
                        )
                    )
                )
            )
        ).toObservable()
    }

    /**
     * The post id is sent as shareId, and isUndo=true sends undo=true through the same mutation to
     * reverse an earlier removal.
     */
    fun removePostFromPopularFeed(
        removePostId: String,
        isUndo: Boolean
    ): Observable<RemovePopularPostMutation.Data> {
        return apolloClient.mutate(
            RemovePopularPostMutation(
                input = RemovePopularPostInput(
                    shareId = removePostId,
                    undo = isUndo
                )
            )
        ).toObservable()
    }

    /**
     * Takes no arguments and returns an Observable of the tabs query result.
     */
    fun fetchFeedNavigationTabs():
        Observable<FeedNavigationTabsQuery.Data> {
        return apolloClient.query(
            FeedNavigationTabsQuery()
        ).toObservable()
    }

    /**
     * Reads the JVM default time zone id, for example Europe/Berlin, on every call, so a change to
     * the device zone takes effect on the next request without recreating this class.
     */
    private fun getTimeZone() = TimeZone.getDefault().id
    /**
     * Built fresh on each call from the two lists above. The third field is always sent as true,
     * and every field is wrapped with Input.optional so none is left out.
     */
    private fun getSupportedFeatures(): Input<SupportedFeatures> = Input.optional(
        SupportedFeatures(
            Input.optional(getSupportedRollupTypes()),
            Input.optional(getSupportedCardTypes()),
            Input.optional(true)
        )
    )
}

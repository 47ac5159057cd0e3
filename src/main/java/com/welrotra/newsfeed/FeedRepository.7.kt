package com.welrotra.newsfeed

import com.welrotra.apollo.type.CreateGeoLocationInput
import com.welrotra.apollo.type.GeoPointInput
import com.welrotra.apollo.type.GeoTagInput
import com.welrotra.apollo.type.MetadataInput
import com.welrotra.apollo.type.TagInput
import com.welrotra.apollo.type.TagType
import com.welrotra.base.Clock
import com.welrotra.base.dagger.GQLReposScope
import com.welrotra.core.rx.NonNullRxState
import com.welrotra.core.rx.Optional
import com.welrotra.core.rx.toOptional
import com.welrotra.feedmodel.BasicPostFeedModel
import com.welrotra.feedmodel.CommentMetadataModel
import com.welrotra.feedmodel.Interactable
import com.welrotra.feedmodel.ModeratableFeedModel
import com.welrotra.feedmodel.ReactionSummariesModel
import com.welrotra.gql.toFeedModel
import com.welrotra.gql.toModel
import com.welrotra.libraries.preferencestore.PreferenceStore
import com.welrotra.network.ApiConstants
import com.welrotra.store.ContentStore
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.toInput
import dagger.Lazy
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

@GQLReposScope
class FeedRepository @Inject constructor(
    private val restClient: Lazy<FeedClient>,
    private val gqlClient: FeedGraphQLClient,
    private val state: NonNullRxState<FeedsState>,
    private val contentStore: Lazy<ContentStore>,
    private val preferenceStore: Lazy<PreferenceStore>,
    private val clock: Clock,
) {
    /**
     * When the story is not cached the vote still goes through, but the result is empty and
     * nothing is stored.
     */
    fun submitPollVote(storyId: String, pollId: String, optionId: String): Single<Optional<BasicPostFeedModel>> =
        gqlClient.votePoll(pollId, optionId).map { submission ->
            Optional(
                getFeedModelById<BasicPostFeedModel>(storyId)?.copy(
                    poll = submission.votePoll.poll.fragments.pollFragment.toModel(),
                ).also(::storeFeedModel)
            )
        }

    fun closePoll(storyId: String, pollId: String): Single<Optional<BasicPostFeedModel>> =
        gqlClient.closePoll(pollId).map { submission ->
            getFeedModelById<BasicPostFeedModel>(storyId)?.run {
                // The poll is closed, so the close action is turned off on the cached copy.
                this.copy(
                    poll = submission.closePoll.poll.fragments.pollFragment.toModel(),
                    actions = actions?.copy(closePoll = false)
                )
            }.also { storeFeedModel(it) }.toOptional()
        }

    /**
     * singleOrError fails unless exactly one result arrives, and the story must already be cached
     * or the !! throws.
     */
    fun toggleDiscussion(storyId: String): Single<Interactable> = gqlClient.togglePostComments(storyId)
        .singleOrError()
        .map { item ->
            item.togglePostCommenting.post
        }.map { result ->
            getFeedModelById<Interactable>(storyId)!!.withActions(
                result.actions.fragments.postActionsFragment.toModel()
            )
        }

    /**
     * The flag is true only for POST content.
     */
    fun getReactors(contentId: String, contentType: ApiConstants.ContentType): Observable<ReactionSummariesModel> =
        gqlClient.fetchReactors(contentId, contentType == ApiConstants.ContentType.POST)
            .map { it.toModel() }

    // Builds the mutation metadata from the comment's tags and its first geo tag; a geo tag
    // without a place id is sent as a new geolocation made from its token and coordinates.
    private fun CommentMetadataModel.toGQLInput(): MetadataInput = MetadataInput(
        tags = Input.fromNullable(tags.map {
            // A tag type of 1 maps to USER; every other value becomes UNKNOWN__.
            TagInput(
                type = if (it.type == 1) TagType.USER else TagType.UNKNOWN__,
                entityId = it.entityId.toString(),
                displayName = Input.fromNullable(it.displayName),
                startIndex = it.startIndex,
                endIndex = it.endIndex,
            )
        }),
        geoTags = geoTag.firstOrNull()?.let {
            // Only the first geo tag is sent; with none, an empty list is sent.
            listOf(
                GeoTagInput(
                    geoPlaceId = it.id.toInput(),
                    createGeolocation = (if (it.id.isNullOrEmpty()) {
                        // Used only when there is no place id; coordinates must then be present or
                        // this throws.
                        CreateGeoLocationInput(
                            token = it.token.toInput(),
                            coordinates = GeoPointInput(
                                latitude = it.coordinates!!.latitude,
                                longitude = it.coordinates!!.longitude,
                            )
                        )
                    } else {
                        null
                    }).toInput(),
                )
            )
        }.orEmpty().toInput(),
    )

    private var shouldRefreshFeed = false
    fun shouldRefreshFeed(): Boolean {
        // Without a user session there is no key, so this always answers false.
        val key = createLastFeedFetchTimeKey() ?: return false
        // A user with no stored fetch time reads 0, so the elapsed time is huge and a refresh is
        // due.
        val timeLastRefresh = preferenceStore.get().getLong(key, 0L)
        // Refresh once more than 30 minutes have passed since the last fetch
        return (clock.currentTimeMillis() - timeLastRefresh) > 1800000L
    }

    fun resendEmailVerification(): Completable = restClient.get().resendEmailVerification()

    fun cleanup() {
        // Resets the shared feed state to a fresh default.
        state.onNext(FeedsState())
    }

    private fun createLastFeedFetchTimeKey(): String? {
        // The key holds the session id, so each signed-in user has a separate last-fetch time.
        return contentStore.get().currentUserSession?.let {
            "LAST_NEWS_FEED_DATE_TIME_${it.id}"
        }
    }

    fun tagPostInterest(
        postId: String,
        channelId: String,
    ): Single<BasicPostFeedModel> {
        // singleOrError fails unless the call emits exactly one item; the new model replaces the
        // cached post.
        return gqlClient.setInterestForPost(postId, channelId).map {
            with(it.setInterestForPost.post.fragments.postFragment) {
                this.toFeedModel(false).also(::storeFeedModel)
            }
        }.singleOrError()
    }

    fun removePostInterest(postId: String): Single<BasicPostFeedModel> {
        return gqlClient.removeInterestFromPost(postId).map {
            with(it.removeInterestFromPost.post.fragments.postFragment) {
                this.toFeedModel(false).also(::storeFeedModel)
            }
        }.singleOrError()
    }

    // Moderation
    fun submitModerationChoice(
        choiceId: String,
        welrotraId: String,
        postId: String,
        commentId: String? = null,
        notes: String? = null,
    ): Completable {
        // The cache is updated as a side effect; ignoreElements keeps only completion or error.
        return gqlClient.submitModerationChoice(welrotraId, choiceId, notes).map {
            // A null summary from the server is copied as-is and clears the cached summary.
            it.submitModerationChoice.content.moderationInfo.fragments.moderationInfoFragment.moderationSummaryV3?.fragments?.toModel()
        }.doOnNext { updatedModSummary ->
            getFeedModelById<ModeratableFeedModel>(postId)?.run {
                // Only a non-null comment id on an Interactable model updates a comment; otherwise
                // the summary goes on the post itself.
                if (commentId == null || this !is Interactable) {
                    withModerationInfo(
                        moderationInfo = this.moderationInfo?.copy(moderationSummary = updatedModSummary)
                    )
                } else {
                    val existingComment = this.getCommentById(commentId)
                    // The comment must already be in the cached post; if it is missing this throws
                    // and the Completable fails.
                    val updatedComment = existingComment!!
                        .copy(moderationInfo = existingComment.moderationInfo?.copy(moderationSummary = updatedModSummary))
                    this.updateOrAddComment(updatedComment)
                }
            }.also(::storeFeedModel)
        }.ignoreElements()
    }

    fun clearModerationChoice(
        welrotraId: String,
        postId: String,
        commentId: String? = null,
    ): Completable {
        // Clearing replaces the whole moderation info, while submitting replaces only its summary.
        return gqlClient.clearModerationChoice(welrotraId).map {
            it.clearModerationChoice.content.moderationInfo.fragments.moderationInfoFragment.toModel()
        }.doOnNext { updatedModInfo ->
            getFeedModelById<ModeratableFeedModel>(postId)?.run {
                if (commentId == null || this !is Interactable) {
                    this.withModerationInfo(updatedModInfo)
                } else {
                    this.updateOrAddComment(
                        this.getCommentById(commentId)!!
                            .copy(moderationInfo = updatedModInfo)
                    )
                }
            }.also(::storeFeedModel)
        }.ignoreElements()
    }
}

/*
 * Keeps the intro post flow data in one RxState and uses it to check, build and submit an intro
 * post. initFetch loads the backend flow data into that state. emitIntroPostData and mutateState
 * let callers read the state and replace it. createAndSubmitIntroPost reads the current value for
 * the minimum length, subject and audience, then writes the new post's IDs back into the same
 * state. If it runs before any data is loaded, the subject is null and the call fails.
 */
package com.welrotra.intropostnetworking.repository

import com.apollographql.apollo.api.Input
import com.welrotra.apollo.type.CreatePostInput
import com.welrotra.apollo.type.MetadataInput
import com.welrotra.apollo.type.PostCategory
import com.welrotra.apollo.type.PostSource
import com.welrotra.core.rx.RxState
import com.welrotra.core.rx.mapPresent
import com.welrotra.intropostnetworking.api.IntroPostApi
import com.welrotra.intropostnetworking.model.IntroPostCard
import com.welrotra.intropostnetworking.model.IntroPostData
import io.reactivex.Completable
import io.reactivex.Observable

/**
 * Repository to load the Intro Post Flow data and submit a new intro post.
 */
class IntroPostRepository(
    private val api: IntroPostApi
) {

    private val rxState = RxState<IntroPostData>()

    fun createAndSubmitIntroPost(
        body: String?
    ): Completable {
        val currentData = rxState.currentValue
        // The minimum is 0 when nothing is loaded or the selected card is not a FreeFormCard, and
        // a null body counts as length 0.
        val minCharCount = (currentData?.selectedCard as? IntroPostCard.FreeFormCard)?.minCharCount ?: 0
        val bodyLength = body?.length ?: 0
        val subject = currentData?.title
        val selectedAudienceIds = currentData?.selectedAudience?.selectedAudienceIds
        val ownNeighborhoodId = currentData?.ownNeighborhoodId

        return when {
            // This check runs before the blank check. With a minimum of 50 and a 30-character
            // body, the caller gets MIN_COUNT_ERROR even if the body is blank.
            minCharCount > bodyLength ->
                Completable.error(Throwable(MIN_COUNT_ERROR))
            // The subject is the loaded title, and the request fails if either the subject or the
            // body is null or blank.
            subject.isNullOrBlank() || body.isNullOrBlank() ->
                Completable.error(Throwable("Subject and/or neighborhoodId cannot be null"))
            else -> {
                var createPostInput = CreatePostInput(
                    body = Input.optional(body),
                    category = Input.optional(PostCategory.GENERAL),
                    metadata = Input.optional(MetadataInput(isIntroPost = Input.optional(true))),
                    subject = Input.optional(subject),
                    postSource = PostSource.MOBILE_ANDROID
                )

                // Selected audience IDs take priority over the neighborhood ID. With own "A" and
                // selected ["B","C"], nearbySelectiveHoods becomes ["A","B","C"] and
                // neighborhoodId is not set. With no selection, only neighborhoodId is sent. With
                // neither, the post carries no location field.
                createPostInput = when {
                    !selectedAudienceIds.isNullOrEmpty() -> {
                        // The own neighborhood is sent together with the selected nearby ones
                        createPostInput.copy(
                            nearbySelectiveHoods = Input.optional(
                                buildList {
                                    ownNeighborhoodId?.let { add(it) }
                                    addAll(selectedAudienceIds)
                                }
                            )
                        )
                    }
                    !ownNeighborhoodId.isNullOrEmpty() -> createPostInput.copy(neighborhoodId = Input.optional(ownNeighborhoodId))
                    else -> createPostInput
                }

                api.submitIntroPost(createPostInput)
                    .doOnNext { data ->
                        val postWithoutRepost = data.createPost.post.fragments.postFragment.fragments.postWithoutRepostFragment
                        // The state is updated only when the API emits. The returned Completable
                        // finishes when the API stream does, and no data is passed on.
                        rxState.mutate {
                            it.setPostIds(
                                legacyPostId = postWithoutRepost.legacyPostId,
                                welrotraId = postWithoutRepost.id
                            )
                        }
                    }
                    .ignoreElements()
            }
        }
    }

    /**
     * Loads the intro post flow data from the backend into the state.
     */
    fun initFetch(): Completable {
        // Each emission replaces the whole state, which discards any selections or post IDs set
        // earlier.
        return api.fetchIntroPostFlow()
            .doOnNext { data -> rxState.onNext(data.toIntroPostData()) }
            .ignoreElements()
    }

    fun emitIntroPostData(): Observable<IntroPostData> = rxState.asObservable().mapPresent()

    fun mutateState(updatedState: IntroPostData?) {
        // A null argument leaves the state unchanged. A non-null one replaces it outright and
        // ignores the previous value.
        updatedState?.let { rxState.mutate { updatedState } }
    }
}

/*
 * Loads the signed-in user's session and reads or changes that user's profile settings, using one
 * REST current-user API and one GraphQL API. The session fetch runs the REST user call and the
 * GraphQL profile query at the same time and joins their results. Launch-control experiments, the
 * autoplay preference and the unverified-feed flag are copied onto the session wrapper, which is
 * then stored in CurrentUserRepository and ContentStore. The fetch-and-return methods read the
 * first session value back from the repository only after that store step completes. Each of the
 * other methods maps one GraphQL response into an app model.
 */
package com.welrotra.currentuser

import com.welrotra.analytic.StaticTrackingAction
import com.welrotra.analytic.Tracking
import com.welrotra.api.common.CurrentUserApi
import com.welrotra.api.common.CurrentUserRepository
import com.welrotra.api.common.NewsPage
import com.welrotra.api.common.Profiles
import com.welrotra.api.common.logger
import com.welrotra.api.common.toProfiles
import com.welrotra.apollo.CurrentUserProfileQuery
import com.welrotra.apollo.fragment.FeedOrderingModeFragment
import com.welrotra.apollo.fragment.VideoPreferencesFragment
import com.welrotra.config.AppConfigRepository
import com.welrotra.core.rx.Optional
import com.welrotra.core.rx.toOptional
import com.welrotra.feedmodel.FollowedNeighborhoods
import com.welrotra.feedordering.FeedOrdering
import com.welrotra.feedordering.FeedSettingsData
import com.welrotra.gql.toModel
import com.welrotra.model.LaunchControl
import com.welrotra.model.user.CurrentUserSession
import com.welrotra.model.user.CurrentUserSessionWrapper
import com.welrotra.store.ContentStore
import com.welrotra.util.AuthUtils
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

class GQLCurrentUserRepository(
    private val gqlCurrentUserApi: GQLCurrentUserApi,
    internal val currentUserRepository: CurrentUserRepository,
    private val currentUserApi: CurrentUserApi,
    internal val appConfigRepository: AppConfigRepository,
    internal val contentStore: ContentStore,
    internal val tracking: Tracking,
) {

    /**
     * Fetches current user session data from various sources and stores it in the repository.
     *
     * @param resetFcs A boolean indicating whether the app config repository should be cleared after setting the current user session. Defaults to false.
     * @param isSignIn A boolean indicating whether the current operation is a sign-in operation. Defaults to false.
     * @return A [Completable] that completes when the current user session is successfully fetched and stored, or errors if the current user session could not be fetched.
     */
    fun fetchCurrentUserSession(
        resetFcs: Boolean = false,
        isSignIn: Boolean = false
    ): Completable {
        /**
         * Combines the current user session with the GraphQL profile data: launch controls,
         * video preferences and the unverified feed flag are copied onto the session wrapper.
         */
        val zipper =
            BiFunction { currentUserSessionWrapper: CurrentUserSessionWrapper, currentUserProfileQueryData: CurrentUserProfileQuery.Data ->
                currentUserSessionWrapper.apply {
                    // putAll overwrites any existing entry with the same experiment name; when the
                    // profile query has failed, the fallback's empty list adds nothing.
                    launchControls.putAll(toLaunchControlModels(currentUserProfileQueryData.launchControlExperiments))
                    // A missing me, user or fragment gives an empty map, so videoConfig keeps
                    // whatever it already held.
                    videoConfig.putAll(toVideoPrefsMap(currentUserProfileQueryData.me?.user?.fragments?.videoPreferencesFragment?.videoPreferences))
                    // The assignment always runs, so a failed profile query (me = null) sets the
                    // flag to null rather than leaving an earlier value.
                    profile.hasUnverifiedFeed =
                        currentUserProfileQueryData.me?.user?.hasUnverifiedFeed
                }
            }
        // Each source is subscribed on its own new thread, so the two calls run concurrently and
        // zipWith waits for both. Only the GraphQL side falls back on error; a REST failure fails
        // the whole Completable.
        return currentUserApi.getCurrentUser().subscribeOn(Schedulers.newThread()).zipWith(
                gqlCurrentUserApi.fetchCurrentUserProfile()
                    .subscribeOn(Schedulers.newThread())
                    .onErrorReturn {
                        // Fall back to empty profile data so the session fetch can still succeed
                        CurrentUserProfileQuery.Data(
                            launchControlExperiments = emptyList(),
                            me = null
                        )
                    },
                zipper
            ).doOnSuccess { currentUserSessionWrapper ->
                // Set additional stuff on session
                if (isSignIn) {
                    // Success is tracked only for sign-in; the matching attempt event is sent by
                    // fetchAndReturnCurrentUserSessionForSignIn.
                    track(StaticTrackingAction.GET_CURRENT_USER_API_SUCCESS)
                }
                // The repository is updated before the Completable finishes, which the
                // fetch-and-return methods rely on when they read the session back.
                currentUserRepository.setCurrentUserSession(currentUserSessionWrapper.profile)
                if (resetFcs) {
                    // Only the sign-in path passes resetFcs = true, so the app config is cleared
                    // just after a new user's session is stored.
                    appConfigRepository.clear()
                }

                contentStore.updateCurrentUserSession(currentUserSessionWrapper)
            }.doOnError { e ->
                // Only track sign in failures here
                if (isSignIn) {
                    // doOnError only observes the error, so it still reaches the subscriber after
                    // tracking.
                    AuthUtils.handleAuthFailure(
                        tracking,
                        e,
                        StaticTrackingAction.GET_CURRENT_USER_API_FAILURE,
                        StaticTrackingAction.GET_CURRENT_USER_API_FAILURE_NO_CONNECTION,
                        StaticTrackingAction.GET_CURRENT_USER_API_FAILURE_OTHER
                    )
                }
            }
            .ignoreElement()
    }

    /**
     * andThen subscribes to the repository stream only after the fetch completes, and firstOrError
     * takes its first emission or errors if the stream ends empty.
     */
    fun fetchAndReturnCurrentUserSession(): Single<CurrentUserSession> {
        return fetchCurrentUserSession().andThen(
            currentUserRepository.currentUserSession(true).firstOrError()
        )
    }

    fun fetchAndReturnCurrentUserSessionForSignIn(): Single<CurrentUserSession> {
        // This event is sent when the method is called, not when the returned Single is
        // subscribed, so it fires even if nothing subscribes.
        track(StaticTrackingAction.GET_CURRENT_USER_API_ATTEMPT)
        return fetchCurrentUserSession(true, isSignIn = true)
            .andThen(
                currentUserRepository.currentUserSession(true).firstOrError()
            )
    }

    private fun trackSignInFailure(
        rxError: Throwable,
        eventName: String,
    ) {
        tracking.trackAction(eventName)
        logger.e(rxError, eventName)
    }

    /**
     * Sends the action's event name to analytics and writes the same name to the log.
     */
    internal fun track(action: StaticTrackingAction) {
        tracking.trackAction(action.eventName)
        logger.m(action.eventName)
    }

    /**
     * Maps the video preferences to video config entries, or an empty map when there are none.
     */
    fun toVideoPrefsMap(videoPreferences: VideoPreferencesFragment.VideoPreferences?) = videoPreferences?.let {
        // Only the autoplay option is carried; an option named X gives {"autoplay" to X}.
        mapOf("autoplay" to it.selectedAutoplayOption.fragments.videoAutoplayOptionFragment.name)
    } ?: emptyMap()

    /**
     * Transform a list of [CurrentUserProfileQuery.LaunchControlExperiment] into [LaunchControl] models keyed by name
     */
    fun toLaunchControlModels(
        launchControls: List<CurrentUserProfileQuery.LaunchControlExperiment>? = null
    ): Map<String, LaunchControl> {
        // associateBy keeps the last experiment for a repeated name; two entries named "a" leave
        // only the second in the map.
        return launchControls?.map {
            LaunchControl(
                name = it.name,
                revisionName = it.experimentRevisionName,
                shouldLogExposures = it.shouldLogExposures,
                treatmentGroup = it.treatmentGroup,
                isEnabled = it.isEnabled
            )
        }?.associateBy(
            LaunchControl::name
        ) ?: emptyMap()
    }

    fun fetchProfiles(): Observable<Profiles> =
        gqlCurrentUserApi.fetchProfiles()
            .map { it.toProfiles() }

    fun fetchProfilesBlockList(): Single<List<String>?> =
        gqlCurrentUserApi.fetchProfilesBlockList()
            .map {
                // The result is null when me or blockedProfiles is absent, and an empty list when
                // the profile exists but blocks no one.
                it.me?.blockedProfiles?.map { restrictedProfile ->
                    restrictedProfile.id
                }
            }

    /**
     * Fetch [NewsPage] from the backend and return or null if the model
     * is not contained in the response (not a news page account)
     */
    fun fetchNewsPageData(): Observable<NewsPage?> =
        gqlCurrentUserApi.fetchNewsPageData()
            .map { response ->
                response.me?.ownedNewsPage?.let {
                    // The legacy id, not a GraphQL node id, becomes the NewsPage id.
                    NewsPage(
                        id = it.legacyId,
                        name = it.name,
                        url = it.url
                    )
                }
            }

    /**
     * The response must contain me and its user; if either is null, the !! throws inside map and
     * the Single errors.
     */
    fun fetchFeedOrdering(): Single<FeedSettingsData> =
        gqlCurrentUserApi.fetchFeedOrdering()
            .map { response ->
                val user = response.me!!.user!!
                FeedSettingsData(
                    availableOrderings = user.feedOrderingModePreferences.availableOrderingModes.map {
                        it.fragments.feedOrderingModeFragment.toModel()
                    },
                    currentOrdering = user.feedOrderingModePreferences.orderingMode.fragments.feedOrderingModeFragment.toModel(),
                    hideDistributedContent = user.hideDistributedContent,
                    hidePopularPosts = user.hidePopularPosts,
                )
            }

    /**
     * A member extension, so it can only be called inside this class, as fetchFeedOrdering does
     * for each ordering mode.
     */
    fun FeedOrderingModeFragment.toModel() = FeedOrdering(displayName, name)

    fun setFeedOrdering(mode: FeedOrdering): Single<Optional<String>> =
        gqlCurrentUserApi.setFeedOrdering(mode.orderingMode)
            .map {
                // Wraps the selection message the server returns for the new mode, which may be
                // absent.
                it.setOrderingMode.selectionMessage.toOptional()
            }

    fun setHideDistributedContent(hide: Boolean): Single<Boolean> =
        gqlCurrentUserApi.setHideDistributedContent(hide)
            .map {
                // Emits the value the server reports after the update, not the hide argument that
                // was sent.
                it.updateHideDistributedContent.user.hideDistributedContent
            }

    fun setHidePopularPost(hide: Boolean): Single<Boolean> =
        gqlCurrentUserApi.setHidePopularPost(hide)
            .map {
                // Emits the mutation's success flag, not the resulting setting.
                it.updateHidePopularPosts.success
            }

    fun blockUser(restricteeId: String, block: Boolean): Single<String?> =
        gqlCurrentUserApi.blockUser(restricteeId, block)
            .map {
                // Emits the id of the restrictee the server returns, for both block and unblock.
                it.updateUserBlockStatus.restrictee.let {
                    it.id
                }
            }

    fun followedNeighborhoods(): Single<FollowedNeighborhoods> = gqlCurrentUserApi.followedNeighborhoods()
        .map {
            // Null when the user has no home neighborhood, in which case no followed entry matches
            // it.
            val homeNeighborhoodId = it.me?.neighborhood?.id
            // Missing me, neighborhood or edges yields an empty list rather than null.
            val nearbyNeighborhoods = it.me?.neighborhood?.nearbyNeighborhoods?.edges
                ?.map {
                    it.fragments.neighborhoodEdgeFragment.node.fragments.neighborhoodFragment.toModel(
                        isNearby = true
                    )
                }
                .orEmpty()

            val otherNeighborhoods = it.me?.user?.followedNeighborhoods?.edges
                ?.mapNotNull {
                    val fragment =
                        it.fragments.neighborhoodEdgeFragment.node.fragments.neighborhoodFragment.toModel(
                            isNearby = false
                        )

                    // Followed neighborhoods already listed as nearby, or equal to the home one,
                    // are dropped. With home 1, nearby [2, 3] and followed [1, 3, 4], otherHoods
                    // is [4].
                    if (nearbyNeighborhoods.find { it.id == fragment.id } != null || fragment.id == homeNeighborhoodId) null
                    else fragment
                }
                .orEmpty()

            // The home neighborhood itself appears in neither list.
            FollowedNeighborhoods(
                nearbyHoods = nearbyNeighborhoods,
                otherHoods = otherNeighborhoods,
            )
        }

    /**
     * Each call runs a full session fetch and store, and a null first name becomes an empty
     * string.
     */
    fun getFirstName(): Single<String> = fetchAndReturnCurrentUserSession().map {
        it.firstName.orEmpty()
    }
}

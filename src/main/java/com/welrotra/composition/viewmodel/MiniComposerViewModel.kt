/*
 * Drives a small composer for a prompted post with MvRx, where every change replaces the immutable
 * MiniComposerState through a copy. At construction it loads the author and audience choices
 * together and loads a geotagging NUX model. Text, media, upload progress and audience choice
 * accumulate in the state. `submit` then reads that state, together with the location held in the
 * geotag cache, and sends one post, storing each async step in `createPost`. The companion builds
 * the initial state from fragment arguments and wires the repositories and a tracking object whose
 * context comes from those same arguments.
 */
package com.welrotra.composition.viewmodel

import android.net.Uri
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.ViewModelContext
import com.welrotra.api.common.CurrentUserRepository
import com.welrotra.api.common.logger as rxLogger
import com.welrotra.apollo.type.NUXName
import com.welrotra.application.CoreInjectorProvider
import com.welrotra.composition.dagger.CompositionComponent
import com.welrotra.composition.fragment.MiniComposerFragment
import com.welrotra.composition.model.CompositionData
import com.welrotra.composition.model.CompositionRepository
import com.welrotra.composition.tracking.CompositionTracking
import com.welrotra.contentCreation.shared.utils.getUploadedMediaPaths
import com.welrotra.core.mvrx.MvRxViewModel
import com.welrotra.feedmodel.AvailableAudienceModel
import com.welrotra.feedmodel.SchematizedResponse
import com.welrotra.geotagging.GeoTagPickerLocationCache
import com.welrotra.media.SelectableMedia
import com.welrotra.media.StoredMediaWithProgress
import com.welrotra.model.user.CurrentUserSession
import com.welrotra.networking.nux.NuxNameRepository
import com.welrotra.newsfeed.FeedRepository
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions

/**
 * The injected repositories are used only for calls; the view model itself holds no data outside
 * the MvRx state, apart from what `geoTagCache` and `feedRepository` keep.
 */
class MiniComposerViewModel(
    initialState: MiniComposerState,
    val compositionRepository: CompositionRepository,
    val currentUserRepository: CurrentUserRepository,
    val tracking: CompositionTracking,
    val nuxNameRepository: NuxNameRepository,
    val feedRepository: FeedRepository,
    val geoTagCache: GeoTagPickerLocationCache,
) : MvRxViewModel<MiniComposerState>(initialState) {

    /**
     * Runs once per view model instance, so author, audiences and the geotag NUX are each loaded a
     * single time.
     */
    init {
        // `zip` produces one pair only after both sources emit, so author fields and audiences
        // land in the same state update; `firstOrError` takes just the first session, so later
        // session changes do not reach the state.
        Single.zip(
            currentUserRepository.currentUserSession().firstOrError(),
            compositionRepository.getAudiences(fetchGroups = false),
            BiFunction<CurrentUserSession, List<AvailableAudienceModel>, Pair<CurrentUserSession, List<AvailableAudienceModel>>>
            { currentUserSession, audiences -> Pair(currentUserSession, audiences) },
        ).subscribeState {
            val currentUserSession = it.first
            val audiences = it.second
            copy(
                authorName = currentUserSession.canonicalName,
                authorAvatar = currentUserSession.photoUrl,
                audiences = audiences,
                selectedAudience = audiences.firstOrNull { audience -> audience.isSelected },
            )
        }
        // Recorded at construction, independent of whether the loads above succeed.
        tracking.trackComposeView()

        // The model stays in state until one of the geotag mark methods sets it back to null.
        compositionRepository.getGeotaggingNux().subscribeState { nuxModel ->
            copy(geotagNUX = nuxModel)
        }
    }

    /**
     * Mark the all audiences nux as complete and reset the nux state
     */
    fun markAllAudienceNuxAsCompleted(contentId: String?) {
        // The state is cleared before the network call, so the NUX disappears at once whether or
        // not marking succeeds; a failure is only logged.
        resetNuxState()
        nuxNameRepository.markNuxComplete(NUXName.ALL_AUDIENCE, contentId)
            .subscribe(
                Functions.EMPTY_ACTION,
                Consumer<Throwable> { throwable -> rxLogger.e(throwable, "Failed to mark all audience nux as complete") },
            )
    }

    /**
     * Mark composer geotag nux as complete
     */
    fun markGeotaggingNuxComplete(contentId: String?) {
        // The NUX is hidden locally first; a failure of the completion call is only logged and
        // does not restore it.
        setState { copy(geotagNUX = null) }
        nuxNameRepository.markNuxComplete(NUXName.GEOTAGGING, contentId)
            .subscribe(
                Functions.EMPTY_ACTION,
                Consumer<Throwable> { throwable -> rxLogger.e(throwable, "Failed to mark composer geotag nux as complete") },
            )
    }

    /**
     * Mark composer geotag nux as seen
     */
    fun markGeotaggingNuxSeen(contentId: String?) {
        // Clears the geotag NUX from state before recording it as seen, just as the complete path
        // does.
        setState { copy(geotagNUX = null) }
        nuxNameRepository.markNuxSeen(NUXName.GEOTAGGING, contentId)
    }

    /**
     * Updated Selected Audience
     */
    fun updateSelectedAudience(selectedAudience: AvailableAudienceModel, availableAudiences: List<AvailableAudienceModel>) = setState {
        // Both values are replaced in one update; the caller must pass a selected audience that
        // matches the list it supplies.
        copy(
            selectedAudience = selectedAudience,
            audiences = availableAudiences,
        )
    }

    /**
     * Update the subject of the post
     */
    fun updateSubject(subject: String) = setState {
        // `data` stays null until the first edit, so a default CompositionData is created here and
        // the subject is written into it.
        val composeData = this.data ?: CompositionData()
        copy(data = composeData.copy(subject = subject))
    }

    /**
     * Update the body of the post
     */
    fun updateBody(body: String) = setState {
        // Same lazy creation as for the subject, so body and subject may be set in either order.
        val composeData = this.data ?: CompositionData()
        copy(data = composeData.copy(body = body))
    }

    /**
     * Submit the prompt post
     */
    fun submit() {
        // Tracked before the Loading check, so taps that are ignored below are still counted.
        tracking.trackSubmit()
        withState { state ->
            // if we are already submitting, don't do it again
            if (state.createPost is Loading) return@withState

            // Precondition: a draft and an audience must already be in state, or these `!!` throw.
            val data = state.data!!
            val selectedAudience = state.selectedAudience!!
            // Example: body "Hi" with hashtag "dogs" gives "Hi\n\n#dogs"; a null or empty hashtag
            // sends the body alone, which then must be non-null.
            val text = if (!data.hashtag.isNullOrEmpty()) {
                "${data.body}\n\n#${data.hashtag}"
            } else {
                data.body!!
            }

            // Submit post
            compositionRepository.submitPromptedPost(
                    subject = data.subject.orEmpty(),
                    body = text,
                    imagePaths = data.selectedMediaList.getUploadedMediaPaths(),
                    audienceType = selectedAudience.audienceType,
                    groupId = if (isTypeGroupOrLead(selectedAudience.audienceType)) selectedAudience.id else null,
                    nearbyHoods = (selectedAudience.selectedAudienceIds) ?: emptyList(),
                    distributedVersion = selectedAudience.distributedVersion,
                    privacyPolicyVersion = selectedAudience.privacyPolicyVersion,
                    category = data.category,
                    smartLink = data.smartLink,
                    geoTag = geoTagCache.selectedLocation,
                ).execute { async ->
                val prevState = this
                // `execute` delivers Loading first and then Success or Fail, and this reducer runs
                // for each of them.
                when (async) {
                    is Fail<*> -> {
                        // A transport failure and a schema error below are tracked the same way.
                        tracking.trackPostDraftFailSubmitClick()
                        logger.w(async.error, "Failed to create prompt post")
                    }
                    is Success<*> -> when (async()) {
                        is SchematizedResponse.Success<*> -> {
                            // Tell the feed to refresh
                            feedRepository.shouldRefreshFeed = true
                        }
                        is SchematizedResponse.Error -> {
                            // Reached when the request itself succeeded but the response carries
                            // an error; only its code is logged.
                            tracking.trackPostDraftFailSubmitClick()
                            logger.w("Failed to create prompt post with error code: ${(async() as SchematizedResponse.Error).error.errorCode}")
                        }
                        else -> Unit
                    }
                    else -> Unit
                }
                // Each step is stored, including Loading, which is what makes a second `submit`
                // return early while a request is in flight.
                prevState.copy(createPost = async)
            }
        }
    }

    /**
     * Add media (photo or video) to the prompted post
     */
    fun addMedia(media: List<SelectableMedia>) = setState {
        val composeData = this.data ?: CompositionData()
        // Appends in order without removing duplicates, so the same media can be listed twice.
        copy(data = composeData.copy(selectedMediaList = composeData.selectedMediaList + media))
    }

    /**
     * Remove media (photo or video) from the prompted post
     */
    fun removeMedia(uri: Uri) = setState {
        // Requires `data` to be non-null, which holds once media has been added.
        copy(
            data = this.data!!.copy(
                selectedMediaList = this.data.selectedMediaList.filter {
                    // Every item with this uri is dropped, not only the first match.
                    it.uri != uri
                },
            ),
        )
    }

    /**
     * Update storage upload progress for media (photos or videos) in the prompted post
     */
    fun updateMediaUploadProgress(
        updatedMedia: List<StoredMediaWithProgress>,
    ) = setState {
        // Order is kept: each progress entry replaces the first item with the same uri in place.
        val currentComposeData = this.data ?: CompositionData()
        val currentMedia = currentComposeData.selectedMediaList.toMutableList()
        updatedMedia.forEach { storedMediaWithProgress ->
            val index = currentMedia.indexOfFirst { it.uri == storedMediaWithProgress.uri }
            // Progress for a uri that is not in the list, for example one already removed, is
            // ignored.
            if (index != -1) {
                currentMedia[index] = storedMediaWithProgress
            }
        }
        copy(
            data = currentComposeData.copy(selectedMediaList = currentMedia),
        )
    }

    /**
     * Track opening a smart link
     */
    fun openSmartLink() {
        // Only tracking happens here; nothing in state changes.
        tracking.trackOpenSmartLink()
    }

    /**
     * Cancel the prompted post
     */
    fun cancel() = setState {
        // Cancel is tracked inside the state update, just before the finish flag is set for
        // observers.
        tracking.trackCancel()
        copy(finish = true)
    }

    /**
     * Trigger the camera flow in the media attachment
     */
    fun openCamera() {
        // Only tracking happens here; the camera flow itself is not started by this method.
        tracking.trackOpenCamera()
    }

    /**
     * Trigger the photos flow in the media attachment
     */
    fun openGallery() {
        // Only tracking happens here; the gallery flow itself is not started by this method.
        tracking.trackOpenPhotos()
    }

    /**
     * Trigger the all audience nux as seen
     */
    fun markAllAudienceNuxAsSeen(contentId: String?) {
        // Unlike the complete path, this leaves the audience NUX in state.
        nuxNameRepository.markNuxSeen(NUXName.ALL_AUDIENCE, contentId)
    }

    /**
     * Only the selected audience's copy loses its NUX model; the matching entry in `audiences`
     * keeps it.
     */
    fun resetNuxState() = setState {
        // Clear the nux on the selected audience
        copy(selectedAudience = selectedAudience?.copy(allAudienceNUXStateModel = null))
    }

    // Clear cached geotag location
    fun clearGeoTag() {
        // Because `submit` reads `geoTagCache.selectedLocation` directly, clearing it changes what
        // the next post sends.
        geoTagCache.clear()
    }

    companion object : MvRxViewModelFactory<MiniComposerViewModel, MiniComposerState> {
        /**
         * Only the fragment args are filled here; all other fields keep their defaults until
         * `init` loads them.
         */
        override fun initialState(viewModelContext: ViewModelContext): MiniComposerState {
            val args = viewModelContext.args<MiniComposerFragment.MiniComposerArgs>()
            return MiniComposerState(
                args = args,
            )
        }

        override fun create(viewModelContext: ViewModelContext, state: MiniComposerState): MiniComposerViewModel? {
            // The composition-specific repositories come from this component, while the user,
            // tracking and geotag cache come from the core injector.
            val component = CompositionComponent.Companion.injector()
            val args = viewModelContext.args<MiniComposerFragment.MiniComposerArgs>()
            val compositionRepository = component.compositionRepository()
            val currentUserRepository = CoreInjectorProvider.injector().currentUserRepository()
            // The tracking context falls back to "post_prompt_modal" when the args carry no
            // source; the remaining identifiers are passed by position.
            val tracking = CompositionTracking(
                tracking = CoreInjectorProvider.injector().tracking(),
                trackingContext = args.source ?: "post_prompt_modal",
                args.campaignId,
                args.promoId,
                args.containerId,
                args.contentId,
                args.scope,
            )
            val nuxNameRepository = component.nuxNameRepository()
            val feedRepository = component.feedRepository()
            val geoTagLocationCache = CoreInjectorProvider.injector().geoTagLocationCache()
            return MiniComposerViewModel(
                state,
                compositionRepository,
                currentUserRepository,
                tracking,
                nuxNameRepository,
                feedRepository,
                geoTagLocationCache,
            )
        }
    }
}

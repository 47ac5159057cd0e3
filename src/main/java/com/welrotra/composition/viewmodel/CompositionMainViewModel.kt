/*
 * Runs a multi-step post composer. It builds one view model per step from a composition config and
 * moves an index through them as each step validates. On the last step it gathers every step's
 * data, media paths and attachments, may resolve a smart link first, and submits through the
 * repository. The screen observes LiveData for the title, the next-button label, the up icon and
 * the loading state, plus one-shot action events. init must run before next, back or submit,
 * because tracking and audienceVm are lateinit, config is read with !! and the step list starts
 * empty.
 */
package com.welrotra.composition.viewmodel

import androidx.lifecycle.MutableLiveData

import com.welrotra.activity.BaseViewModel
import com.welrotra.analytic.Tracking
import com.welrotra.apollo.type.NUXName
import com.welrotra.composition.R
import com.welrotra.composition.model.CompositionConfig
import com.welrotra.composition.model.CompositionRepository
import com.welrotra.composition.model.GeotaggingNUXModel
import com.welrotra.composition.model.UnknownConfig
import com.welrotra.composition.tracking.CompositionTracking
import com.welrotra.config.AppConfigurationStore
import com.welrotra.config.LaunchControlStore
import com.welrotra.core.util.ResourceFetcher
import com.welrotra.core.util.SingleLiveEvent
import com.welrotra.feedmodel.EditSuggestionErrorModel
import com.welrotra.feedmodel.FeedItemShareMetadata
import com.welrotra.feedmodel.MutationErrorModel
import com.welrotra.feedmodel.SchematizedResponse
import com.welrotra.geotagging.GeoTagPickerLocationCache
import com.welrotra.media.MediaAttachment
import com.welrotra.media.getDisplayMedia
import com.welrotra.media.MediaPath
import com.welrotra.model.SmartLink
import com.welrotra.networking.nux.NuxNameRepository
import com.welrotra.post.UrlMatcher
import com.welrotra.timber.getLogger
import com.welrotra.api.common.getLogger as getRxLogger

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import kotlin.reflect.KClass

/**
 * Both factories build step view models for a given config and tracking; the repository serves
 * geotagging NUX info, smart link lookups and the final submit.
 */
class CompositionMainViewModel(
    private val messageComposerViewModelFactory: MessageComposerViewModel.Factory,
    private val audiencePickerViewModelFactory: AudiencePickerViewModel.Factory,
    private val appConfigurationStore: AppConfigurationStore,
    private val launchControlStore: LaunchControlStore,
    private val compositionRepository: CompositionRepository,
    private val iTracking: Tracking,
    private val resources: ResourceFetcher,
    private val geoTagCache: GeoTagPickerLocationCache,
    private val nuxRepository: NuxNameRepository,
) : BaseViewModel() {

    /**
     * One-shot events for the screen, delivered through SingleLiveEvent; HideKeyboard is posted
     * just before each navigation or routing event.
     */
    sealed class ActionEvent {
        object HideKeyboard : ActionEvent()
        object NavigateNext : ActionEvent()
        object NavigateBack : ActionEvent()
        object NavigateCancel : ActionEvent()
        data class Success(
            val shareId: String?,
            val shareMetadata: FeedItemShareMetadata?
        ) : ActionEvent()
        /**
         * variant comes from the edit reason of an EditSuggestionErrorModel, and content is the
         * message text at the time the suggestion arrived.
         */
        data class ReminderSuggestion(val variant: String, val content: String) : ActionEvent()
        /**
         * Pairs the text that drew the reminder with the text that was finally posted
         * successfully.
         */
        data class PostCreatedAfterReminder(val variant: String, val flaggedContent: String, val submmitedContent: String) : ActionEvent()
        data class Error(val message: String) : ActionEvent()
        data class RouteTo(val destination: Destination) : ActionEvent()
        data class SmartLinkStateChange(val smartLink: SmartLink?) : ActionEvent()
        data class NoGeotag(val config: CompositionConfig) : ActionEvent()
    }

    /**
     * Filled asynchronously by init; it stays null until the repository emits and stays null if
     * the lookup fails.
     */
    private var geotaggingNUX: GeotaggingNUXModel? = null

    /**
     * Acts as the input gate for next(): it is true while a step validates or a post is
     * submitting, and false once a step screen loads or an error is shown.
     */
    val isLoading = MutableLiveData<Boolean>().apply { postValue(false) }
    val titleText = MutableLiveData<String>().apply { postValue("") }
    val nextButtonText = MutableLiveData<String>().apply { postValue(resources.getString(R.string.composition_next)) }
    /**
     * Holds a drawable resource and a content-description string resource; handleLoadScreen shows
     * close on the first step and back on later ones.
     */
    val upIndicatorDrawable = MutableLiveData<Pair<Int, Int>>()
        .apply { postValue(Pair(R.drawable.ic_close_black, R.string.close)) }
    val actionEvents = SingleLiveEvent<ActionEvent>()

    /**
     * While true, handleLoadScreen tracks the audience picker instead of the current step and
     * blanks the next button; back() clears it first.
     */
    var isSelectingAudience: Boolean = false

    lateinit var tracking: CompositionTracking
    lateinit var audienceVm: AudiencePickerViewModel
    /**
     * Indexes stepVms; when the ChangeConfig status arrives it is advanced before init runs, so
     * init trims the list from the new position.
     */
    var currentStepIndex = 0
    var config: CompositionConfig? = null

    private val disposable = CompositeDisposable()
    private val stepVms = mutableListOf<CompositionStepViewModel>()
    /**
     * Maps step classes to lazily created instances; init merges each map in with putAll, so
     * entries from earlier calls stay.
     */
    private val lazyVms = mutableMapOf<KClass<CompositionStepMvRxViewModel<*>>, Lazy<CompositionStepMvRxViewModel<*>>>()
    /**
     * URL whose smart link getSmartLink returns; set by createSmartLink and addSmartLink.
     */
    private var smartLinkUrl = ""
    /**
     * Caches smart link lookups by URL; a failed lookup is stored as null, and createSmartLink
     * does not look that URL up again.
     */
    private val smartLinkMap = mutableMapOf<String, SmartLink?>()
    /**
     * Kept after an edit-suggestion error so that a later successful post can report
     * PostCreatedAfterReminder.
     */
    private var reminderSuggestion: ActionEvent.ReminderSuggestion? = null

    enum class Destination {
        FOR_SALE_FREE,
        CRIME_SAFETY,
        SELECT_AUDIENCE,
        BACK_COMPOSE
    }

    /**
     * Mark geotagging composer NUX as completed.
     */
    fun markGeotaggingNuxComplete(contentId: String?) {
        // The subscription is not added to disposable, so onCleared does not cancel it; failures
        // are only logged.
        nuxRepository.markNuxComplete(NUXName.GEOTAGGING, contentId)
            .subscribe(
                {},
                { e ->
                    getRxLogger().e(e, "Failed to mark composer geotag nux as complete")
                }
            )
    }

    /**
     * Applies a config: an equal config is ignored, a config of a new class rebuilds the step
     * list, and every other call only replaces tracking and refreshes the screen.
     */
    fun init(
        newConfig: CompositionConfig,
        lazyVmsMap: Map<KClass<CompositionStepMvRxViewModel<*>>, Lazy<CompositionStepMvRxViewModel<*>>> = emptyMap(),
        campaignId: String? = null,
        promoId: String? = null,
        containerId: String? = null
    ) {
        if (config == newConfig) {
            return
        }
        // Rebuild when there is no config yet or the new config's class differs from the old one.
        val shouldReloadStepVms = config == null || config!!::class != newConfig::class
        // With no previous config this is true, so the first call never trims. Once a config
        // exists, it is the opposite of shouldReloadStepVms.
        val isSameConfig = config?.let { it::class == newConfig::class } ?: true
        config = newConfig
        this.lazyVms.putAll(lazyVmsMap)

        tracking = CompositionTracking(
            iTracking,
            config!!.trackingContext,
            campaignId,
            promoId,
            containerId
        )

        if (!isSameConfig) {
            // Drops the steps from the current index onward and keeps earlier ones. Example: two
            // steps, index moved from 0 to 1 by ChangeConfig; step 1 is removed and the new
            // config's steps are appended starting at index 1.
            stepVms.subList(currentStepIndex, stepVms.size).clear()
        }

        if (shouldReloadStepVms) {
            // A class registered in lazyVms uses that instance with the new tracking, and
            // MessageComposerViewModel is built by its factory. Any other class throws, so every
            // class a config lists must be one of these two.
            newConfig.viewModelList().map {
                if (this.lazyVms.containsKey(it)) {
                    val vm = this.lazyVms[it]!!.value
                    vm.tracking = tracking
                    return@map vm
                } else if (it == MessageComposerViewModel::class) {
                    return@map messageComposerViewModelFactory.create(newConfig, tracking)
                } else {
                    throw IllegalArgumentException("Invalid ViewModel type")
                }
            }.let {
                stepVms.addAll(it)
            }
            // The audience picker is recreated only together with the step list.
            audienceVm = audiencePickerViewModelFactory.create(newConfig, tracking)
        }

        // Requires a non-empty step list: currentStepViewModel falls back to last(), which throws
        // on an empty list.
        handleLoadScreen()
        // A null from getGeotaggingNux skips the lookup; map with !! turns a null emission into an
        // error, which the error handler logs.
        compositionRepository.getGeotaggingNux()?.let { observableOfMaybe ->
            observableOfMaybe.map { it!! }.safeSubscribe(
                { nux ->
                    geotaggingNUX = nux
                },
                { e ->
                    getLogger().e(
                        e,
                        "Geotagging composer NUX info not found"
                    )
                }
            )
        }
    }

    /**
     * Get the nux related info for geotagging composer.
     */
    val geotaggingNuxInfo: GeotaggingNUXModel? get() {
        return geotaggingNUX
    }

    /**
     * Set Geotagging composer NUX to seen.
     */
    fun markGeotaggingNuxSeen(contentId: String?) {
        nuxRepository.markNuxSeen(NUXName.GEOTAGGING, contentId)
    }

    /**
     * Falls back to the generic success string when there is no config or it sets no message.
     */
    fun getSuccessMessageRes(): Int {
        return config?.successMessageRes ?: R.string.general_post_success
    }

    /**
     * Throws if init has not run. The audience picker's data is included only when the config has
     * audience selection. With the smart-link-in-post-flow flag off, the URL is looked up before
     * posting; with it on, the post goes out at once using the link cached by createSmartLink.
     */
    fun submit(reminderVersion: Int?) {
        isLoading.postValue(true)
        tracking.trackSubmit()
        val allVms = if (config!!.hasAudienceSelection) {
            stepVms.plus(audienceVm)
        } else {
            stepVms
        }
        val data = getData(allVms)
        val images = getImagePaths(allVms)
        val attachments = getAttachments(allVms)
        if (appConfigurationStore.isSmartLinkInPostFlow.not()) {
            createSmartLinkAndPost(data, images, attachments, reminderVersion, postListener)
        } else {
            postListener.post(data, images, attachments, reminderVersion)
        }
    }

    private fun setPostCreatedAfterReminder() {
        reminderSuggestion?.also {
            // Set, not posted: the success events posted right after it would replace a posted
            // value before it is delivered.
            actionEvents.setValue(
                ActionEvent.PostCreatedAfterReminder(
                    variant = it.variant,
                    flaggedContent = it.content,
                    submmitedContent = getContent()
                )
            )
        }
    }

    private fun getAttachments(vms: List<CompositionStepViewModel>): List<MediaAttachment> {
        // Flattens each step's attachments in step order.
        return vms.map { it.getAttachments() }.flatten()
    }

    private fun getImagePaths(vms: List<CompositionStepViewModel>): List<MediaPath> {
        return vms.map { it.getMediaPaths() }.flatten()
    }

    private fun getData(vms: List<CompositionStepViewModel>): Map<String, String> {
        // Folds the step maps left to right with plus, so a later step wins on a duplicate key.
        // Example: {"message" to "a"} then {"message" to "b"} gives "b".
        return vms.map { it.getData() }.fold(emptyMap<String, String>(), Map<String, String>::plus).toMap()
    }

    /**
     * Shared callback: both the direct path and createSmartLinkAndPost end in createPost through
     * it.
     */
    private val postListener = object : PostListener {
        override fun post(
            data: Map<String, String>,
            imagePaths: List<MediaPath>,
            attachments: List<MediaAttachment>,
            reminderVersion: Int?
        ) {
            createPost(data, imagePaths, attachments, reminderVersion)
        }
    }

    /**
     * Does nothing without a config. The submit gets the display form of the attachments, the
     * cached smart link, the reminder version and the selected geotag location. Results are
     * handled on the main thread, and a stream error shows the generic composition error.
     */
    private fun createPost(
        data: Map<String, String>,
        mediaPaths: List<MediaPath>,
        attachments: List<MediaAttachment>,
        reminderVersion: Int?
    ) {
        config?.also { config ->
            disposable.add(
                compositionRepository.submit(
                    config,
                    data,
                    mediaPaths,
                    attachments.getDisplayMedia(),
                    getSmartLink(),
                    null,
                    reminderVersion,
                    geoTagCache.selectedLocation
                ).observeOn(AndroidSchedulers.mainThread()).subscribe(
                    { result ->
                        when (result) {
                            is SchematizedResponse.Success -> result.value.also { post ->
                                tracking.trackCreation(post.id)
                                // This only posts if an earlier attempt was answered with a
                                // reminder suggestion.
                                setPostCreatedAfterReminder()
                                actionEvents.postValue(
                                    ActionEvent.HideKeyboard
                                )
                                actionEvents.postValue(
                                    ActionEvent.Success(
                                        shareId = post.shareId,
                                        shareMetadata = post.shareMetadata
                                    )
                                )
                            }

                            else -> {
                                // A non-success result is expected to carry an error model, which
                                // is routed by its type.
                                result.error!!.also { handleSchematizedError(it) }
                            }
                        }
                    },
                    {
                        onPostFail(resources.getString(R.string.composition_generic_error))
                    }
                )
            )
        }
    }

    private fun getSmartLink(): SmartLink {
        // smartLinkUrl is the URL most recently typed or looked up. A failed lookup is stored
        // as null, so it falls back to an empty SmartLink.
        return smartLinkMap[smartLinkUrl] ?: SmartLink()
    }

    /**
     * An edit suggestion starts the reminder flow instead of showing an error; any other error
     * model shows its own message.
     */
    private fun handleSchematizedError(error: MutationErrorModel) {
        when (error) {
            is EditSuggestionErrorModel -> onReminderSuggestionError(error.editReason)
            else -> onPostFail(error.message)
        }
    }

    /**
     * Stores the suggestion before posting it, so the next successful post can pair the flagged
     * text with what was submitted.
     */
    private fun onReminderSuggestionError(variant: String) {
        reminderSuggestion = ActionEvent.ReminderSuggestion(
            variant = variant,
            content = getContent()
        ).also { actionEvents.postValue(it) }
    }

    /**
     * Reads the "message" entry of the current step, which at submit time is the last step; it is
     * empty when that step sets none.
     */
    fun getContent(): String {
        return (currentStepViewModel.getData()["message"] ?: "")
    }

    /**
     * Counts a failed submit before the error is shown.
     */
    private fun onPostFail(message: String) {
        tracking.trackPostDraftFailSubmitClick()
        onError(message)
    }

    /**
     * Stops loading and posts an error for display.
     */
    private fun onError(message: String) {
        isLoading.postValue(false)
        actionEvents.postValue(ActionEvent.Error(message))
    }

    /**
     * Cancels the validation and post subscriptions held in disposable, then tells the repository
     * the composer is closing.
     */
    override fun onCleared() {
        super.onCleared()
        disposable.clear()
        compositionRepository.exit()
    }

    fun isFirst(): Boolean {
        return currentStepIndex == 0
    }

    fun isLast(): Boolean {
        // With an empty step list size minus one is -1, so this is never true.
        return currentStepIndex == stepVms.size - 1
    }

    /**
     * An index past the end falls back to the last step. Example: two steps and index 3 give
     * stepVms[1].
     */
    val currentStepViewModel: CompositionStepViewModel get() {
        return if (stepVms.size > currentStepIndex) stepVms[currentStepIndex] else stepVms.last()
    }

    /**
     * Refreshes all screen state for the current position. The title always comes from the current
     * step, even while the audience picker is shown.
     */
    private fun handleLoadScreen() {
        if (isSelectingAudience) {
            audienceVm.trackView()
        } else {
            currentStepViewModel.trackView()
        }

        titleText.postValue(resources.getString(currentStepViewModel.getTitle()))
        nextButtonText.postValue(
            if (currentStepViewModel is CategorySelectorViewModel ||
                isSelectingAudience
            ) {
                // Hide the next button on category selection and audience selection.
                ""
            } else {
                // Example: three steps at index 2 with a config that is not UnknownConfig show the
                // post label; an UnknownConfig keeps the next label even on its last step.
                resources.getString(
                    if (isLast() && config !is UnknownConfig) {
                        R.string.composition_post
                    } else {
                        R.string.composition_next
                    }
                )
            }
        )
        upIndicatorDrawable.postValue(
            if (isFirst()) {
                Pair(R.drawable.ic_close_black, R.string.close)
            } else {
                Pair(R.drawable.icon_nav_back_black, R.string.back)
            }
        )
        isLoading.postValue(false)
    }

    /**
     * On a step before the last, it advances and redraws. On the last step, it submits.
     */
    fun handleSubmit() {
        if (!isLast()) {
            currentStepIndex += 1
            handleLoadScreen()
            actionEvents.postValue(ActionEvent.HideKeyboard)
            actionEvents.postValue(ActionEvent.NavigateNext)
        } else {
            submit(reminderVersion = getReminderVersion())
        }
    }

    /**
     * Handles the outcome of a step's validation. Only the Error, ChangeConfig, RouteTo and
     * NoGeotag-with-reminder branches reset loading themselves. Success defers to handleSubmit.
     */
    private fun handleStepVmValidationResult(result: CompositionStepViewModel.Status) {
        if (result is CompositionStepViewModel.Status.Success) {
            handleSubmit()
        } else if (result is CompositionStepViewModel.Status.Error) {
            actionEvents.postValue(ActionEvent.Error(resources.getString(result.messageRes)))
            isLoading.postValue(false)
        } else if (result is CompositionStepViewModel.Status.ChangeConfig) {
            // Advances first so that init trims from the new index and its handleLoadScreen shows
            // the first step of the new config.
            currentStepIndex += 1
            init(result.config)
            actionEvents.postValue(ActionEvent.HideKeyboard)
            actionEvents.postValue(ActionEvent.NavigateNext)
            isLoading.postValue(false)
        } else if (result is CompositionStepViewModel.Status.RouteTo) {
            // Routing leaves currentStepIndex unchanged, so returning lands on the same step.
            actionEvents.postValue(ActionEvent.HideKeyboard)
            actionEvents.postValue(ActionEvent.RouteTo(result.destination))
            isLoading.postValue(false)
        } else if (result is CompositionStepViewModel.Status.NoGeotag) {
            // With the reminder enabled the screen is asked to prompt about the missing location;
            // otherwise a missing geotag is treated as success.
            if (appConfigurationStore.isGeotaggingLFReminderEnabled) {
                actionEvents.postValue(ActionEvent.NoGeotag(result.config))
                isLoading.postValue(false)
            } else {
                handleSubmit()
            }
        }
    }

    private fun getReminderVersion(): Int? {
        // Gives version 1 when the config store enforces the reminder, otherwise no version.
        return if (appConfigurationStore.enforceReminderForPost) {
            1
        } else {
            null
        }
    }

    fun next() {
        // Ignores taps while anything is loading, which also keeps the clear below from cancelling
        // a post in flight.
        if (isLoading.value!!) {
            return
        }
        // The disposable is shared; it is cleared only when nothing is loading, which cancels
        // earlier validations.
        disposable.clear()
        // Immediately block user input while validating
        isLoading.postValue(true)

        val currentVm = currentStepViewModel
        if (currentVm is CompositionStepMvRxViewModel<*>) {
            // Step view models of this type push their state through a subscriber. Only states
            // flagged needFinish are dispatched, and the state is reset after every emission.
            disposable.add(currentVm.validateWithSubscriber { state ->
                if (state.needFinish) {
                    handleStepVmValidationResult(state.status)
                }
                currentVm.resetState()
            })
        } else {
            // Other steps validate on the io scheduler and report on the main thread.
            disposable.add(currentStepViewModel
                .validate()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        handleStepVmValidationResult(it)
                    },
                    {
                        // and don't proceed
                        isLoading.postValue(false)
                    }
                ))
        }
    }

    /**
     * Leaves audience selection first, then steps back one step, and cancels the composer only
     * from the first step.
     */
    fun back() {
        if (isSelectingAudience) {
            tracking.trackBack()
            isSelectingAudience = false
            handleLoadScreen()
            actionEvents.postValue(ActionEvent.HideKeyboard)
            actionEvents.postValue(ActionEvent.RouteTo(Destination.BACK_COMPOSE))
        } else if (!isFirst()) {
            tracking.trackBack()
            currentStepIndex -= 1
            handleLoadScreen()
            actionEvents.postValue(ActionEvent.HideKeyboard)
            actionEvents.postValue(ActionEvent.NavigateBack)
        } else {
            tracking.trackCancel()
            actionEvents.postValue(ActionEvent.HideKeyboard)
            actionEvents.postValue(ActionEvent.NavigateCancel)
        }
    }

    /**
     * The step index is unchanged; back() returns to the composer through BACK_COMPOSE.
     */
    fun showOptionalAudienceSelection() {
        isSelectingAudience = true
        handleLoadScreen()
        actionEvents.postValue(ActionEvent.HideKeyboard)
        actionEvents.postValue(ActionEvent.RouteTo(Destination.SELECT_AUDIENCE))
    }

    /**
     * Looks up the first URL found in the message and records it as current. A URL already in the
     * cache triggers no lookup and no event. Text without a URL posts a null link state but leaves
     * smartLinkUrl as it was.
     */
    fun createSmartLink(message: String) {
        UrlMatcher.findUrl(message).also { url ->
            if (url.isNotEmpty()) {
                smartLinkUrl = url
                if (!smartLinkMap.containsKey(url)) {
                    compositionRepository.getSmartLink(url).safeSubscribe(
                        { output ->
                            addSmartLink(url, output)
                            actionEvents.postValue(
                                ActionEvent.SmartLinkStateChange(
                                    output
                                )
                            )
                        },
                        { ex ->
                            addSmartLink(url, null)
                            actionEvents.postValue(ActionEvent.SmartLinkStateChange(null))
                        }
                    )
                }
            } else {
                actionEvents.postValue(ActionEvent.SmartLinkStateChange(null))
            }
        }
    }

    /**
     * Unlike createSmartLink, this looks the URL up without checking the cache. Success and
     * failure both cache the outcome and then post, so the post goes ahead even when the lookup
     * fails.
     */
    private fun createSmartLinkAndPost(
        data: Map<String, String>,
        imagePaths: List<MediaPath>,
        attachments: List<MediaAttachment>,
        reminderVersion: Int?,
        listener: PostListener
    ) {
        if (data.containsKey("message")) {
            val message = data["message"]
            UrlMatcher.findUrl(message ?: "")
                .also { url ->
                    if (url.isNotEmpty()) {
                        compositionRepository.getSmartLink(url).safeSubscribe(
                            { output ->
                                addSmartLink(url, output)
                                listener.post(data, imagePaths, attachments, reminderVersion)
                            },
                            { ex ->
                                addSmartLink(url, null)
                                listener.post(data, imagePaths, attachments, reminderVersion)
                            }
                        )
                    } else {
                        listener.post(data, imagePaths, attachments, reminderVersion)
                    }
                }
        }
    }

    /**
     * Also makes this URL current, so the next getSmartLink returns this result or an empty
     * SmartLink on failure.
     */
    private fun addSmartLink(url: String, smartLink: SmartLink?) {
        smartLinkUrl = url
        smartLinkMap.put(url, smartLink)
    }

    /**
     * Receives the collected post content once any smart link lookup has finished.
     */
    interface PostListener {
        fun post(
            data: Map<String, String>,
            imagePaths: List<MediaPath>,
            attachments: List<MediaAttachment>,
            reminderVersion: Int?
        )
    }
}

package com.welrotra.composition.viewmodel

import androidx.lifecycle.MutableLiveData
import com.welrotra.composition.R
import com.welrotra.composition.model.CompositionConfig
import com.welrotra.composition.model.EditPostConfig
import com.welrotra.composition.model.EditUrgentAlertConfig
import com.welrotra.composition.model.GeneralConfig
import com.welrotra.composition.model.LostAndFoundConfig
import com.welrotra.composition.model.Media
import com.welrotra.composition.model.Message
import com.welrotra.composition.model.StandardConfig
import com.welrotra.composition.model.Subject
import com.welrotra.composition.model.UserGroupConfig
import com.welrotra.composition.tracking.CompositionTracking
import com.welrotra.composition.utils.SubjectAndBody
import com.welrotra.config.LaunchControlStore
import com.welrotra.contentCreation.shared.utils.getUploadedMediaPaths
import com.welrotra.core.util.SingleLiveEvent
import com.welrotra.feedmodel.PostGeoTagModel
import com.welrotra.geotagging.GeoTagPickerLocationCache
import com.welrotra.media.MediaAttachment
import com.welrotra.media.MediaPath
import com.welrotra.media.SelectableMedia
import com.welrotra.composition.viewmodel.CompositionStepViewModel.Status
import io.reactivex.Single

/**
 * View model for the step in the Composition flow where the user writes the subject and message
 * of a post and attaches media.
 */
class MessageComposerViewModel(
    val config: CompositionConfig,
    val tracking: CompositionTracking,
    private val geoTagCache: GeoTagPickerLocationCache,
    private val launchControlStore: LaunchControlStore
) : CompositionStepViewModel {
    /**
     * The possible actions that the user can recieve when interacting with the post composer step.
     */
    enum class ActionEvent {
        FOCUS_SUBJECT,
        FOCUS_MESSAGE,
        SELECT_AUDIENCE,
        SHOW_MEDIA_PICKER
    }

    private var mediaHasSeen = false

    val emittedEvents = SingleLiveEvent<ActionEvent>()

    // Is configured to automatically autoPopulate an explicit subject
    val isAutomaticSubjectEnabled = (config as? StandardConfig)?.let {
        // Only a StandardConfig with both title and body blank can enable this, and only when
        // launch control allows it. Every other config yields false.
        it.body.isBlank() && it.title.isBlank() && launchControlStore.isAutomaticPostSubjectEnabled()
    } ?: false

    // Has a subject field AND is not configured to automatically populate the subject
    val hasVisibleSubject = config.hasSubjectField && !isAutomaticSubjectEnabled

    val hasAudienceSelection = config.hasAudienceSelection

    private val subjectField = Subject()
    val subject: MutableLiveData<String> = subjectField.observable

    val messageField = Message(config.messageLengthLimit)
    val message: MutableLiveData<CharSequence> = messageField.observable

    private val mediaField = Media()
    private val media: MutableLiveData<List<SelectableMedia>> = mediaField.observable

    private val loadingMediaField = Media()
    // List of the media that is still loading.
    val loadingMedia: MutableLiveData<List<SelectableMedia>> = loadingMediaField.observable

    val geotag = geoTagCache.observableStream

    init {
        if (config is StandardConfig) {
            subject.value = config.title
            // Setting the value makes it readable at once. Posting the same value queues one more
            // dispatch to observers on the main thread.
            subject.postValue(subject.value)

            message.value = config.body
            message.postValue(message.value)

            // Preset media starts out as loading, so validate reports a pending upload until
            // updateLoadingMedia replaces this list.
            loadingMedia.value = config.media
        }

        if (config is EditPostConfig) {
            config.markdownBody?.apply {
                // An empty markdown body leaves the message as it was.
                if (length > 0) {
                    message.value = this
                }
            }

            config.geoTag?.apply {
                updateGeoTag(this)
            }
        }

        if (config is EditUrgentAlertConfig) {
            config.geoTag?.apply {
                updateGeoTag(this)
            }
        }

        // This runs after the other branches, so a group title is the last value written to the
        // subject.
        if (config is UserGroupConfig) {
            subject.value = config.title
        }
    }

    override fun getTitle() = config.titleRes

    override fun trackView() = tracking.trackComposeView()

    override fun validate() = Single.just(
        when {
            // The checks run in order and only the first failure is reported. The subject is
            // checked only while its field is visible.
            hasVisibleSubject && subjectField.observable.value.toString().isEmpty() -> Status.Error(R.string.composition_add_a_subject)
            message.value.toString().isEmpty() -> Status.Error(R.string.composition_add_a_message)
            hasLoadingMedia() -> Status.Error(R.string.error_pending_upload)
            // Lost and found posts cannot succeed without a selected location in the shared geotag
            // cache.
            config is LostAndFoundConfig && geoTagCache.selectedLocation == null -> Status.NoGeotag(config)
            else -> Status.Success
        }
    )

    /**
     * Return current data based on the config
     */
    override fun getData(): Map<String, String> {
        return if (isAutomaticSubjectEnabled) {
            // This throws if the message was never set. Both subject and body are split out of the
            // message text, and both keys are always returned.
            val content = SubjectAndBody.fromMessage(message.value!!)
            mapOf(
                subjectField.keyValue.first to content.subject,
                messageField.keyValue.first to content.body
            )
        } else {
            // Empty fields are left out, so a blank subject sends no subject key at all.
            listOf(subjectField, messageField)
                .filter { it.keyValue.second.isNotEmpty() }
                .map { it.keyValue }
                .toMap()
        }
    }

    /**
     * Returns the paths of the uploaded media attached to the post.
     */
    override fun getMediaPaths(): List<MediaPath> {
        // The list is read from the LiveData value. Lists passed to updateMedia are posted, so a
        // read made straight after may still see the earlier list.
        return mediaField.observable.value.getUploadedMediaPaths()
    }

    /**
     * Returns the attachments of the selected media.
     */
    override fun getAttachments(): List<MediaAttachment> = mediaField.observable.value
        ?.mapNotNull { it.attachment }
        .orEmpty()

    private fun hasLoadingMedia(): Boolean {
        // A list that was never set counts as nothing loading.
        return loadingMedia.value?.isNotEmpty() ?: false
    }

    private fun shouldShowMediaPicker(): Boolean {
        // Only a GeneralConfig can ask for the picker.
        return (config as? GeneralConfig)?.showMediaConfig ?: false
    }

    private fun showMediaPicker() {
        if (
            shouldShowMediaPicker() && // if we should show the request media permissions popup
            !mediaHasSeen // if we have already shown it, avoid showing it again
        ) {
            emittedEvents.postValue(ActionEvent.SHOW_MEDIA_PICKER)
            // onResume calls this on every resume. The flag limits the picker to once per view
            // model.
            mediaHasSeen = true
        }
    }

    /**
     * Triggers an action event that focuses the user's cursor on the message field.
     */
    fun focusMessage() {
        emittedEvents.postValue(ActionEvent.FOCUS_MESSAGE)
    }

    /**
     * Triggers an action event that asks the user to select an audience to post to.
     */
    fun onAudienceClick() {
        emittedEvents.postValue(ActionEvent.SELECT_AUDIENCE)
    }

    /**
     * Triggers an action event when the user launches the screen.
     */
    fun onResume() {
        when {
            config is UserGroupConfig && config.title.isNotEmpty() -> {
                // This is set directly rather than posted, so this branch must run on the main
                // thread.
                emittedEvents.value = ActionEvent.FOCUS_MESSAGE
            }
            hasVisibleSubject -> emittedEvents.postValue(ActionEvent.FOCUS_SUBJECT)
            else -> emittedEvents.postValue(ActionEvent.FOCUS_MESSAGE)
        }

        showMediaPicker()
    }

    /**
     * Updates the collection of photos that have been selected with a new list.
     */
    fun updateMedia(media: List<SelectableMedia>) = this.media.postValue(media)

    /**
     * Updates the collection of loading media for our view.
     */
    fun updateLoadingMedia(media: List<SelectableMedia>) = loadingMedia.postValue(media)

    /**
     * Track our picker opened
     */
    fun trackOpenPhotos() = tracking.trackOpenPhotos()

    /**
     * Track our camera opened
     */
    fun trackOpenCamera() = tracking.trackOpenCamera()

    /**
     * Updates the geo tagging stored in memory.
     * @param geotag The updated version of geotag for the post being composed right now.
     */
    private fun updateGeoTag(geotag: PostGeoTagModel) {
        // The cache is shared, so validate and the geotag observable both see this selection.
        geoTagCache.setSelectedLocation(geotag)
    }

    /**
     * Clears all the geo tag information currently stored in memory.
     */
    fun clearGeoTag() = geoTagCache.clear()

    /**
     * Holds the shared cache and launch control store, so each step gets a fresh view model built
     * for its own config.
     */
    class Factory(
        private val geoTagCache: GeoTagPickerLocationCache,
        private val launchControlStore: LaunchControlStore
    ) : CompositionStepViewModel.Factory<MessageComposerViewModel> {
        override fun create(config: CompositionConfig, tracking: CompositionTracking): MessageComposerViewModel {
            return MessageComposerViewModel(config, tracking, geoTagCache, launchControlStore)
        }
    }
}

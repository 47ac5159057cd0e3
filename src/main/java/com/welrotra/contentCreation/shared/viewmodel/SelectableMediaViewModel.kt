/*
 * Keeps a size-limited list of selected media in MvRx state, tracks which URIs are already
 * uploaded, and runs uploads of stored media through MediaManager. addMedia merges, truncates and
 * flags overflow, then uploads only stored items that are new and not yet uploaded. Each upload
 * observable marks its item Loading on subscribe, replaces it with every emitted MediaPathState,
 * and adds the URI to uploaded on Success. setMedia, removeMedia and clearMedia reset or shrink
 * the state, while retry resubscribes one item's upload.
 */
package com.welrotra.contentCreation.shared.viewmodel

import android.net.Uri
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.welrotra.application.CoreInjectorProvider
import com.welrotra.core.mvrx.MvRxViewModel
import com.welrotra.core.util.ResourceFetcher
import com.welrotra.media.MediaManager
import com.welrotra.media.MediaPathState
import com.welrotra.media.R
import com.welrotra.media.RemoteMedia
import com.welrotra.media.SelectableMedia
import com.welrotra.media.StoredMediaWithProgress
import com.welrotra.media.UploadProgress
import com.welrotra.media.dagger.MediaComponent
import io.reactivex.Observable

class SelectableMediaViewModel constructor(
    initialState: SelectableMediaState,
    private val mediaManager: MediaManager,
    internal val resourceFetcher: ResourceFetcher,
) : MvRxViewModel<SelectableMediaState>(initialState), MediaProvider {

    /**
     * Example: 8 selected plus 4 new distinct items, not for a comment, gives 12 merged items and
     * an overflow of 2. State then keeps the first 10, and the error is built from 10 and 2.
     */
    fun addMedia(
        media: List<SelectableMedia>,
        isForComment: Boolean = false
    ) {
        withState { state ->
            val mediaToAdd = state.selectableMedia.mergeLists(media)
            val maxLimit = if (isForComment) COMMENT_MEDIA_LIMIT else MAX_MEDIA_LIMIT
            val mediaOverflow = mediaToAdd.filterOverflow(maxLimit)

            // This is built from the whole merged list, overflowed items included. It adds every
            // RemoteMedia uri and every stored item already at Success to the previous set.
            val uploadedPhotos = state.uploaded.getUploadedUris(mediaToAdd)
            setState {
                copy(
                    selectableMedia = mediaToAdd.take(maxLimit),
                    remoteMedia = mediaToAdd.take(maxLimit).filterIsInstance<RemoteMedia>(),
                    uploaded = uploadedPhotos,
                    error = mediaOverflow.getErrorString(maxLimit)
                )
            }

            // This slice equals take(maxLimit). The last filter compares against `state`, the
            // snapshot taken before setState, so only items absent from the prior selection are
            // uploaded.
            val newMedia = mediaToAdd
                .slice(0 until (if (mediaOverflow > 0) maxLimit else mediaToAdd.size)) // Keep only media within the limit
                .filterNot { it.uri in uploadedPhotos }
                .filterNot { it.uri in state.selectableMedia.map { selectableMedia -> selectableMedia.uri } } // Skip media that was already selected

            // The overflow and the limit are passed on so the upload's completion can restore the
            // limit error, which each progress update clears.
            uploadStoredMedia(newMedia.filterIsInstance<StoredMediaWithProgress>(), mediaOverflow, maxLimit)
        }
    }

    fun setMedia(
        media: SelectableMedia,
        isForComment: Boolean = false,
    ) = withState {
        // The single item replaces everything, and remoteMedia is emptied even when the item is a
        // RemoteMedia.
        setState {
            copy(
                selectableMedia = listOf(media),
                remoteMedia = listOf(),
                uploaded = setOf(),
                error = null
            )
        }
        // The item's kind decides the upload, while the limit only shapes the error text, which is
        // null for an overflow of 0.
        val maxLimit = if (isForComment) COMMENT_MEDIA_LIMIT else MAX_MEDIA_LIMIT
        // A single item cannot overflow
        uploadStoredMedia(listOf(media).filterIsInstance<StoredMediaWithProgress>(), 0, maxLimit)
    }

    fun removeMedia(uri: Uri) {
        setState {
            copy(
                selectableMedia = selectableMedia.filterNot { it.uri == uri },
                remoteMedia = remoteMedia.filterNot { it.uri == uri },
                uploaded = uploaded.minus(uri),
                error = null
            )
        }
    }

    fun retry(uri: Uri) = withState { state ->
        val index = state.selectableMedia.indexOfFirst { it.uri == uri }
        // A uri that is not selected is ignored.
        if (index == -1) return@withState

        val mediaToRetry = state.selectableMedia[index]
        // The reducer ignores the Async value, so every execute update, success or failure, clears
        // the error.
        mediaToRetry.getUploadObservable().ignoreElements().execute { copy(error = null) }
    }

    // Concatenates both lists, keeping the first item for each uri
    private fun List<SelectableMedia>.mergeLists(other: List<SelectableMedia>): List<SelectableMedia> {
        // distinctBy keeps the first occurrence of each uri.
        return (this + other).distinctBy { it.uri }
    }

    private fun Int.getErrorString(maxLimit: Int) = if (this > 0) {
        // The string resource is formatted with the limit first, then the overflow count.
        resourceFetcher.getString(R.string.error_max_limit_photo, maxLimit, this)
    } else {
        null
    }

    /**
     * Examples: size 4 with limit 3 gives 1, and size 2 with limit 3 gives 0 instead of -1.
     */
    private fun List<SelectableMedia>.filterOverflow(maxLimit: Int) = (size - maxLimit).takeIf { it > 0 } ?: 0

    private fun Set<Uri>.getUploadedUris(
        photos: List<SelectableMedia>,
    ) = toMutableSet().apply {
        addAll(photos.filterIsInstance<RemoteMedia>().map { it.uri })
        photos.filterIsInstance<StoredMediaWithProgress>()
            .filter { it.mediaPathState.uploadProgress == UploadProgress.Success }
            .forEach { add(it.uri) }
    }

    /**
     * URIs already in uploaded at the time of this state read are skipped.
     */
    private fun uploadStoredMedia(photos: List<StoredMediaWithProgress>, mediaOverflow: Int, maxLimit: Int) = withState { state ->
        val photosToUpload = photos.filterNot { it.uri in state.uploaded }

        // merge subscribes to all uploads at once, and an empty list completes at once.
        // ignoreElements leaves execute only completion or failure.
        Observable.merge(photosToUpload.map { it.getUploadObservable() })
            .ignoreElements()
            .execute { copy(error = mediaOverflow.getErrorString(maxLimit)) }
    }

    private fun SelectableMedia.getUploadObservable(): Observable<MediaPathState> {
        // Progress reaches state only through these side effects, not through the observable's
        // elements.
        return mediaManager.uploadMediaAttachment(uri)
            .doOnSubscribe {
                setState {
                    val loadingMedia = StoredMediaWithProgress(
                        uri = uri,
                        mediaPathState = MediaPathState(
                            uploadProgress = UploadProgress.Loading
                        )
                    )
                    copy(
                        // Replace the matching item, or append it when missing
                        selectableMedia = if (selectableMedia.any { it.uri == uri }) {
                            selectableMedia.map {
                                if (it.uri == uri) {
                                    loadingMedia
                                } else {
                                    it
                                }
                            }
                        } else {
                            // If the item was removed before subscription, the Loading entry is
                            // appended again.
                            selectableMedia + loadingMedia
                        },
                        error = null
                    )
                }
            }
            .doOnNext { mediaPathState ->
                setState {
                    copy(
                        selectableMedia = selectableMedia.map {
                            if (it.uri == uri) {
                                StoredMediaWithProgress(
                                    uri = uri,
                                    mediaPathState = mediaPathState,
                                    attachment = mediaPathState.mediaPath?.toAttachmentModel(),
                                )
                            } else {
                                it
                            }
                        },
                        uploaded = if (mediaPathState.uploadProgress == UploadProgress.Success) {
                            uploaded.plus(uri)
                        } else {
                            uploaded
                        },
                        error = null
                    )
                }
            }
    }

    override fun clearMedia() {
        setState {
            copy(
                selectableMedia = emptyList(),
                remoteMedia = emptyList(),
                uploaded = emptySet(),
                error = null
            )
        }
    }

    companion object : MvRxViewModelFactory<SelectableMediaViewModel, SelectableMediaState> {
        /**
         * A limit of 10 applies unless isForComment is set, in which case the limit is 3.
         */
        private const val MAX_MEDIA_LIMIT = 10
        private const val COMMENT_MEDIA_LIMIT = 3
        override fun create(
            viewModelContext: ViewModelContext,
            state: SelectableMediaState,
        ): SelectableMediaViewModel {
            // Dependencies come from the injectors, and viewModelContext is not used.
            val coreComponent = CoreInjectorProvider.injector()
            return SelectableMediaViewModel(
                initialState = state,
                mediaManager = MediaComponent.injector().mediaManager(),
                resourceFetcher = coreComponent.resourceFetcher()
            )
        }
    }
}

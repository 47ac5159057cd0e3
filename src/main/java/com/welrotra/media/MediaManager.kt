/*
 * Keeps an in-memory list of media picked by the user and uploads local items to a storage bucket,
 * using credentials fetched for each file. Each upload copies the content Uri into a temp file in
 * the cache directory, compresses it, asks mediaApi for credentials, checks the size limit and
 * posts a multipart form through awsApi. addMedia drives uploads of stored media and updates the
 * cache around them, while uploadMediaAttachment is a separate path that leaves the cache alone
 * and reports a MediaPathState. previousCache holds a snapshot that savePreviousMedia writes and
 * restorePreviousMedia copies back.
 */
package com.welrotra.media

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import androidx.annotation.VisibleForTesting
import com.welrotra.config.AppConfigurationStore
import com.welrotra.core.rx.RxState
import com.welrotra.core.rx.mapPresent
import com.welrotra.timber.NDTimber
import com.welrotra.timber.getLogger
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

open class MediaManager(
    private val context: Context,
    private val mediaApi: MediaApi,
    private val awsApi: AwsApi,
    private val imageCompressionUtil: ImageCompressionUtil,
    private val videoCompressionUtil: VideoCompressionUtil,
    private val appConfigurationStore: AppConfigurationStore
) {
    /**
     * @property filePath Private file path on user's device
     * @property mediaCredentials [MediaCredentials]
     */
    private data class CredsAndFilePath(
        val filePath: String, // Private file path on user's device
        val mediaCredentials: MediaCredentials
    )

    /**
     * Every getter below reads cache, the working list. previousCache only holds the snapshot
     * taken by savePreviousMedia.
     */
    private val cache: RxState<List<SelectableMedia>> = RxState()
    private val previousCache: RxState<List<SelectableMedia>> = RxState()

    private val logger: NDTimber.Tree = getLogger()

    /**
     * Both states start with an empty list, so the blocking reads below begin from an empty list.
     */
    init {
        cache.onNext(listOf())
        previousCache.onNext(listOf())
    }

    /**
     * Reads the list synchronously by blocking on the first item of the observable. orEmpty turns
     * a missing value into an empty list.
     */
    private fun getMediaList(): List<SelectableMedia> =
        cache.asObservable().blockingFirst().value.orEmpty()
    private fun getPreviousMediaList(): List<SelectableMedia> =
        previousCache.asObservable().blockingFirst().value.orEmpty()

    private fun getStoredMedia() = getMediaList().filterIsInstance<StoredMedia>()

    private fun getRemoteMedia() = getMediaList().filterIsInstance<RemoteMedia>()

    val mediaPaths: List<MediaPath>
        get() = getStoredMedia()
            .filter { storedMedia: StoredMedia -> storedMedia.isSelected }
            .map { storedMedia: StoredMedia -> storedMedia.mediaPath }

    /**
     * mapNotNull drops selected remote items that have no attachment.
     */
    val attachments: List<MediaAttachmentModel>
        get() = getRemoteMedia()
            .filter { remoteMedia: RemoteMedia -> remoteMedia.isSelected }
            .mapNotNull { remoteMedia: RemoteMedia -> remoteMedia.attachment }

    /**
     * True while any stored item still has mediaPath equal to MediaPath.EMPTY. upload assigns
     * mediaPath in place, and addMedia re-emits the list on completion, so this value is
     * recomputed then.
     */
    val isUploading: Observable<Boolean>
        get() = cache.asObservable().map {
            (it.value ?: listOf()).any { media ->
                media is StoredMedia && media.mediaPath == MediaPath.EMPTY
            }
        }

    /**
     * addMedia emits one Unit here for each failed stored-media upload. hide exposes it read-only.
     */
    private val uploadErrorsInternal: PublishSubject<Unit> = PublishSubject.create<Unit>()
    val uploadErrors: Observable<Unit> = uploadErrorsInternal.hide()

    private fun getRequestBody(value: String): RequestBody = value.toRequestBody("text/plain".toMediaType())

    private fun getImageCompression(source: File): Single<File> =
        imageCompressionUtil.compress(context, source)

    private fun getVideoCompression(source: File): Single<File> =
        videoCompressionUtil.compress(context, source)

    /**
     * The snapshot shares the same item objects. In-place changes made later by removeMedia or
     * upload (isSelected, mediaPath) therefore also appear in the snapshot.
     */
    fun savePreviousMedia() {
        previousCache.onNext(getMediaList())
    }

    /**
     * The snapshot is cleared after restoring, so a second restore yields an empty list.
     */
    fun restorePreviousMedia() {
        cache.onNext(getPreviousMediaList())
        previousCache.onNext(listOf())
    }

    fun clearAllMedia() {
        cache.onNext(listOf())
    }

    @SuppressLint("CheckResult")
    fun addMedia(selectableMedia: SelectableMedia) {
        // Selection is set before the membership check, so re-adding an item that removeMedia
        // deselected selects it again.
        selectableMedia.isSelected = true
        if (selectableMedia in getMediaList()) {
            // A known item is not uploaded again. The instance already in the list is moved to the
            // end, so [A, B, C] plus B gives [A, C, B].
            cache.onNext(
                getMediaList().filter { it != selectableMedia } + listOf(getMediaList().first { it == selectableMedia })
            )
        } else {
            when (selectableMedia) {
                is RemoteMedia -> {
                    // Remote items need no upload and are put at the front of the list.
                    cache.onNext(
                        listOf(selectableMedia) + getMediaList()
                    )
                }
                is StoredMedia -> {
                    // The item is appended when the subscription starts, so isUploading counts it
                    // during the upload. On completion the same list is re-emitted, so observers
                    // see the mediaPath and attachment that upload set on the item.
                    upload(selectableMedia)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe { cache.onNext(getMediaList() + listOf(selectableMedia)) }
                        .subscribe(
                            /** onComplete */
                            { cache.onNext(getMediaList()) },
                            /** onError */
                            {
                                // On failure the item leaves the list and one error signal is
                                // sent.
                                cache.onNext(getMediaList().filter { it != selectableMedia }.toList())
                                uploadErrorsInternal.onNext(Unit)
                            }
                        )
                }
            }
        }
    }

    /**
     * Nothing is removed from the list. The matching item only gets isSelected cleared and is
     * re-emitted, so addMedia later finds it as already present.
     */
    fun removeMedia(selectableMedia: SelectableMedia) {
        cache.onNext(
            getMediaList().map { media ->
                if (media == selectableMedia) {
                    media.isSelected = false
                }
                media
            }.toList()
        )
    }

    /**
     * Returns a 1-based position among selected stored items. With selected [X, Y], Y gives 2. An
     * item that is not found gives -1 + 1 = 0, and remote items always give 0.
     */
    fun getMediaIndex(selectableMedia: SelectableMedia): Int {
        return when (selectableMedia) {
            is StoredMedia -> getStoredMedia().filter { media -> media.isSelected }.indexOf(selectableMedia) + 1
            is RemoteMedia -> 0
            else -> 0
        }
    }

    /**
     * True when any item is selected, whether it is stored or remote.
     */
    fun hasMediaToUpload(): Boolean =
        getMediaList().filter { media ->
            media.isSelected
        }.isNotEmpty()

    fun mediaList(): Observable<List<SelectableMedia>> = cache.asObservable().mapPresent()

    /**
     * Emits exactly one state. Errors become a MediaPathState carrying an error progress instead
     * of ending the stream with an error.
     */
    fun uploadMediaAttachment(uri: Uri): Observable<MediaPathState> {
        return getMediaCredentials(uri)
            .subscribeOn(Schedulers.io())
            .map { creds ->
                val mediaCreds = creds.mediaCredentials
                // retrievalDomain and filePath are joined with no separator, so "d/" plus "f.jpg"
                // gives "d/f.jpg".
                val url = "${mediaCreds.retrievalDomain}${mediaCreds.filePath}"

                val mediaPath = MediaPath(
                    creds.filePath,
                    mediaCreds.checksum,
                    mediaCreds.s3BucketKey,
                    mediaCreds.filePath,
                    url,
                    when (getFileType(uri)) {
                        // getMediaCredentials fails for anything other than image or video, so
                        // this branch only serves images.
                        MediaAttachmentType.VIDEO -> "video/mp4"
                        else -> "image/jpeg"
                    }
                )
                MediaPathState(
                    /** mediaPath */ mediaPath,
                    /** uploadProgress */ UploadProgress.Success
                )
            }
            .onErrorReturn { t ->
                val isLargeFile = t is FileTooLargeException
                // Only FileTooLargeException gives a non-retryable Error. Any other failure,
                // including FileNotFoundException for unreadable or unsupported content, gives
                // RetryableError.
                if (isLargeFile) {
                    logger.w(t, "User attempted and failed to upload large file")
                } else {
                    logger.w(t, "Issue uploading media")
                }
                MediaPathState(
                    uploadProgress = if (isLargeFile) {
                        UploadProgress.Error(context.getString(R.string.error_media_size))
                    } else {
                        UploadProgress.RetryableError(context.getString(R.string.error_loading_media_retry))
                    }
                )
            }
            .toObservable()
    }

    /**
     * Copies the whole content into a new temp file in cacheDir, named from the current
     * milliseconds. The caller receives the file, and nothing here deletes it. A null input stream
     * fails with FileNotFoundException.
     */
    private fun getFile(uri: Uri, type: MediaAttachmentType?): File {
        val inputStream = context.contentResolver.openInputStream(uri) ?: throw FileNotFoundException()
        val extension = when (type) {
            MediaAttachmentType.IMAGE -> ".jpeg"
            MediaAttachmentType.VIDEO -> ".mp4"
            else -> ""
        }
        val tempFile = File.createTempFile(System.currentTimeMillis().toString(), extension, context.cacheDir)
            ?: throw FileNotFoundException()
        inputStream.use { input -> FileOutputStream(tempFile).use { output -> input.copyTo(output) } }
        return tempFile
    }

    /**
     * Returns null when the resolver gives no MIME type. Matching is by prefix, so "image/png"
     * maps to IMAGE.
     */
    private fun getFileType(uri: Uri): MediaAttachmentType? {
        val mimeType = context.contentResolver.getType(uri)

        return mimeType?.let {
            when {
                mimeType.startsWith("image") -> MediaAttachmentType.IMAGE

                mimeType.startsWith("video") -> MediaAttachmentType.VIDEO

                else -> MediaAttachmentType.UNKNOWN
            }
        }
    }

    private fun getMediaCredentials(uri: Uri): Single<CredsAndFilePath> {
        // defer runs the type lookup and file copy at subscription time, on the io scheduler set
        // by the caller. Their exceptions then surface as errors of the Single.
        return Single.defer {
            val type = getFileType(uri)
            val file = getFile(uri, type)
            // Images are always compressed, and video only when transcoding is enabled. Any other
            // type, including null and UNKNOWN, fails with FileNotFoundException.
            when (type) {
                MediaAttachmentType.IMAGE ->
                    getImageCompression(file)
                        .flatMap { compressedPhoto ->
                            getCredsAndSendMedia(compressedPhoto, type).map {
                                CredsAndFilePath(compressedPhoto.path, it)
                            }
                        }
                MediaAttachmentType.VIDEO -> {
                    if (appConfigurationStore.isVideoTranscodingEnabled) {
                        getVideoCompression(file)
                            .flatMap { compressedVideo ->
                                getCredsAndSendMedia(compressedVideo, type).map {
                                    CredsAndFilePath(compressedVideo.path, it)
                                }
                            }
                    } else {
                        getCredsAndSendMedia(file, type).map { CredsAndFilePath(file.path, it) }
                    }
                }
                else -> throw FileNotFoundException()
            }
        }
    }

    /**
     * Every source is handled as an image, whatever its MIME type: it gets image compression, the
     * photo size limit and an IMAGE attachment. The results are written onto source itself.
     */
    open fun upload(source: StoredMedia): Completable {
        return Single.defer {
            val file = getFile(source.uri, getFileType(source.uri))
            // filename holds the uncompressed temp copy's path. It is later used in MediaPath and
            // as originalFileName.
            source.filename = file.path
            getImageCompression(file).flatMap { compressedPhoto ->
                getCredsAndSendMedia(compressedPhoto, MediaAttachmentType.IMAGE)
            }
        }.flatMapCompletable { creds ->
            val url = "${creds.retrievalDomain}${creds.filePath}"
            source.mediaPath = MediaPath(
                source.filename,
                creds.checksum,
                creds.s3BucketKey,
                creds.filePath,
                url
            )
            source.attachment = MediaAttachmentModel(
                type = MediaPath.IMAGE_TYPE,
                mediaType = MediaAttachmentType.IMAGE,
                url = url,
                resourceId = null,
                s3Metadata = S3MetadataModel(
                    s3Path = creds.filePath,
                    originalFileName = source.filename,
                    s3BucketKey = creds.s3BucketKey,
                    checksum = creds.checksum
                )
            )
            // All results were stored on source, so the stream just completes.
            Completable.complete()
        }
    }

    /**
     * Fetches credentials for the file path, checks the file length against the limit and then
     * posts the file. A 3,000,000-byte image with photoMaxSize 2,000,000 throws
     * FileTooLargeException and nothing is sent. Every non-image type, including null, uses
     * documentMaxSize. toSingle passes the same credentials on once the post completes.
     */
    @VisibleForTesting
    fun getCredsAndSendMedia(file: File, type: MediaAttachmentType?): Single<MediaCredentials> =
        mediaApi.getCreds(file.path).flatMap { creds: MediaCredentials ->
            if (type == MediaAttachmentType.IMAGE) {
                if (file.length() > creds.photoMaxSize.toLong()) throw FileTooLargeException()
            } else {
                if (file.length() > creds.documentMaxSize.toLong()) throw FileTooLargeException()
            }
            if (appConfigurationStore.isAwsSHA256SigningEnabled) {
                awsApi.sendFileSHA256(
                    "https://" + creds.uploadUrl,
                    getRequestBody(creds.filePath),
                    getRequestBody(creds.accessControlList),
                    getRequestBody(creds.contentType),
                    getRequestBody(creds.date.orEmpty()),
                    getRequestBody(creds.credential.orEmpty()),
                    getRequestBody("AWS4-HMAC-SHA256"),
                    getRequestBody(creds.signature),
                    getRequestBody(creds.policy),
                    getRequestBody(creds.successActionStatus),
                    file.asRequestBody(creds.contentType.toMediaTypeOrNull())
                ).toSingle { creds }
            } else {
                awsApi.sendFile(
                    "https://" + creds.uploadUrl,
                    getRequestBody(creds.filePath),
                    getRequestBody(creds.accessControlList),
                    getRequestBody(creds.contentType),
                    getRequestBody(creds.policy),
                    getRequestBody(creds.successActionStatus),
                    getRequestBody(creds.accessKeyId.orEmpty()),
                    getRequestBody(creds.signature),
                    file.asRequestBody(creds.contentType.toMediaTypeOrNull())
                ).toSingle { creds }
            }
        }
}

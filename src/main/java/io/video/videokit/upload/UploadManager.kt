package io.video.videokit.upload

import android.net.Uri
import io.video.videokit.common.Listenable
import io.video.videokit.internal.PublicApi

/**
 * Manages video uploads.
 * */
@PublicApi
interface UploadManager : Listenable<UploadListener> {

    /**
     * Initiates a new video upload.
     * */
    fun upload(uri: Uri, request: UploadRequest): Upload

    /**
     * Cancels a pending upload.
     * */
    fun cancel(uri: Uri)

    /**
     * Empty so extension functions can be declared on UploadManager.Companion.
     */
    @PublicApi
    companion object {}
}

package io.video.videokit.upload

import io.video.videokit.VideoError
import io.video.videokit.internal.PublicApi
import io.video.videokit.video.Video

/**
 * Upload state listener.
 * */
@PublicApi
interface UploadListener {

    /**
     * Called when the upload has started.
     * */
    fun onUploadStarted(upload: Upload)

    /**
     * Upload progress callback.
     * */
    fun onUploadProgress(upload: Upload)

    /**
     * Called when the upload has completed successfully.
     * */
    fun onUploadCompleted(upload: Upload, video: Video)

    /**
     * Upload error callback.
     * */
    fun onUploadError(upload: Upload, error: VideoError)
}

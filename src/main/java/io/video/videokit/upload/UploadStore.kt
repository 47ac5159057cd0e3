/*
 * Exposes a nullable current UploadState, an update call that returns an UploadState, and
 * UploadObserver registration through Listenable.
 */
package io.video.videokit.upload

import io.video.videokit.common.Listenable
import io.video.videokit.internal.upload.UploadObserver
import io.video.videokit.internal.upload.UploadState

internal interface UploadStore : Listenable<UploadObserver> {
    val state: UploadState?
    fun update(state: UploadState): UploadState
}

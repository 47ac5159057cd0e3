package com.welrotra.classifieds.postClassified.describeItem

import android.net.Uri

/**
 * Taps on the photo strip of the details step: a photo, the add tile, or a failed upload's retry.
 */
interface PhotoSelectorListener {
    fun onPhotoClicked(uri: Uri)

    fun onAddPhotoClicked()

    fun onRetryClicked(uri: Uri)
}

package com.welrotra.fragment

import com.welrotra.util.MediaUtil

/**
 * SelectPhotosAction
 *
 * Opens the gallery to select photos.
 *
 * @property fragment
 *
 */
internal class SelectPhotosAction(
    private val fragment: FeedRecyclerFragment
) : () -> Unit {

    override fun invoke() {
        // Exceptions from MediaUtil reach the caller; only TakePhotoAction turns IOException into
        // a toast.
        MediaUtil.selectPhotosFromGallery(fragment, true)
    }
}

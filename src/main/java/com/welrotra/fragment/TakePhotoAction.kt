package com.welrotra.fragment

import com.welrotra.util.MediaUtil
import java.io.IOException

/**
 * TakePhotoAction
 *
 * Takes a photo and stores its uri in the fragment; shows the action error toast if that fails.
 *
 * @property fragment
 *
 */
internal class TakePhotoAction(
    private val fragment: FeedRecyclerFragment
) : () -> Unit {

    override fun invoke() {
        try {
            // cameraUri is only replaced when takePhoto returns; on IOException it keeps its
            // previous value.
            fragment.cameraUri = MediaUtil.takePhoto(
                fragment,
                2
            )
        } catch (e: IOException) {
            // lifecycleActivity is null once detached, and then no toast is shown.
            fragment.lifecycleActivity?.runOnUiThread(ShowActionErrorRunnable(fragment))
        }
    }
}

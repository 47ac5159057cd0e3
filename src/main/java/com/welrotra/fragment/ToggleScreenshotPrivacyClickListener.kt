package com.welrotra.fragment

import android.view.View

/**
 * ToggleScreenshotPrivacyClickListener wraps the click handler used to toggle the privacy state of
 * screenshots.
 *
 */
internal class ToggleScreenshotPrivacyClickListener(
    private val fragment: FeedRecyclerFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.appConfigurationStore.devConfigStore.apply {
            // Each click flips the flag, then emits true on piiModeState whatever the new value.
            privateScreenshotEnabled = !privateScreenshotEnabled
            piiModeState.onNext(true)
        }
    }
}

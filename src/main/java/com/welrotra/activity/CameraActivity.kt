/*
 * Opens the camera screen and picks its root recording fragment from a launch-control flag.
 */
package com.welrotra.activity

import android.content.Context
import android.content.Intent
import com.welrotra.fragments.RecordFragment
import com.welrotra.fragments.RecorderFragment
import kotlin.jvm.JvmStatic

class CameraActivity : LoggedInActivity() {

    companion object {
        @JvmStatic
        fun getIntentForActivity(context: Context): Intent {
            return Intent(context, CameraActivity::class.java)
        }
    }

    override fun createRootFragment(): LoggedInRootFragment {
        // The flag is read on each call, so its value when the root fragment is created decides
        // the choice.
        return when (launchControlStore.get().isVideoCameraSwapEnabled()) {
            true -> RecorderFragment()
            else -> RecordFragment()
        }
    }
}

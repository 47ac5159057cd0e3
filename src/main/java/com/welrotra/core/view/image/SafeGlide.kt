package com.welrotra.core.view.image

import android.app.Activity

/**
 * Runs [block] against this activity's [GlideRequests], unless the activity is gone or going, where
 * Glide would refuse to start a load.
 */
fun Activity?.safeGlide(block: GlideRequests.() -> Unit) {
    if (this == null || isFinishing || isDestroyed) return
    GlideApp.with(this).block()
}

@JvmName("safeGlideFor")
fun safeGlide(activity: Activity?, block: GlideRequests.() -> Unit) = activity.safeGlide(block)

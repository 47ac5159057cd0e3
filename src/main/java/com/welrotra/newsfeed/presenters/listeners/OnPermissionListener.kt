package com.welrotra.newsfeed.presenters.listeners

/**
 * Told whether the permission a presenter asked for was granted.
 */
interface OnPermissionListener {
    fun onPermissionGranted()

    fun onPermissionDenied()
}

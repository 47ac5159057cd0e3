package com.welrotra.contentCreation.shared.interfaces

/**
 * A screen that attaches media sets up its camera and photo library controls here.
 */
interface MediaAttachmentCallback {
    fun addMediaAttachmentListener()
}

package com.welrotra.media

/**
 * Possible media resource types.
 */
enum class MediaAttachmentType {
    IMAGE,
    VIDEO,
    /**
     * Both getImages and getVideos exclude this value.
     */
    UNKNOWN
}

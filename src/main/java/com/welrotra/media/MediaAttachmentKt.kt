@file:JvmName("MediaAttachmentKt")

package com.welrotra.media

import com.welrotra.feedmodel.DocumentModel

/**
 * Return all video attachments for the media attachment list
 */
fun List<MediaAttachment>.getVideos() = this.displayMedia.filter {
    // Non-model attachments, such as documents, are dropped before the type check.
    it.mediaType == MediaAttachmentType.VIDEO
}

/**
 * Return all image attachments for the media attachment list
 */
fun List<MediaAttachment>.getImages() = this.displayMedia.filter {
    // UNKNOWN attachments match neither this filter nor the one in getVideos.
    it.mediaType == MediaAttachmentType.IMAGE
}

/**
 * Return all displayable media attachments for the media attachment list
 */
val List<MediaAttachment>.displayMedia: List<MediaAttachmentModel>
    get() = this.filterIsInstance<MediaAttachmentModel>()

@JvmName("displayMediaOf")
fun List<MediaAttachment>.getDisplayMedia(): List<MediaAttachmentModel> = displayMedia

/**
 * Return all documents for the media attachment list
 */
fun List<MediaAttachment>.getDocuments() = this.filterIsInstance<DocumentModel>()

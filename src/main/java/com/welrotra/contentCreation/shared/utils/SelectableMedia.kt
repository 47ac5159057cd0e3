/*
 * Creates and sorts media selections for content creation. getMedia turns an Intent's returned
 * URIs into StoredMediaWithProgress items. The other functions filter a media list by subtype to
 * extract MediaPaths or remote attachments, or rebuild MediaPaths from S3 metadata. A null list
 * gives an empty result.
 */
package com.welrotra.contentCreation.shared.utils

import android.content.Intent
import com.welrotra.media.MediaAttachmentModel
import com.welrotra.media.MediaPath
import com.welrotra.media.RemoteMedia
import com.welrotra.media.SelectableMedia
import com.welrotra.media.StoredMediaWithProgress

fun getMedia(data: Intent): List<SelectableMedia> {
    val media = mutableListOf<SelectableMedia>()

    // When clipData is present, data.data is ignored: the forEach yields Unit, so the elvis branch
    // never runs.
    data.clipData?.let { clipData ->
        (0 until clipData.itemCount).forEach { index ->
            data.clipData?.getItemAt(index)?.uri?.let {
                media.add(StoredMediaWithProgress(it))
            }
        }
    } ?: data.data?.let { media.add(StoredMediaWithProgress(it)) }

    return media
}

fun getUploadedMediaPaths(sps: List<SelectableMedia>?): List<MediaPath> =
    sps?.filterIsInstance<StoredMediaWithProgress>()?.mapNotNull {
        it.mediaPathState.mediaPath
    } ?: emptyList()

/**
 * Renamed on the JVM because this extension erases to the same static signature as the function
 * above.
 */
@JvmName("uploadedMediaPathsOf")
fun List<SelectableMedia>?.getUploadedMediaPaths(): List<MediaPath> = getUploadedMediaPaths(this)

/**
 * The uploaded attachments' paths, read back from their S3 metadata; attachments with none are
 * left out, and a null list gives an empty list.
 */
@JvmName("uploadedAttachmentPaths")
fun getUploadedMediaPaths(attachments: List<MediaAttachmentModel>?): MutableList<MediaPath> =
    attachments.orEmpty().mapNotNull { attachment ->
        attachment.s3Metadata?.let {
            // A missing attachment type falls back to IMAGE_TYPE.
            MediaPath(it.originalFileName, it.checksum, it.s3BucketKey, it.s3Path, attachment.url, attachment.type ?: MediaPath.IMAGE_TYPE)
        }
    }.toMutableList()


fun getRemoteMediaAttachments(media: List<SelectableMedia>?): List<MediaAttachmentModel> =
    media?.filterIsInstance<RemoteMedia>()
        ?.mapNotNull { it.attachment }
        ?: emptyList()

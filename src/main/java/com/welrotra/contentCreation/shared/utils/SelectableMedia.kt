package com.welrotra.contentCreation.shared.utils

import android.content.Intent
import com.welrotra.media.MediaAttachmentModel
import com.welrotra.media.MediaPath
import com.welrotra.media.RemoteMedia
import com.welrotra.media.SelectableMedia
import com.welrotra.media.StoredMediaWithProgress

/**
 * Multi-select results arrive as clipData; a single pick arrives only in data. Items without a uri
 * are skipped.
 */
fun getMedia(data: Intent): List<SelectableMedia> {
    val media = mutableListOf<SelectableMedia>()

    // When clipData is present, data.data is ignored even if set.
    data.clipData?.let { clipData ->
        (0 until clipData.itemCount).forEach { index ->
            data.clipData?.getItemAt(index)?.uri?.let {
                media.add(StoredMediaWithProgress(it))
            }
        }
    } ?: data.data?.let { media.add(StoredMediaWithProgress(it)) }

    return media
}

/**
 * A null list gives an empty list. Stored media whose path is still null are left out.
 */
fun getUploadedMediaPaths(sps: List<SelectableMedia>?): List<MediaPath> =
    sps?.filterIsInstance<StoredMediaWithProgress>()?.mapNotNull {
        it.mediaPathState.mediaPath
    } ?: emptyList()


fun getRemoteMediaAttachments(media: List<SelectableMedia>?): List<MediaAttachmentModel> =
    media?.filterIsInstance<RemoteMedia>()
        ?.mapNotNull { it.attachment }
        ?: emptyList()

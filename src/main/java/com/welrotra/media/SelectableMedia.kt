/*
 * Defines the common shape of pickable media and checks whether a list is fully uploaded.
 */
package com.welrotra.media

import android.net.Uri
import android.os.Parcelable

interface SelectableMedia : Parcelable {
  val uri: Uri
  var isSelected: Boolean
  val attachment: MediaAttachmentModel?
}

/**
 * True only if every item is RemoteMedia or a StoredMediaWithProgress with Success; an empty list
 * gives true.
 */
fun List<SelectableMedia>.isAllUploaded(): Boolean = this.all {
  (it is StoredMediaWithProgress && it.mediaPathState.uploadProgress
      == UploadProgress.Success) || it is RemoteMedia
}

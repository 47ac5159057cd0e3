/*
 * Represents media held remotely, identified by a Uri and an optional attachment. It is parcelled
 * in uri-then-attachment order.
 */
package com.welrotra.media

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class RemoteMedia(
  override val uri: Uri,
  override val attachment: MediaAttachmentModel?
) : SelectableMedia {
  /**
   * isSelected is declared outside the constructor, so it is left out of equals and hashCode and
   * is not parcelled; an instance restored from a parcel starts unselected.
   */
  override var isSelected = false

  override fun describeContents() = 0

  override fun writeToParcel(
    parcel: Parcel,
    flags: Int
  ) {
    parcel.writeParcelable(uri, flags)
    parcel.writeParcelable(attachment, flags)
  }

  companion object {
    /**
     * Each attachment becomes a pre-selected RemoteMedia whose uri is parsed from its url; an
     * empty list gives an empty list.
     */
    fun fromAttachments(attachments: List<MediaAttachmentModel>) = attachments.map {
      RemoteMedia(
          uri = Uri.parse(it.url),
          attachment = it
      ).also { m -> m.isSelected = true }
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<RemoteMedia> {
      override fun createFromParcel(source: Parcel) = RemoteMedia(
          source.readParcelable<Uri>(RemoteMedia::class.java.classLoader)!!,
          source.readParcelable<MediaAttachmentModel>(RemoteMedia::class.java.classLoader))

      override fun newArray(size: Int) = arrayOfNulls<RemoteMedia?>(size)
    }
  }

}

/*
 * Holds a selectable media item identified by its uri, plus mutable selection, attachment, path
 * and filename state, and parcels only the uri.
 */
package com.welrotra.media

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class StoredMedia(
  override val uri: Uri,
) : SelectableMedia, Parcelable {

  /**
   * Body properties sit outside the constructor, so equals, hashCode and copy compare only uri,
   * and these come back as defaults after unparceling.
   */
  override var isSelected: Boolean = false

  override var attachment: MediaAttachmentModel? = null
  var mediaPath: MediaPath = MediaPath.EMPTY
  var filename: String = ""

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeParcelable(uri, flags)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<StoredMedia> {
    override fun createFromParcel(parcel: Parcel): StoredMedia {
      // The !! throws if the parceled uri was null.
      return StoredMedia(parcel.readParcelable(StoredMedia::class.java.classLoader)!!)
    }

    override fun newArray(size: Int): Array<StoredMedia?> {
      return arrayOfNulls(size)
    }
  }
}

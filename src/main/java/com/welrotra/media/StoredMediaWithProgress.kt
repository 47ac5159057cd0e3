/*
 * Pairs a selectable media uri with an immutable upload state and an optional attachment, and
 * parcels all three in a fixed order. The default state starts the upload as Loading, and
 * createFromParcel rebuilds the object by reading the fields back in exactly the order
 * writeToParcel wrote them.
 */
package com.welrotra.media

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class StoredMediaWithProgress(
  override val uri: Uri,
  val mediaPathState: MediaPathState = MediaPathState(uploadProgress = UploadProgress.Loading),
  override val attachment: MediaAttachmentModel? = null,
) : SelectableMedia, Parcelable {

  /**
   * Kept out of the constructor, so selection is ignored by equals and copy and is not parceled.
   */
  override var isSelected: Boolean = false

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeParcelable(uri, flags)
    // The state is written inline with no type header, so it must be read back with
    // MediaPathState.CREATOR at this same position.
    mediaPathState.writeToParcel(parcel, flags)
    parcel.writeParcelable(attachment, flags)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<StoredMediaWithProgress> {
    override fun createFromParcel(parcel: Parcel): StoredMediaWithProgress {
      return StoredMediaWithProgress(
        parcel.readParcelable(StoredMediaWithProgress::class.java.classLoader)!!,
        MediaPathState.CREATOR.createFromParcel(parcel),
        parcel.readParcelable(StoredMediaWithProgress::class.java.classLoader),
      )
    }

    override fun newArray(size: Int): Array<StoredMediaWithProgress?> {
      return arrayOfNulls(size)
    }
  }
}

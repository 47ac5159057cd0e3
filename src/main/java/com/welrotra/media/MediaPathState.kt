/*
 * Pairs an optional MediaPath with its required UploadProgress so both can travel through a
 * Parcel. createFromParcel reads the two values in the same order writeToParcel writes them.
 */
package com.welrotra.media

import android.os.Parcel
import android.os.Parcelable

data class MediaPathState(
  val mediaPath: MediaPath? = null,
  val uploadProgress: UploadProgress
) : Parcelable {

  override fun describeContents() = 0

  override fun writeToParcel(
    parcel: Parcel,
    flags: Int
  ) {
    parcel.writeParcelable(mediaPath, flags)
    parcel.writeParcelable(uploadProgress, flags)
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<MediaPathState> {
      override fun createFromParcel(source: Parcel) = MediaPathState(
          source.readParcelable<MediaPath>(MediaPathState::class.java.classLoader),
          source.readParcelable<UploadProgress>(MediaPathState::class.java.classLoader)!!
      )

      override fun newArray(size: Int): Array<MediaPathState?> {
        return arrayOfNulls(size)
      }
    }
  }
}

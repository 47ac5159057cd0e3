package com.welrotra.media

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * Couples an image with one of three corner styles and parcels the image inline, followed by the
 * style's enum name.
 */
data class StyledImageModel(
  val image: Image,
  val roundingMode: RoundingMode,
) : Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    image.writeToParcel(parcel, flags)
    // Stored by name; on reading, valueOf throws IllegalArgumentException if the string matches no
    // constant.
    parcel.writeString(roundingMode.name)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<StyledImageModel> {
    override fun createFromParcel(parcel: Parcel): StyledImageModel {
      return StyledImageModel(
        parcelableCreator<Image>().createFromParcel(parcel),
        RoundingMode.valueOf(parcel.readString()!!),
      )
    }

    override fun newArray(size: Int): Array<StyledImageModel?> {
      return arrayOfNulls(size)
    }
  }

  enum class RoundingMode {
    SQUARE, ROUNDED, CIRCULAR
  }
}

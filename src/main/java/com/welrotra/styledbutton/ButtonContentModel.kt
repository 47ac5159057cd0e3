/*
 * Parcelable value holding a button's text, optional Image and optional StyledIcon, with
 * hand-written parcel code. writeToParcel writes the text, then for each optional field an int
 * flag (0 for null, 1 for present) followed by that field's own parcel data. CREATOR reads the
 * same sequence back in the same order, so both methods must change together.
 */
package com.welrotra.styledbutton

import android.os.Parcel
import android.os.Parcelable
import com.welrotra.media.Image
import com.welrotra.styledText.StyledIcon
import kotlinx.parcelize.parcelableCreator

data class ButtonContentModel
@JvmOverloads constructor (
  val text: String,
  val image: Image?,
  val styledIcon: StyledIcon?
) : Parcelable {

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ButtonContentModel> = object : Parcelable.Creator<ButtonContentModel> {
      override fun createFromParcel(parcel: Parcel) = ButtonContentModel(
        text = parcel.readString()!!,
        image = when {
          // A nonzero flag means Image data follows; zero leaves image null and reads nothing
          // further.
          parcel.readInt() != 0 -> parcelableCreator<Image>().createFromParcel(parcel)
          else -> null
        },
        styledIcon = when {
          parcel.readInt() != 0 -> parcelableCreator<StyledIcon>().createFromParcel(parcel)
          else -> null
        }
      )

      override fun newArray(size: Int): Array<ButtonContentModel?> = arrayOfNulls(size)
    }
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(text)
    when {
      image == null -> parcel.writeInt(0)
      else -> {
        parcel.writeInt(1)
        image.writeToParcel(parcel, flags)
      }
    }
    when {
      styledIcon == null -> parcel.writeInt(0)
      else -> {
        parcel.writeInt(1)
        styledIcon.writeToParcel(parcel, flags)
      }
    }
  }

  override fun describeContents() = 0
}

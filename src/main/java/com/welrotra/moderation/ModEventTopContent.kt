/*
 * Moves the optional top text of a Mod Event through a Parcel as a 0 or 1 presence int followed,
 * when 1, by the text's own parcel data.
 */
package com.welrotra.moderation

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.welrotra.styledText.StyledText

/**
 * A section that contains the text styling at the top of the Mod Event.
 */
data class ModEventTopContent(
  val text: StyledText?
) : Parcelable {
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    if (text == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      text.writeToParcel(parcel, flags)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<ModEventTopContent> {
    override fun createFromParcel(parcel: Parcel): ModEventTopContent {
      // Reads the flag first; any nonzero value is treated as present, so the text data must
      // follow it.
      return ModEventTopContent(
          if (parcel.readInt() == 0) null
          else parcelableCreator<StyledText>().createFromParcel(parcel)
      )
    }

    override fun newArray(size: Int): Array<ModEventTopContent?> {
      return arrayOfNulls(size)
    }

  }
}

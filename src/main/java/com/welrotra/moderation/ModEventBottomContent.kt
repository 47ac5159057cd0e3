/*
 * Carries the optional text, optional length limit, buttons and optional note for the bottom of a
 * Mod Event across a Parcel. writeToParcel and createFromParcel must walk the fields in the same
 * order, with a 0 or 1 int before each nullable value and a count before the button list.
 */
package com.welrotra.moderation

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.welrotra.styledText.StyledText
import com.welrotra.styledbutton.StyledButtonModel

/**
 * A section that contains the text and buttons at the bottom of the Mod Event.
 */
data class ModEventBottomContent(
  val text: StyledText?,
  val maxTextLength: Int?,
  val buttons: List<StyledButtonModel>,
  val note: StyledText? = null
) : Parcelable {
  /**
   * Example: null text, limit 5, two buttons and no note write 0, 1, 5, 2, the two buttons' data,
   * then 0.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    if (text == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      text.writeToParcel(parcel, flags)
    }
    if (maxTextLength == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(maxTextLength)
    }
    parcel.writeInt(buttons.size)
    for (model in buttons) {
      model.writeToParcel(parcel, flags)
    }
    if (note == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      note.writeToParcel(parcel, flags)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<ModEventBottomContent> {
    override fun createFromParcel(parcel: Parcel): ModEventBottomContent {
      val text = if (parcel.readInt() == 0) null else parcelableCreator<StyledText>().createFromParcel(parcel)
      val maxTextLength = if (parcel.readInt() == 0) null else parcel.readInt()
      // The count written before the buttons sizes the list; each button is then read with its own
      // CREATOR in write order.
      val buttonsSize = parcel.readInt()
      val buttonList: MutableList<StyledButtonModel> = ArrayList(buttonsSize)
      for (i in 0 until buttonsSize) {
        buttonList.add(StyledButtonModel.CREATOR.createFromParcel(parcel))

      }
      // Any nonzero flag counts as present, so note data must follow it.
      val note = if (parcel.readInt() == 0) null
          else parcelableCreator<StyledText>().createFromParcel(parcel)
      return ModEventBottomContent(
          text,
          maxTextLength,
          buttonList,
          note
      )
    }

    override fun newArray(size: Int): Array<ModEventBottomContent?> {
      return arrayOfNulls(size)
    }

  }
}

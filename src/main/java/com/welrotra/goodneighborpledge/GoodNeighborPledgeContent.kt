/*
 * Carries the pledge screen's text as a Parcelable, with a nested PledgeItem for each pledge
 * entry. writeToParcel and createFromParcel must keep the same order: title, item count, each
 * item's two strings, then four trailing strings. Reading asserts that every string is non-null,
 * so a parcel with a null string fails with a NullPointerException.
 */
package com.welrotra.goodneighborpledge

import android.os.Parcel
import android.os.Parcelable

/**
 * Data class representing the content for the Good Neighbor Pledge
 */
data class GoodNeighborPledgeContent(
  val title: String,
  val pledgeItems: List<PledgeItem>,
  val pledgeAgreementText: String,
  val buttonText: String,
  val helpText: String,
  val completionText: String

) : Parcelable {

  data class PledgeItem(
    val title: String,
    val description: String
  ) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeString(title)
      dest.writeString(description)
    }

    companion object CREATOR : Parcelable.Creator<PledgeItem> {
      override fun createFromParcel(parcel: Parcel): PledgeItem = PledgeItem(
        title = parcel.readString()!!,
        description = parcel.readString()!!
      )

      override fun newArray(size: Int): Array<PledgeItem?> = arrayOfNulls(size)
    }
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(title)
    // The count tells createFromParcel how many items follow; an empty list writes 0 and reads
    // back as an empty list.
    dest.writeInt(pledgeItems.size)
    pledgeItems.forEach {
      // Items are written inline with no class name, so reading calls PledgeItem.CREATOR directly.
      it.writeToParcel(dest, flags)
    }
    dest.writeString(pledgeAgreementText)
    dest.writeString(buttonText)
    dest.writeString(helpText)
    dest.writeString(completionText)
  }

  companion object CREATOR : Parcelable.Creator<GoodNeighborPledgeContent> {
    override fun createFromParcel(parcel: Parcel): GoodNeighborPledgeContent {
      return GoodNeighborPledgeContent(
        title = parcel.readString()!!,
        pledgeItems = (0 until parcel.readInt()).map {
          // Each pass reads the next two strings, so a count of 3 consumes six strings before
          // pledgeAgreementText.
          PledgeItem.CREATOR.createFromParcel(parcel)
        },
        pledgeAgreementText = parcel.readString()!!,
        buttonText = parcel.readString()!!,
        helpText = parcel.readString()!!,
        completionText = parcel.readString()!!
      )
    }

    override fun newArray(size: Int): Array<GoodNeighborPledgeContent?> {
      return arrayOfNulls(size)
    }
  }
}

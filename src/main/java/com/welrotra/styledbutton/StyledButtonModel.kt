/*
 * Parcelable description of a button across three states, where unclicked is required and loading
 * and action-complete are optional, plus an optional toggleable flag. writeToParcel writes the
 * unclicked state directly, then each nullable field as an int presence flag (0 null, 1 present)
 * followed by its data. createFromParcel reads in exactly that order, so adding or reordering a
 * field means changing both methods together.
 */
package com.welrotra.styledbutton

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class StyledButtonModel
@JvmOverloads constructor(
  val unClickedState: StyledButtonStateModel,
  val loadingState: StyledButtonStateModel?,
  val actionCompleteState: StyledButtonStateModel?,
  val toggleable: Boolean?
) : Parcelable {

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<StyledButtonModel> = object : Parcelable.Creator<StyledButtonModel> {
      // The unclicked state is read with no presence flag because it is non-null and is written
      // first.
      override fun createFromParcel(parcel: Parcel) = StyledButtonModel(
        unClickedState = parcelableCreator<StyledButtonStateModel>().createFromParcel(parcel),
        loadingState = when {
          parcel.readInt() != 0 -> parcelableCreator<StyledButtonStateModel>().createFromParcel(parcel)
          else -> null
        },
        actionCompleteState = when {
          parcel.readInt() != 0 -> parcelableCreator<StyledButtonStateModel>().createFromParcel(parcel)
          else -> null
        },
        toggleable = when {
          // A toggleable flag takes two ints, presence then value: 1,0 reads back false, while a
          // single 0 reads back null.
          parcel.readInt() != 0 -> parcel.readInt() != 0
          else -> null
        }
      )

      override fun newArray(size: Int): Array<StyledButtonModel?> = arrayOfNulls(size)
    }
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    unClickedState.writeToParcel(parcel, flags)
    when {
      loadingState == null -> parcel.writeInt(0)
      else -> {
        parcel.writeInt(1)
        loadingState.writeToParcel(parcel, flags)
      }
    }
    when {
      actionCompleteState == null -> parcel.writeInt(0)
      else -> {
        parcel.writeInt(1)
        actionCompleteState.writeToParcel(parcel, flags)
      }
    }
    when {
      toggleable == null -> parcel.writeInt(0)
      else -> {
        parcel.writeInt(1)
        parcel.writeInt(if (toggleable) 1 else 0)
      }
    }
  }

  override fun describeContents() = 0
}

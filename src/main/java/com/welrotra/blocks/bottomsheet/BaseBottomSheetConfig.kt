package com.welrotra.blocks.bottomsheet

import android.os.Parcel
import android.os.Parcelable

/**
 * Specify which view model you'd like the bottom sheet to use to populate its views.
 */
class BaseBottomSheetConfig @JvmOverloads constructor(
    val vmType: Class<out OptionsBottomSheetViewModel>,
    /**
     * Allows the bottom sheet to expand in two steps before going fullscreen.
     * This is the default setting, but can be overridden.
     */
    val twoStepExpansionEnabled: Boolean = true
) : Parcelable {
    /**
     * Not parcelled; null after the config is restored from a parcel.
     */
    var vm: OptionsBottomSheetViewModel? = null

    /**
     * Not parcelled either, so it is lost on restore.
     */
    var contentId: Long? = null

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order must match the read order in createFromParcel: the class first, then the
        // flag.
        parcel.writeSerializable(vmType)
        // Stored as 1 or 0; any non-zero value reads back as true.
        parcel.writeInt(if (twoStepExpansionEnabled) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BaseBottomSheetConfig> = object : Parcelable.Creator<BaseBottomSheetConfig> {
            override fun createFromParcel(parcel: Parcel): BaseBottomSheetConfig {
                @Suppress("UNCHECKED_CAST")
                return BaseBottomSheetConfig(
                    parcel.readSerializable() as Class<out OptionsBottomSheetViewModel>,
                    parcel.readInt() != 0
                )
            }
            override fun newArray(size: Int): Array<BaseBottomSheetConfig?> {
                return arrayOfNulls(size)
            }
        }
    }
}

package io.video.videokit.player.pager.transition

import android.os.Parcel
import android.os.Parcelable

import io.video.videokit.internal.PublicApi

/**
 * The set of transition controls available when paging through videos.
 */
@PublicApi
enum class TransitionControl : Parcelable {

    /**
     * Dragging left or right will transition to the previous or next video.
     */
    SWIPE_HORIZONTAL,

    /**
     * Dragging bottom or top will transition to the previous or next video.
     */
    SWIPE_VERTICAL,

    /**
     * No gesture can be used to transition to another video, other than an explicit call to
     * [Player.seekForward].
     */
    NONE;

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Stored by name, so renaming a constant breaks reading old Parcels, while reordering
     * constants does not.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<TransitionControl> {

        override fun createFromParcel(source: Parcel): TransitionControl {
            // valueOf throws IllegalArgumentException for an unknown name, and the non-null
            // assertion throws if the stored string is null.
            return valueOf(source.readString()!!)
        }

        override fun newArray(size: Int): Array<TransitionControl?> {
            return arrayOfNulls(size)
        }
    }
}

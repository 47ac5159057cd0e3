/*
 * Holds a session's two tokens, its identity and millisecond creation and expiry times, and lets
 * it pass through Android Parcels. writeToParcel and CREATOR.createFromParcel must keep the same
 * field order, and a null string read back makes a !! throw.
 */
package io.video.videokit.session

import android.os.Parcel
import android.os.Parcelable
import io.video.videokit.internal.PublicApi

@PublicApi
data class Session(
    val appToken: String,
    val sessionToken: String,
    val createdAt: Long,
    val expiresAt: Long,
    val identity: String,
): Parcelable {

    /**
     * Compares against wall-clock milliseconds, so a session whose expiresAt equals the current
     * time still counts as unexpired.
     */
    fun isExpired(): Boolean {
        return System.currentTimeMillis() > expiresAt
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with (dest) {
            writeString(appToken)
            writeString(sessionToken)
            writeLong(createdAt)
            writeLong(expiresAt)
            writeString(identity)
        }
    }

    companion object CREATOR: Parcelable.Creator<Session> {

        override fun createFromParcel(source: Parcel)
                = source.run {
            Session(
                readString()!!,
                readString()!!,
                readLong(),
                readLong(),
                readString()!!,
            )
        }

        override fun newArray(size: Int)
                = arrayOfNulls<Session?>(size)
    }
}

/*
 * Holds a snapshot of one video upload: its source Uri, the target Video and two byte counts.
 * Progress is derived as uploaded over total, clamped to 0.0–1.0, and is 0.0 when total is zero;
 * for example 50 of 200 bytes gives 0.25. Identity rests only on the Uri and the video id, so
 * snapshots of one upload at different byte counts are equal. The parcel is written as uri, video,
 * uploadedBytes, totalBytes, and CREATOR must read the fields back in that same order.
 */
package io.video.videokit.upload

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import io.video.videokit.internal.PublicApi
import io.video.videokit.video.Video

/**
 * Represents an ongoing video upload.
 */
@PublicApi
class Upload internal constructor(
    private val uri: Uri,
    private val video: Video,
    private val uploadedBytes: Long,
    private val totalBytes: Long
) : Parcelable {

    private val videoId = video.id

    /**
     * Upload progress between 0.0 and 1.0
     * */
    private val progress = (if (totalBytes > 0) uploadedBytes / totalBytes.toDouble() else 0.0)
        .coerceIn(0.0, 1.0)

    /**
     * Byte counts are ignored here, so equality holds across progress updates; hashCode uses the
     * same two fields to stay consistent with it.
     */
    override fun equals(other: Any?) = when {
        other !is Upload -> false
        other.videoId != videoId -> false
        other.uri != uri -> false
        else -> true
    }

    override fun hashCode() = 31 * uri.hashCode() + videoId.hashCode()

    override fun toString() =
        "Upload(id=$videoId, progress=$progress, uploadedBytes=$uploadedBytes, " +
                "totalBytes=$totalBytes, uri=$uri)"

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(uri, flags)
        video.writeToParcel(parcel, 0)
        parcel.writeLong(uploadedBytes)
        parcel.writeLong(totalBytes)
    }

    companion object CREATOR : Parcelable.Creator<Upload> {
        override fun createFromParcel(parcel: Parcel): Upload {
            return Upload(
                uri = parcel.readParcelable(Upload::class.java.classLoader)!!,
                video = Video.CREATOR.createFromParcel(parcel),
                uploadedBytes = parcel.readLong(),
                totalBytes = parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<Upload?> = arrayOfNulls(size)
    }
}

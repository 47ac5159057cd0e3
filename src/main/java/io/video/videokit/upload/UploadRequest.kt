/*
 * Describes an upload's optional title, tags and metadata, defaulting to no title and to the empty
 * Tags and Metadata. @JvmOverloads gives Java callers the shorter constructors. As a Parcelable it
 * writes title, then tags, then metadata, and CREATOR reads them back in that exact order.
 */
package io.video.videokit.upload

import android.os.Parcel
import android.os.Parcelable
import io.video.videokit.common.Metadata
import io.video.videokit.common.Tags
import io.video.videokit.internal.PublicApi

@PublicApi
data class UploadRequest @JvmOverloads constructor(
    val title: String? = null,
    val tags: Tags = Tags.EMPTY,
    val metadata: Metadata = Metadata.EMPTY
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        tags.writeToParcel(parcel, 0)
        metadata.writeToParcel(parcel, 0)
    }

    @PublicApi
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UploadRequest> = object : Parcelable.Creator<UploadRequest> {
            override fun createFromParcel(parcel: Parcel): UploadRequest {
                // A null title round-trips, since Parcel's writeString and readString both accept
                // null.
                return UploadRequest(
                    title = parcel.readString(),
                    tags = Tags.CREATOR.createFromParcel(parcel),
                    metadata = Metadata.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<UploadRequest?> = arrayOfNulls(size)
        }
    }
}

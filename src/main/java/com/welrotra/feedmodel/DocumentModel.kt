package com.welrotra.feedmodel

import android.os.Parcel
import android.os.Parcelable
import com.welrotra.media.MediaAttachment

/**
 * Immutable model representing an attached document.
 *
 * @property url location of the document
 * @property resourceId The resource ID of the document, if any.
 * @property title An optional title of this document.
 */
data class DocumentModel(
    override val url: String,
    override val resourceId: String?,
    val title: String?
) : MediaAttachment {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DocumentModel> {
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                // Reads must follow the write order in writeToParcel: url, resourceId, title. Only
                // url is asserted non-null.
                DocumentModel(readString()!!, readString(), readString())
            }

            override fun newArray(size: Int) = arrayOfNulls<DocumentModel>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(resourceId)
        parcel.writeString(title)
    }
}

/*
 * Holds the state of a multi-page contact sync screen and moves it across Android Parcels.
 * writeToParcel and the private Parcel constructor must stay mirror images. Both use the same
 * order: page count and pages, five nullable styled fields, page index, flagged batch size, two
 * strings, then the finish flag as an int. Changing the order on one side alone makes every later
 * field read from the wrong position.
 */
package com.welrotra.contacts.model

import android.os.Parcel
import android.os.Parcelable
import com.welrotra.media.StyledImageModel
import com.welrotra.styledText.ColorModel
import com.welrotra.styledText.StyledText
import kotlinx.parcelize.parcelableCreator

data class ContactSyncModel(
    val pages: List<ContactSyncPages>,
    val syncTitle: StyledText?,
    val syncDescription: StyledText?,
    val syncBackgroundColor: ColorModel?,
    val syncBackgroundImage: StyledImageModel?,
    val syncDisableInstructions: StyledText?,
    val currentPageIndex: Int,
    val batchSize: Int?,
    val syncButtonTitle: String?,
    val syncDismissTitle: String?,
    val shouldFinish: Boolean,
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        pages = mutableListOf<ContactSyncPages>().apply {
            val numPages = parcel.readInt()
            var current = 0
            while (current < numPages) {
                // Pages are written inline with no null marker, so they are read through its creator
                // rather than readParcelable.
                parcelableCreator<ContactSyncPages>().createFromParcel(parcel)?.let {
                    add(it)
                }
                // Counts every iteration, even when no page is added, so exactly numPages pages
                // are consumed and the fields after them stay aligned.
                current++
            }
        },
        syncTitle = parcel.readParcelable(ContactSyncModel::class.java.classLoader),
        syncDescription = parcel.readParcelable(ContactSyncModel::class.java.classLoader),
        syncBackgroundColor = parcel.readParcelable(ContactSyncModel::class.java.classLoader),
        syncBackgroundImage = parcel.readParcelable(ContactSyncModel::class.java.classLoader),
        syncDisableInstructions = parcel.readParcelable(ContactSyncModel::class.java.classLoader),
        currentPageIndex = parcel.readInt(),
        // A leading 0 marks a missing batch size, otherwise the value follows
        batchSize = if (parcel.readInt() == 0) null else parcel.readInt(),
        syncButtonTitle = parcel.readString(),
        syncDismissTitle = parcel.readString(),
        shouldFinish = parcel.readInt() != 0,
    )

    /**
     * Returns null instead of throwing when currentPageIndex is negative or past the last page,
     * e.g. index 0 on the empty state's empty list.
     */
    fun getCurrentPage(): ContactSyncPages? {
        return pages.getOrNull(currentPageIndex)
    }

    companion object {
        /**
         * Starting state with no pages and shouldFinish set, so getCurrentPage returns null;
         * batchSize is 0, not null, so writing it stores the flag 1 followed by 0.
         */
        fun emptyState(): ContactSyncModel {
            return ContactSyncModel(
                pages = listOf(),
                syncTitle = null,
                syncDescription = null,
                syncBackgroundColor = null,
                syncBackgroundImage = null,
                syncDisableInstructions = null,
                currentPageIndex = 0,
                batchSize = 0,
                syncButtonTitle = null,
                syncDismissTitle = null,
                shouldFinish = true
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ContactSyncModel> = object : Parcelable.Creator<ContactSyncModel> {
            override fun createFromParcel(parcel: Parcel): ContactSyncModel {
                return ContactSyncModel(parcel)
            }
            override fun newArray(size: Int): Array<ContactSyncModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Zero declares no file descriptors among the contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Each page writes its own fields with no class-name header, which is why the constructor
        // reads pages through their creator.
        out.writeInt(pages.size)
        pages.forEach { page ->
            page.writeToParcel(out, flags)
        }
        out.writeParcelable(syncTitle, flags)
        out.writeParcelable(syncDescription, flags)
        out.writeParcelable(syncBackgroundColor, flags)
        out.writeParcelable(syncBackgroundImage, flags)
        out.writeParcelable(syncDisableInstructions, flags)
        out.writeInt(currentPageIndex)
        // A null batch size writes only 0, while a value such as 25 writes 1 then 25, so the
        // reader consumes one or two ints.
        if (batchSize == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(batchSize)
        }
        out.writeString(syncButtonTitle)
        out.writeString(syncDismissTitle)
        // The reader treats any nonzero int as true.
        out.writeInt(if (shouldFinish) 1 else 0)
    }
}

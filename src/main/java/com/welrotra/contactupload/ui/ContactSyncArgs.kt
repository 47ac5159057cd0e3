package com.welrotra.contactupload.ui

import android.os.Parcel
import android.os.Parcelable

import com.welrotra.contacts.model.ContactSyncModel

/**
 * Collection of arguments for [ContactSyncActivity]
 *
 * @property contactModel the contact data model
 * @property showInterstitial determines if the interstitial should be shown initially (default: false)
 * @property isDeepLinkAction determines if the flow started from a deep link (default: false)
 */
data class ContactSyncArgs(
    val contactModel: ContactSyncModel? = null,
    val showInterstitial: Boolean = false,
    val isDeepLinkAction: Boolean = false
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the read order in createFromParcel. Booleans are written as ints,
     * 1 for true and 0 for false.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(contactModel, flags)
        parcel.writeInt(if (showInterstitial) 1 else 0)
        parcel.writeInt(if (isDeepLinkAction) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ContactSyncArgs> {
            // contactModel is read with this class's loader. Any nonzero int reads back as true,
            // so only 0 gives false.
            override fun createFromParcel(parcel: Parcel) = ContactSyncArgs(
                parcel.readParcelable(ContactSyncArgs::class.java.classLoader),
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<ContactSyncArgs?> {
                return arrayOfNulls(size)
            }
        }
    }
}

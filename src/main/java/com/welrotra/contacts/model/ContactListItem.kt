package com.welrotra.contacts.model

import android.os.Parcel
import android.os.Parcelable
import com.welrotra.feedmodel.ViewEventModel
import com.welrotra.styledText.StyledText
import com.welrotra.styledbutton.StyledButtonModel
import kotlinx.android.parcel.Parcelize

/**
 * ContactListItem represents any item that is displayed in a contact list,
 * including contact rows or header items.
 */
sealed class ContactListItem : Parcelable {

    /**
     * UserContactModel represents a single contact row.
     */
    @Parcelize
    data class UserContactModel(
            val id: String,
            val name: StyledText,
            val imageUrl: String?,
            val description: StyledText?,
            val inviteButtonModal: StyledButtonModel?,
            val phoneNumber: String? = null,
            val email: String? = null,
            val messageBody: String? = null,
            val viewEvent: ViewEventModel?
    ) : ContactListItem()

    /**
     * SectionTitle represents the header text for a particular section of the Contact List.
     */
    @Parcelize
    data class SectionTitle(
            val title: StyledText?
    ) : ContactListItem()
}

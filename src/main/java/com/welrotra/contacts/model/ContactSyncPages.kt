/*
 * Parcelable model for one contact-sync page, holding an id, its contact items, an optional styled
 * title and description, and flags for invite-page and search mode.
 */
package com.welrotra.contacts.model

import android.os.Parcelable
import com.welrotra.styledText.StyledText
import kotlinx.parcelize.Parcelize

@Parcelize
data class ContactSyncPages(
    val id: String,
    val contacts: List<ContactListItem>,
    val isInvitePage: Boolean,
    val title: StyledText?,
    val description: StyledText?,
    val isSearchMode: Boolean,
) : Parcelable

/*
 * Immutable record of one contact, where names, organization, photo and relationship may be null
 * and the address, phone and email lists may be empty.
 */
package com.welrotra.contacts.model

data class ContactModel(
    val id: String,
    val firstName: String?,
    val lastName: String?,
    val organization: String?,
    val addresses: List<ContactAdditionalInfoModel.Address>,
    val phoneNumbers: List<ContactAdditionalInfoModel.Phone>,
    val emails: List<ContactAdditionalInfoModel.Email>,
    val photoThumbUri: String?,
    val lastUpdatedTimeStamp: String,
    val relationship: ContactAdditionalInfoModel.Relationship?,
    val isStarred: Boolean
)

/*
 * Reads the device's contacts through the Android contacts provider and turns them into models for
 * an invite screen. queryContacts runs one query over aggregate contacts and six over data rows
 * (addresses, phones, emails, organization, structured name, relation), each keyed by lookup key,
 * and joins them onto the contact list inside a deferred Observable. getLocalContacts takes such a
 * joined list and wraps it, as list items, into a single searchable invite page of a
 * ContactSyncModel. All queries share the two Cursor helpers and the projection, selection and
 * sort constants in the companion object.
 */
package com.welrotra.contacts.datasource

import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Organization
import android.provider.ContactsContract.CommonDataKinds.Relation
import android.provider.ContactsContract.CommonDataKinds.StructuredName
import com.welrotra.contacts.model.ContactAdditionalInfoModel
import com.welrotra.contacts.model.ContactListItem
import com.welrotra.contacts.model.ContactModel
import com.welrotra.contacts.model.ContactSyncModel
import com.welrotra.contacts.model.ContactSyncPages
import com.welrotra.contacts.util.addContactsFromPhoneBook
import com.welrotra.contacts.util.contactSyncLogger
import com.welrotra.contacts.util.normalizedTimestamp
import com.welrotra.contacts_upload.R
import com.welrotra.core.util.DateUtil
import com.welrotra.styledText.ColorModel
import com.welrotra.styledText.FontType
import com.welrotra.styledText.StyleAttributesBuilder
import com.welrotra.styledText.StyleModelBuilder
import com.welrotra.styledText.StyledTextBuilder
import io.reactivex.Observable

/**
 * Holds only the context; every query goes through the content resolver taken from it, so each
 * call blocks on the thread that calls or subscribes.
 */
class ContactsDataSource constructor(
  private val context: Context
) {
  /**
   * Groups postal address rows by contact lookup key, keeping row order within each list. A null
   * cursor gives an empty map. A row with no lookup key or no formatted address ends the scan: the
   * cursor is closed and the entries collected so far are returned.
   */
  private fun getAddresses(): Map<String, List<ContactAdditionalInfoModel.Address>> {
    val addresses: MutableMap<String, List<ContactAdditionalInfoModel.Address>> = mutableMapOf()
    val structuredPostalCursor = contentResolver.query(
      ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_URI,
      STRUCTURED_POSTAL_PROJECTION,
      null,
      null,
      null
    )

    while (structuredPostalCursor?.moveToNext() == true) {
      val id = structuredPostalCursor.getStringVal(ContactsContract.Data.LOOKUP_KEY) ?: return addresses.also { structuredPostalCursor.close() }

      // This field contains the complete address.
      val formattedAddress = structuredPostalCursor.getStringVal(ContactsContract.CommonDataKinds.StructuredPostal.FORMATTED_ADDRESS) ?: return addresses.also { structuredPostalCursor.close() }

      val addressType: Int = structuredPostalCursor.getIntVal(ContactsContract.CommonDataKinds.StructuredPostal.TYPE)
      // Only home, work and other are mapped; custom or any other type code becomes a null type.
      val type = when (addressType) {
        ContactsContract.CommonDataKinds.StructuredPostal.TYPE_HOME -> ContactAdditionalInfoModel.Type.HOME
        ContactsContract.CommonDataKinds.StructuredPostal.TYPE_WORK -> ContactAdditionalInfoModel.Type.WORK
        ContactsContract.CommonDataKinds.StructuredPostal.TYPE_OTHER -> ContactAdditionalInfoModel.Type.OTHER
        else -> null
      }
      val address = ContactAdditionalInfoModel.Address(formattedAddress, type)

      val existingList = addresses[id]
      // Example: first address a1 for key k stores listOf(a1); a second row for k copies [a1] into
      // a new list and appends a2, giving [a1, a2]. Stored lists are read-only, so a fresh list is
      // built rather than adding in place.
      val updatedList = if (existingList != null) {
        // Multiple addresses are available, create new list of previous addresses and new address
        mutableListOf<ContactAdditionalInfoModel.Address>().apply { addAll(existingList) }
        .apply { add(address) }
      } else {
        null
      }

      // With no previous list for the key, a one-element list starts its entry; otherwise put
      // replaces the old list with the extended copy.
      val result = addresses.put(id, updatedList ?: listOf(address))
    }

    structuredPostalCursor?.close()
    return addresses
  }

  /**
   * Reads one base row per aggregate contact in the given sort order, filling only id, thumbnail,
   * starred flag and normalized timestamp; the other fields keep builder defaults and are filled
   * in queryContacts. A row that throws while being read is logged and skipped, but a null lookup
   * key returns from inside the try and ends the scan with what was read so far.
   */
  private fun getContacts(sortOrder: String): List<ContactModel> {
    val contacts = mutableListOf<ContactModel>()

    val contactsCursor = contentResolver.query(
        ContactsContract.Contacts.CONTENT_URI,
        CONTACT_PROJECTION,
        null,
        null,
        sortOrder
    )

    while(contactsCursor?.moveToNext() == true) {
      try {
        val id = contactsCursor.getStringVal(ContactsContract.Data.LOOKUP_KEY) ?: return contacts.also { contactsCursor.close() }
        val lastUpdatedTimestamp = contactsCursor.getStringVal(ContactsContract.Profile.CONTACT_LAST_UPDATED_TIMESTAMP)
        val thumbPhotoUri = contactsCursor.getStringVal(ContactsContract.Contacts.PHOTO_THUMBNAIL_URI)
        val isStarred = contactsCursor.getIntVal(ContactsContract.Contacts.STARRED) > 0      // Int value of 1 represents `true`
        // normalizedTimestamp is called on the nullable string directly, so a missing timestamp is
        // handed to it rather than skipped, and it yields the non-null string the model needs.
        val normalizedLastUpdated = lastUpdatedTimestamp.normalizedTimestamp(dateUtil)

        contacts.add(
            ContactModelBuilder(
                id = id,
                photoThumbUri = thumbPhotoUri,
                lastUpdatedTimeStamp = normalizedLastUpdated,
                isStarred = isStarred
            ).build()
        )
      } catch (e: Exception) {
        // continue moves to the next cursor row; the failed contact is left out of the result.
        contactSyncLogger.e(e, "Error reading contact from local directory")
        continue
      }
    }
    // The ?. call covers a null cursor from the provider, in which case the loop never ran and the
    // list is empty.
    contactsCursor?.close()
    return contacts
  }

  /**
   * Same grouping as getAddresses over email rows: one list per lookup key in row order, with the
   * scan ended early by a row missing its key or address.
   */
  private fun getEmails(): Map<String, List<ContactAdditionalInfoModel.Email>> {
    val emails: MutableMap<String, List<ContactAdditionalInfoModel.Email>> = mutableMapOf()

    val emailCursor = contentResolver.query(
      ContactsContract.CommonDataKinds.Email.CONTENT_URI,
      EMAIL_PROJECTION,
      null,
      null,
      null)

    while (emailCursor?.moveToNext() == true) {
      val id = emailCursor.getStringVal(ContactsContract.Data.LOOKUP_KEY) ?: return emails.also { emailCursor.close() }
      val email = emailCursor.getStringVal(ContactsContract.CommonDataKinds.Email.ADDRESS) ?: return emails.also { emailCursor.close() }
      val emailType: Int = emailCursor.getIntVal(ContactsContract.CommonDataKinds.Email.TYPE)
      // Emails also map mobile, unlike addresses; unmatched types become null.
      val type = when (emailType) {
        ContactsContract.CommonDataKinds.Email.TYPE_HOME -> ContactAdditionalInfoModel.Type.HOME
        ContactsContract.CommonDataKinds.Email.TYPE_WORK -> ContactAdditionalInfoModel.Type.WORK
        ContactsContract.CommonDataKinds.Email.TYPE_OTHER -> ContactAdditionalInfoModel.Type.OTHER
        ContactsContract.CommonDataKinds.Email.TYPE_MOBILE -> ContactAdditionalInfoModel.Type.MOBILE
        else -> null
      }
      val emailObject = ContactAdditionalInfoModel.Email(email, type)

      val existingList = emails[id]
      // Copy-and-append, e.g. stored [e1] plus a new e2 gives a new list [e1, e2].
      val updatedList = if (existingList != null) {
        // Multiple emails are available, create new list of previous emails and new email
        mutableListOf<ContactAdditionalInfoModel.Email>().apply { addAll(existingList) }
            .apply { add(emailObject) }
      } else {
        null
      }

      val result = emails.put(id, updatedList ?: listOf(emailObject))
    }

    emailCursor?.close()

    return emails
  }

  /**
   * Same pattern for phone rows; a row without lookup key or number stops reading and returns what
   * was gathered.
   */
  private fun getPhoneNumbers(): Map<String, List<ContactAdditionalInfoModel.Phone>> {
    val phones: MutableMap<String, List<ContactAdditionalInfoModel.Phone>> = mutableMapOf()

    val phoneCursor = contentResolver.query(
      ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
      PHONE_PROJECTION,
      null,
      null,
      null
    )

    while (phoneCursor?.moveToNext() == true) {
      val id = phoneCursor.getStringVal(ContactsContract.Data.LOOKUP_KEY) ?: return phones.also { phoneCursor.close() }
      val phone = phoneCursor.getStringVal(ContactsContract.CommonDataKinds.Phone.NUMBER) ?: return phones.also { phoneCursor.close() }
      val phoneType: Int = phoneCursor.getIntVal(ContactsContract.CommonDataKinds.Phone.TYPE)
      // Home, work, other and mobile only; any other phone type, such as custom, maps to null.
      val type = when (phoneType) {
        ContactsContract.CommonDataKinds.Phone.TYPE_HOME -> ContactAdditionalInfoModel.Type.HOME
        ContactsContract.CommonDataKinds.Phone.TYPE_WORK -> ContactAdditionalInfoModel.Type.WORK
        ContactsContract.CommonDataKinds.Phone.TYPE_OTHER -> ContactAdditionalInfoModel.Type.OTHER
        ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE -> ContactAdditionalInfoModel.Type.MOBILE
        else -> null
      }
      val phoneObject = ContactAdditionalInfoModel.Phone(phone, type)

      val existingList = phones[id]
      val updatedList = if (existingList != null) {
        // Multiple phone numbers are available, create new list of previous numbers and new number
        mutableListOf<ContactAdditionalInfoModel.Phone>().apply { addAll(existingList) }
            .apply { add(phoneObject) }
      } else {
        null
      }

      val result = phones.put(id, updatedList ?: listOf(phoneObject))
    }
    phoneCursor?.close()
    return phones
  }

  /**
   * Queries the generic data table filtered to organization rows, giving one company per lookup
   * key. If a contact has several organization rows, each later row overwrites the earlier one, so
   * the last row read wins; a null company is stored as a null value, not left out.
   */
  private fun getOrganizationInfo(): Map<String, String?> {
    val orgInfo: MutableMap<String, String?> = mutableMapOf()

    // CONTACT_SELECTION's single ? is bound to the one element of ORGANIZATION_SELECTION_ARGS,
    // restricting the rows to that MIME type.
    val orgCursor = contentResolver.query(
        DATA_URI,
        ORGANIZATION_PROJECTION,
        CONTACT_SELECTION,
        ORGANIZATION_SELECTION_ARGS,
        null)

    while (orgCursor?.moveToNext() == true) {
      val id = orgCursor.getStringVal(ContactsContract.Data.LOOKUP_KEY) ?: return orgInfo.also { orgCursor.close() }
      val organization = orgCursor.getStringVal(Organization.COMPANY)

      orgInfo[id] = organization
    }
    orgCursor?.close()
    return orgInfo
  }

  /**
   * Relation rows reduced to one relationship per lookup key, last row winning; only the type code
   * is read, not the related person's name.
   */
  private fun getRelationshipInfo(): Map<String, ContactAdditionalInfoModel.Relationship?> {
    val relationshipObjInfo: MutableMap<String, ContactAdditionalInfoModel.Relationship?> = mutableMapOf()

    val relationshipCursor = contentResolver.query(
        DATA_URI,
        RELATION_PROJECTION,
        CONTACT_SELECTION,
        RELATION_SELECTION_ARGS,
        null)

    while (relationshipCursor?.moveToNext() == true) {
      val id = relationshipCursor.getStringVal(ContactsContract.Data.LOOKUP_KEY) ?: return relationshipObjInfo.also { relationshipCursor.close() }
      val relationshipNum = relationshipCursor.getIntVal(Relation.TYPE)
      // Relation types without a case here, such as custom, give null, which is still stored for
      // the key.
      val relationshipObj = when (relationshipNum) {
        Relation.TYPE_ASSISTANT -> ContactAdditionalInfoModel.Relationship.ASSISTANT
        Relation.TYPE_BROTHER -> ContactAdditionalInfoModel.Relationship.BROTHER
        Relation.TYPE_CHILD -> ContactAdditionalInfoModel.Relationship.CHILD
        Relation.TYPE_DOMESTIC_PARTNER -> ContactAdditionalInfoModel.Relationship.DOMESTIC_PARTNER
        Relation.TYPE_FATHER -> ContactAdditionalInfoModel.Relationship.FATHER
        Relation.TYPE_FRIEND -> ContactAdditionalInfoModel.Relationship.FRIEND
        Relation.TYPE_MANAGER -> ContactAdditionalInfoModel.Relationship.MANAGER
        Relation.TYPE_MOTHER -> ContactAdditionalInfoModel.Relationship.MOTHER
        Relation.TYPE_PARENT -> ContactAdditionalInfoModel.Relationship.PARENT
        Relation.TYPE_PARTNER -> ContactAdditionalInfoModel.Relationship.PARTNER
        Relation.TYPE_REFERRED_BY -> ContactAdditionalInfoModel.Relationship.REFERRED_BY
        Relation.TYPE_RELATIVE -> ContactAdditionalInfoModel.Relationship.RELATIVE
        Relation.TYPE_SISTER -> ContactAdditionalInfoModel.Relationship.SISTER
        Relation.TYPE_SPOUSE -> ContactAdditionalInfoModel.Relationship.SPOUSE
        else -> null
      }

      relationshipObjInfo[id] = relationshipObj
    }
    relationshipCursor?.close()
    return relationshipObjInfo
  }

  /**
   * Given and family name per lookup key from structured name rows, as Pair(first, last); either
   * part may be null, and a later row for the same key replaces the earlier pair.
   */
  private fun getStructuredName(): Map<String, Pair<String?, String?>> {
    val nameInfo: MutableMap<String, Pair<String?, String?>> = mutableMapOf()

    val nameCursor = contentResolver.query(
        DATA_URI,
        STRUCTURED_NAME_PROJECTION,
        CONTACT_SELECTION,
        STRUCTURED_NAME_SELECTION_ARGS,
        null)

    while (nameCursor?.moveToNext() == true) {
      val id = nameCursor.getStringVal(ContactsContract.Data.LOOKUP_KEY) ?: return nameInfo.also { nameCursor.close() }
      val firstName = nameCursor.getStringVal(StructuredName.GIVEN_NAME)
      val lastName = nameCursor.getStringVal(StructuredName.FAMILY_NAME)

      nameInfo[id] = Pair(firstName, lastName)
    }
    nameCursor?.close()
    return nameInfo
  }

  /**
   * Reads all local contacts and joins them with their addresses, phone numbers, emails,
   * organization, name and relationship data.
   */
  internal fun queryContacts(): io.reactivex.Observable<List<ContactModel>> {
    // fromCallable defers all queries until subscription and runs them again on every
    // subscription, on the subscribing thread; an exception thrown outside getContacts's per-row
    // catch reaches the subscriber as an error.
    return Observable.fromCallable {
      // The contact list decides which contacts appear and in what order: data rows whose key has
      // no contact row are dropped by the join below.
      val contacts = getContacts(STARRED_DESC_NAME_ASC)
      val addresses = getAddresses()
      val phones = getPhoneNumbers()
      val emails = getEmails()
      val organizations = getOrganizationInfo()
      val structuredNames = getStructuredName()
      val relationships = getRelationshipInfo()

      // Join by lookup key. Example: contact k with two phone rows and no email row gets
      // phoneNumbers [p1, p2] and emails [], while names, organization and relationship are null
      // when their maps lack k.
      return@fromCallable contacts.map { contactModelBase ->
        contactModelBase.run {
          ContactModel(
              id = id,
              firstName = structuredNames[id]?.first,
              lastName = structuredNames[id]?.second,
              organization = organizations[id],
              addresses = addresses[id] ?: listOf(),
              phoneNumbers = phones[id] ?: listOf(),
              emails = emails[id] ?: listOf(),
              photoThumbUri = photoThumbUri,
              lastUpdatedTimeStamp = lastUpdatedTimeStamp,
              relationship = relationships[id],
              isStarred = isStarred
          )
        }
      }
    }
  }

  /**
   * Builds the invite screen state from an already joined contact list and does no querying
   * itself; the result copies the empty state and replaces only its pages.
   */
  fun getLocalContacts(
      contacts: List<ContactModel>,
      fromInterstitial: Boolean,
      defaultInviteMessage: String,
      logAllDataOnError: Boolean
  ): ContactSyncModel {
    val title = context.getString(R.string.invite_from_contacts_title)

    return ContactSyncModel.emptyState().run {
      val listItems = mutableListOf<ContactListItem>()

      // listItems is filled in place. No contact is marked as invited yet, and string ids are
      // resolved through the context.
      listItems.addContactsFromPhoneBook(
          setOf(),
          contacts,
          fromInterstitial,
          R.string.all_contacts_section_title,
          R.string.invite,
          R.string.invite_sent_title,
          defaultInviteMessage,
          { context.getString(it) },
          logAllDataOnError
      )

      // One style spanning the whole title, from index 0 to its length, gives it headline font in
      // black; an empty title gives a zero-length span.
      val contactsPageTitle = StyledTextBuilder(
          text = title,
          styles = mutableListOf(
              StyleModelBuilder(
                  0,
                  title.length,
                  StyleAttributesBuilder(
                      fontType = FontType.HEADLINE,
                      color = ColorModel.BLACK100
                  )
              )
          )
      ).build()

      // The result always holds exactly one invite page, searchable.
      copy(
          pages = listOf(
              ContactSyncPages(
                  id = "LocalContactsInvitePage",
                  contacts = listItems,
                  isInvitePage = true,
                  title = contactsPageTitle,
                  description = null,
                  isSearchMode = true
              )
          )
      )
    }
  }

  /**
   * Looks the column up by name on each call; the name must be in the query's projection, as every
   * caller's is, since getColumnIndex returns -1 for an absent column.
   */
  private fun Cursor.getStringVal(columnIndexKey: String): String? {
    return getString(getColumnIndex(columnIndexKey))
  }

  /**
   * Same lookup for integer columns such as type codes and the starred flag.
   */
  private fun Cursor.getIntVal(columnIndexKey: String): Int {
    return getInt(getColumnIndex(columnIndexKey))
  }

  /**
   * Contentresolver accessor can be accessed from context
   */
  private val contentResolver: ContentResolver get() {
    // Taken from the context on each access rather than stored in a field.
    return context.contentResolver
  }

  companion object {
    /**
     * Generic data table; the organization, relation and structured name queries narrow it by MIME
     * type through CONTACT_SELECTION.
     */
    private val DATA_URI: Uri = ContactsContract.Data.CONTENT_URI

    /**
     * Columns read by getContacts; any column it reads must stay listed here for getStringVal and
     * getIntVal to find it.
     */
    private val CONTACT_PROJECTION = arrayOf(
        ContactsContract.Data.LOOKUP_KEY,
        ContactsContract.Contacts.PHOTO_THUMBNAIL_URI,
        ContactsContract.Contacts.STARRED,
        ContactsContract.Profile.CONTACT_LAST_UPDATED_TIMESTAMP
    )

    private val ORGANIZATION_PROJECTION = arrayOf(
        ContactsContract.Data.LOOKUP_KEY,
        Organization.COMPANY
    )

    private val ORGANIZATION_SELECTION_ARGS = arrayOf(
        Organization.CONTENT_ITEM_TYPE
    )

    private val STRUCTURED_NAME_PROJECTION = arrayOf(
        ContactsContract.Data.LOOKUP_KEY,
        StructuredName.GIVEN_NAME,
        StructuredName.FAMILY_NAME
    )

    private val STRUCTURED_NAME_SELECTION_ARGS = arrayOf(
        StructuredName.CONTENT_ITEM_TYPE
    )

    private val STRUCTURED_POSTAL_PROJECTION = arrayOf(
        ContactsContract.Data.LOOKUP_KEY,
        ContactsContract.CommonDataKinds.StructuredPostal.FORMATTED_ADDRESS,
        ContactsContract.CommonDataKinds.StructuredPostal.TYPE
    )

    private val PHONE_PROJECTION = arrayOf(
        ContactsContract.Data.LOOKUP_KEY,
        ContactsContract.CommonDataKinds.Phone.NUMBER,
        ContactsContract.CommonDataKinds.Phone.TYPE
    )

    private val EMAIL_PROJECTION = arrayOf(
        ContactsContract.Data.LOOKUP_KEY,
        ContactsContract.CommonDataKinds.Email.ADDRESS,
        ContactsContract.CommonDataKinds.Email.TYPE
    )

    private val RELATION_PROJECTION = arrayOf(
        ContactsContract.Data.LOOKUP_KEY,
        Relation.TYPE
    )

    private val RELATION_SELECTION_ARGS = arrayOf(
        Relation.CONTENT_ITEM_TYPE
    )

    /**
     * The placeholder is filled with the CONTENT_ITEM_TYPE held in the matching selection args
     * array.
     */
    private val CONTACT_SELECTION = ContactsContract.Data.MIMETYPE + " = ?"

    /**
     * Starred contacts come first (STARRED 1 before 0), then within each group by last updated
     * timestamp, oldest first.
     */
    private val STARRED_DESC_NAME_ASC = ContactsContract.Contacts.STARRED + " DESC, " + ContactsContract.Profile.CONTACT_LAST_UPDATED_TIMESTAMP + " ASC"
  }

  /**
   * Used by getContacts to normalize timestamps; it is set when the instance is constructed,
   * before any query method can run.
   */
  private val dateUtil: DateUtil = DateUtil()

  /**
   * Mutable contact data that is built into an immutable [ContactModel].
   */
  class ContactModelBuilder(

      var id: String = "",
      var firstName: String? = null,
      var lastName: String? = null,
      var organization: String? = null,
      var addresses: List<ContactAdditionalInfoModel.Address> = emptyList(),
      var phoneNumbers: List<ContactAdditionalInfoModel.Phone> = emptyList(),
      var emails: List<ContactAdditionalInfoModel.Email> = emptyList(),
      var photoThumbUri: String? = null,
      var lastUpdatedTimeStamp: String = "",
      var relationship: ContactAdditionalInfoModel.Relationship? = null,
      var isStarred: Boolean = false
  ) {
    // Passes the fields by position, so this order must follow ContactModel's constructor
    // parameters.
    fun build(): ContactModel = ContactModel(
              id,
              firstName,
              lastName,
              organization,
              addresses,
              phoneNumbers,
              emails,
              photoThumbUri,
              lastUpdatedTimeStamp,
              relationship,
              isStarred
      )
  }
}

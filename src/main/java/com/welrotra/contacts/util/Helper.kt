/*
 * Converts contact sync data between server fragments, device phone-book models and list items for
 * the screen. Server pages become ContactSyncPages, each a flat list of section title rows and
 * contact rows. On invite pages with stitching on, phone-book contacts the server did not already
 * list are appended under one new section, styled after the first server title and contact when
 * those exist. Device contacts are also flattened into typed contact points for upload.
 * getPhoneNumber and getEmail pick each local contact's phone number and email, returning null for
 * values they reject or fail on, and log raw values only when logAllDataOnError is true.
 */
package com.welrotra.contacts.util

import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.welrotra.analytic.StaticTrackingView
import com.welrotra.apollo.fragment.ContactsFragment
import com.welrotra.apollo.type.ContactPointInput
import com.welrotra.apollo.type.ContactPointType
import com.welrotra.apollo.type.SyncContactUploadInput
import com.welrotra.contacts.model.ContactAdditionalInfoModel
import com.welrotra.contacts.model.ContactListItem
import com.welrotra.contacts.model.ContactModel
import com.welrotra.contacts.model.ContactSyncModel
import com.welrotra.contacts.model.ContactSyncPages
import com.welrotra.contacts.model.LocalContactAnalyticsData
import com.welrotra.core.util.DateUtil
import com.welrotra.feedmodel.ViewEventModel
import com.welrotra.gql.toModel
import com.welrotra.network.parsing.MoshiProvider
import com.welrotra.standardAction.InviteActionTypeModel
import com.welrotra.standardAction.StandardActionModelBuilder
import com.welrotra.styledText.ColorModel
import com.welrotra.styledText.FontType
import com.welrotra.styledText.StyleAttributesBuilder
import com.welrotra.styledText.StyleModel
import com.welrotra.styledText.StyleModelBuilder
import com.welrotra.styledText.StyledText
import com.welrotra.styledText.StyledTextBuilder
import com.welrotra.styledbutton.ButtonContentModelBuilder
import com.welrotra.styledbutton.ButtonSizeModel
import com.welrotra.styledbutton.ButtonStyleTypeModel
import com.welrotra.styledbutton.ButtonVariantModel
import com.welrotra.styledbutton.StyledButtonModelBuilder
import com.welrotra.styledbutton.StyledButtonStateModelBuilder
import com.welrotra.timber.NDTimber
import com.welrotra.util.StringUtil
import com.squareup.moshi.Types
import java.util.Date
import java.util.Locale

/**
 * Keys for the extra data map given to contactSyncLogger; that map is passed only when
 * logAllDataOnError is true.
 */
private const val PHONE_NUMBER = "phone_number"
private const val EMAIL_ADDRESS = "email_address"
private const val PHONE_CONTACT = "phone_contact"

const val UI_TRANSITION_DELAY_IN_MS = 200L

/**
 * JvmName fixes the getter name that Java callers see as contactSyncLogger.
 */
@get:JvmName("contactSyncLogger")
val contactSyncLogger = NDTimber.Forest.getLogger(ContactSyncLogger::class.java)

/**
 * Leading three digits of a parsed national number that getPhoneNumber treats as toll-free and
 * rejects; for example 8005551234 takes "800" and is dropped.
 */
private val TOLL_FREE_NUMBERS = listOf("800", "888", "877", "866", "855", "844", "833")

/**
 * Same model as toModel, but with an empty page list.
 */
fun ContactsFragment.toNuxContent() = toModel(emptyList())

/**
 * Copies the fragment's styled texts, colour, image, batch size and button titles into a
 * ContactSyncModel around the pages the caller passes. The unnamed 0 and false are positional, so
 * they must stay in the constructor's parameter order.
 */
fun ContactsFragment.toModel(pages: List<ContactSyncPages>): ContactSyncModel {
    return ContactSyncModel(
        pages = pages,
        syncTitle = syncTitle.fragments.styledTextNoActionFragment.toModel(),
        syncDescription = syncDescription.fragments.styledTextNoActionFragment.toModel(),
        syncBackgroundColor = syncBackgroundColor.fragments.standardColorFragment.toModel(),
        syncBackgroundImage = syncBackgroundImage.fragments.styledImageFragment.toModel(),
        syncDisableInstructions = syncDisableInstructions.fragments.styledTextFragment
            .toModel(),
        0,
        batchSize = batchSize,
        syncButtonTitle = syncCta,
        syncDismissTitle = syncDismiss,
        false
    )
}

/**
 * Builds one ContactSyncPages per server page, with id "page_<index>". prevNames is shared by all
 * pages: it collects the ids of kept server rows and is passed to addContactsFromPhoneBook, which
 * skips phone-book contacts whose id it holds.
 */
fun List<ContactsFragment.Page>.toModel(
    contactStitchingEnabled: Boolean,
    allContactsSectionTitleResourceId: Int,
    otherSectionTitleResourceId: Int,
    contacts: List<ContactModel>,
    fromInterstitial: Boolean,
    inviteButtonTitleResourceId: Int,
    inviteSentButtonTitleResourceId: Int,
    defaultInviteMessage: String,
    getString: (Int) -> String,
    logAllDataOnError: Boolean
): List<ContactSyncPages> {
    // Ids of server contacts seen so far, so local contacts are not listed twice
    val prevNames = mutableSetOf<String>()
    // Pages are mapped in order, so when page i stitches, prevNames holds ids from pages 0 to i
    // only; a server contact on a later page does not hide its phone-book twin on an earlier page.
    return mapIndexed { index, page ->
        val contactsInList = mutableListOf<ContactListItem>()
        page.sections.forEach { section ->
            if (section.contacts.isEmpty()) {
                return@forEach
            }
            // The impression view name replaces the name of each server contact's view event,
            // chosen by whether the page is an invite page.
            val view = if (page.isInvitePage) StaticTrackingView.CONTACT_INVITE_IMPRESSION else
                StaticTrackingView.CONTACT_ON_WELROTRA_IMPRESSION
            // The title row is added only when the section has a title fragment.
            section.title?.fragments?.styledTextNoActionFragment?.toModel()?.let {
                contactsInList.add(ContactListItem.SectionTitle(it))
            }
            contactsInList.addAll(
                section.contacts.mapNotNull {
                    // The row id is localContactId when present, else contactUuid; only the first
                    // can match ContactModel.id during stitching.
                    val contact = ContactListItem.UserContactModel(
                        id = it.localContactId ?: it.contactUuid,
                        name = it.name.fragments.styledTextNoActionFragment.toModel(),
                        imageUrl = it.avatar.fragments.imageFragment.url,
                        description = it.description?.fragments?.styledTextNoActionFragment
                            ?.toModel(),
                        inviteButtonModal = it.invite?.fragments?.styledButtonFragment?.toModel(),
                        viewEvent = it.viewEvent?.fragments?.viewEventFragment?.toModel()
                            ?.copy(name = view.eventName)
                    )
                    // The invite action's type decides which field gets inviteeInformation:
                    // phoneNumber for SMS, email for EMAIL. inviteBody becomes the message body in
                    // both cases.
                    val inviteActionMetadata = contact.inviteButtonModal?.unClickedState?.action
                        ?.inviteActionMetadata
                    // Rows with no description are dropped by mapNotNull, and only kept rows
                    // record their id in prevNames.
                    when (inviteActionMetadata?.inviteActionType) {
                        InviteActionTypeModel.SMS -> {
                            contact.copy(
                                phoneNumber = inviteActionMetadata?.inviteeInformation,
                                messageBody = inviteActionMetadata?.inviteBody
                            )
                        }

                        InviteActionTypeModel.EMAIL -> {
                            contact.copy(
                                email = inviteActionMetadata?.inviteeInformation,
                                messageBody = inviteActionMetadata?.inviteBody
                            )
                        }

                        else -> contact
                    }.takeIf { it.description != null }?.also { prevNames.add(it.id) }
                }
            )
            // A section title left with no contacts beneath it is removed.
            if (contactsInList.lastOrNull() is ContactListItem.SectionTitle) contactsInList.removeAt(contactsInList.lastIndex)
        }
        // The stitched section gets the all-contacts title when the page has no server rows left,
        // and the other-contacts title when it does.
        if (contactStitchingEnabled && page.isInvitePage) {
            contactsInList.addContactsFromPhoneBook(
                idSet = prevNames,
                contacts = contacts,
                fromInterstitial = fromInterstitial,
                when (contactsInList.isEmpty()) {
                    true -> allContactsSectionTitleResourceId
                    else -> otherSectionTitleResourceId
                },
                inviteButtonTitleResourceId,
                inviteSentButtonTitleResourceId,
                defaultInviteMessage,
                getString,
                logAllDataOnError = logAllDataOnError
            )
        }
        // The trailing false is positional and must keep its place in the constructor call.
        ContactSyncPages(
            id = "page_$index",
            contacts = contactsInList,
            isInvitePage = page.isInvitePage,
            title = page.title?.fragments?.styledTextNoActionFragment?.toModel(),
            description = page.description?.fragments?.styledTextNoActionFragment?.toModel(),
            false
        )
    }
}

/**
 * Makes one SyncContactUploadInput per device contact, tagged with deviceId and the contact's id.
 * Every contact point carries the same lastUpdatedTimeStamp.
 */
fun List<ContactModel>.toModel(deviceId: String) = map { phoneContact ->
    val id = phoneContact.id
    // IS_FAVORITE and HAS_PHOTO are added for each contact as "true" or "false". Names,
    // organization and relationship are added only when non-null. Each phone number, email and
    // address adds one point.
    val contactPoints = mutableListOf<ContactPointInput>().apply {
        add(
            ContactPointInput(
                phoneContact.isStarred.toString(),
                ContactPointType.IS_FAVORITE,
                phoneContact.lastUpdatedTimeStamp
            )
        )

        // A null or empty thumbnail URI counts as no photo.
        val hasPhoto = phoneContact.photoThumbUri.isNullOrEmpty().not()
        add(
            ContactPointInput(
                hasPhoto.toString(),
                ContactPointType.HAS_PHOTO,
                phoneContact.lastUpdatedTimeStamp
            )
        )

        phoneContact.firstName?.let {
            add(
                ContactPointInput(
                    it,
                    ContactPointType.FIRST_NAME,
                    phoneContact.lastUpdatedTimeStamp
                )
            )
        }

        phoneContact.lastName?.let {
            add(
                ContactPointInput(
                    it,
                    ContactPointType.LAST_NAME,
                    phoneContact.lastUpdatedTimeStamp
                )
            )
        }

        phoneContact.organization?.let {
            add(
                ContactPointInput(
                    it,
                    ContactPointType.ORGANIZATION_NAME,
                    phoneContact.lastUpdatedTimeStamp
                )
            )
        }

        // A number of any type other than the four listed maps to the untyped PHONE_NUMBER.
        phoneContact.phoneNumbers.forEach {
            add(
                ContactPointInput(
                    it.formattedNumber,
                    when (it.numberType) {
                        ContactAdditionalInfoModel.Type.MOBILE -> ContactPointType.PHONE_NUMBER_MOBILE
                        ContactAdditionalInfoModel.Type.HOME -> ContactPointType.PHONE_NUMBER_HOME
                        ContactAdditionalInfoModel.Type.WORK -> ContactPointType.PHONE_NUMBER_WORK
                        ContactAdditionalInfoModel.Type.OTHER -> ContactPointType.PHONE_NUMBER_OTHER
                        else -> ContactPointType.PHONE_NUMBER
                    },
                    phoneContact.lastUpdatedTimeStamp
                )
            )
        }
        // Emails have no MOBILE case, so a MOBILE or other unlisted type maps to plain EMAIL.
        phoneContact.emails.forEach {
            add(
                ContactPointInput(
                    it.emailAddress,
                    when (it.emailType) {
                        ContactAdditionalInfoModel.Type.HOME -> ContactPointType.EMAIL_HOME
                        ContactAdditionalInfoModel.Type.WORK -> ContactPointType.EMAIL_WORK
                        ContactAdditionalInfoModel.Type.OTHER -> ContactPointType.EMAIL_OTHER
                        else -> ContactPointType.EMAIL
                    },
                    phoneContact.lastUpdatedTimeStamp
                )
            )
        }
        // Addresses fall back to plain ADDRESS in the same way.
        phoneContact.addresses.forEach {
            add(
                ContactPointInput(
                    it.formattedAddress,
                    when (it.addressType) {
                        ContactAdditionalInfoModel.Type.HOME -> ContactPointType.ADDRESS_HOME
                        ContactAdditionalInfoModel.Type.WORK -> ContactPointType.ADDRESS_WORK
                        ContactAdditionalInfoModel.Type.OTHER -> ContactPointType.ADDRESS_OTHER
                        else -> ContactPointType.ADDRESS
                    },
                    phoneContact.lastUpdatedTimeStamp
                )
            )
        }
        // Only the relationship's name is sent as the value.
        phoneContact.relationship?.let {
            add(
                ContactPointInput(
                    it.name,
                    ContactPointType.RELATION_NAME,
                    phoneContact.lastUpdatedTimeStamp
                )
            )
        }
    }
    // Arguments are positional: device id, contact id, then points.
    SyncContactUploadInput(
        deviceId,
        id,
        contactPoints
    )
}

/**
 * Appends phone-book contacts whose id is not in idSet to this list, after its existing items,
 * under one new section title. The list is left unchanged when no contact has both a usable name
 * and a valid phone number or email.
 */
fun MutableList<ContactListItem>.addContactsFromPhoneBook(
    idSet: Set<String>,
    contacts: List<ContactModel>,
    fromInterstitial: Boolean,
    sectionTitleResourceId: Int,
    inviteButtonTitleResourceId: Int,
    inviteSentButtonTitleResourceId: Int,
    defaultInviteMessage: String,
    getString: (Int) -> String,
    logAllDataOnError: Boolean
) {
    // The default locale's country is the region used to parse numbers without a leading "+". For
    // example, under "US", "(555) 123-4567" is read as a US number.
    val sanitizedPhoneUtil = PhoneNumberUtil.getInstance()
    val selectedCountry = Locale.getDefault().country

    // The entry point goes into each added contact's analytics payload.
    val entryPoint = if (fromInterstitial) {
        EntryPointType.INTERSTITIAL
    } else {
        EntryPointType.INVITE_SHEET
    }

    // The first title and first contact already in the list act as style templates. When either is
    // missing, fallback styles are built below.
    var titleFromList = firstOrNull { it is ContactListItem.SectionTitle } as?
        ContactListItem.SectionTitle
    val userContactModelFromList = firstOrNull { it is ContactListItem.UserContactModel } as?
        ContactListItem.UserContactModel
    // Local contacts not already shown, styled like the first server contact when there is one
    val additionalData = ArrayList<ContactListItem>().apply {
        // Each added contact's analytics position comes from counter, which starts at 0. It is
        // incremented only when a payload is built, that is, for contacts with both a name and a
        // description.
        var counter = 0
        // Sorting is by firstName, and a null first name sorts first; those contacts are dropped
        // anyway, because the name rule requires a first name.
        contacts.filter { it.id !in idSet }
            .sortedBy { it.firstName }
            .forEach {
                // An exception while building one contact is logged and skips only that contact;
                // the loop goes on with the rest.
                try {
                    // Both names present gives "First Last", and only a first name gives the first
                    // name. Anything else gives null, so a contact with only a last name is
                    // skipped.
                    val name = when {
                        it.firstName.isNullOrEmpty().not() && it.lastName.isNullOrEmpty().not() ->
                            "${it.firstName} ${it.lastName}"

                        it.firstName.isNullOrEmpty().not() -> it.firstName
                        else -> null
                    }
                    val phoneNumber = getPhoneNumber(it, sanitizedPhoneUtil, selectedCountry, logAllDataOnError)
                    val email = getEmail(it, logAllDataOnError)

                    // A phone number is preferred, so a contact with both shows its number and is
                    // invited by SMS.
                    val description = phoneNumber ?: email

                    if (name != null && description != null) {
                        // Each template span keeps its start and is stretched to the end of the
                        // new text. For example, "Ann Lee" with a span from 0 gets length 7.
                        val phoneStitchedContactName =
                            userContactModelFromList?.name?.let {
                                // Each template span is stretched to the end of the new text. For
                                // example, "Ann Lee" with a span from 0 gets length 7. Start is kept
                                // from the template.
                                val newStyles = it.styles.map {
                                    it.copy(length = name.length - it.start)
                                }
                                it.copy(text = name, styles = newStyles)
                            } ?: StyledText(
                                name,
                                listOf(
                                    StyleModel(
                                        0,
                                        name.length,
                                        StyleAttributesBuilder(
                                            fontType = FontType.DETAIL_TITLE,
                                            color = ColorModel.BLACK100
                                        ).build()
                                    )
                                ),
                                null
                            )

                        val phoneStitchedContactDescription =
                            userContactModelFromList?.description?.let {
                                val newStyles = it.styles.map {
                                    it.copy(length = description.length - it.start)
                                }
                                it.copy(text = description, styles = newStyles)
                            } ?: StyledText(
                                description,
                                listOf(
                                    StyleModel(
                                        0,
                                        description.length,
                                        StyleAttributesBuilder(
                                            fontType = FontType.DETAIL,
                                            color = ColorModel.GRAY50
                                        ).build()
                                    )
                                ),
                                null
                            )

                        // The method follows the same preference as the description: SMS when a
                        // phone number is present, otherwise EMAIL.
                        val inviteMethod = when {
                            phoneNumber.isNullOrEmpty().not() -> InviteActionTypeModel.SMS
                            email.isNullOrEmpty().not() -> InviteActionTypeModel.EMAIL
                            else -> null
                        }
                        // The tracking metadata is a JSON string of {"extra_data":
                        // {"analytics_payload": …}} for this contact. The view event below reuses
                        // it as its properties.
                        val standardActionModel = StandardActionModelBuilder(
                            trackingMetadata = MoshiProvider.moshi.adapter<Map<String, Any>>(
                                Types.newParameterizedType(
                                    Map::class.java,
                                    String::class.java,
                                    Map::class.java
                                )
                            ).toJson(
                                mapOf<String, Any>(
                                    "extra_data" to
                                        mapOf(
                                            "analytics_payload" to
                                                (
                                                    LocalContactAnalyticsData(
                                                        entryPoint = entryPoint.eventName,
                                                        contactId = it.id,
                                                        inviteMethod = inviteMethod?.name,
                                                        sectionName = "client_other_contacts",
                                                        position = (counter++).toString()
                                                    )
                                                    )
                                        )
                                )
                            )
                        ).build()

                        // The first server contact's invite button is reused when there is one.
                        // Otherwise the fallback is a small filled accent button with the invite
                        // title, plus a disabled neutral button with the sent title.
                        val inviteButton = userContactModelFromList?.inviteButtonModal ?: run {
                            StyledButtonModelBuilder(
                                unClickedState = StyledButtonStateModelBuilder(
                                    content = ButtonContentModelBuilder(
                                        text = getString(inviteButtonTitleResourceId)
                                    ).build(),
                                    type = ButtonStyleTypeModel.ACCENT,
                                    variant = ButtonVariantModel.FILLED,
                                    size = ButtonSizeModel.SMALL
                                ).build(),
                                actionCompleteState = StyledButtonStateModelBuilder(
                                    content = ButtonContentModelBuilder(
                                        text = getString(inviteSentButtonTitleResourceId)
                                    ).build(),
                                    type = ButtonStyleTypeModel.NEUTRAL,
                                    variant = ButtonVariantModel.FILLED,
                                    size = ButtonSizeModel.SMALL,
                                    enabled = false
                                ).build()
                            ).build()
                        }

                        // Each button state's action is replaced with this contact's action, and
                        // the loading and complete states only when present. messageBody still
                        // reads the template button's original action, so the server invite body
                        // applies, or defaultInviteMessage when there is none.
                        add(
                            ContactListItem.UserContactModel(
                                id = it.id,
                                name = phoneStitchedContactName,
                                imageUrl = null,
                                description = phoneStitchedContactDescription,
                                inviteButtonModal = inviteButton.copy(
                                    unClickedState = inviteButton.unClickedState.copy(
                                        action = standardActionModel
                                    ),
                                    loadingState = inviteButton.loadingState?.copy(
                                        action = standardActionModel
                                    ),
                                    actionCompleteState = inviteButton.actionCompleteState?.copy(
                                        action = standardActionModel
                                    )
                                ),
                                phoneNumber = phoneNumber,
                                email = email,
                                viewEvent = ViewEventModel(
                                    name = StaticTrackingView.CONTACT_INVITE_IMPRESSION
                                        .eventName,
                                    properties = standardActionModel.trackingMetadata
                                ),
                                messageBody = inviteButton.unClickedState.action?.inviteActionMetadata?.inviteBody ?: defaultInviteMessage
                            )
                        )
                    }
                } catch (e: Exception) {
                    // The whole ContactModel goes into the log only when logAllDataOnError is
                    // true.
                    if (logAllDataOnError) {
                        contactSyncLogger.e(
                            e,
                            "Error stitching local contact",
                            mapOf(PHONE_CONTACT to it)
                        )
                    } else {
                        contactSyncLogger.e(e, "Error stitching local contact")
                    }
                }
            }
    }
    // The title and the contacts are added together, and only when at least one contact was built.
    if (additionalData.isNotEmpty()) {
        val title = getString(sectionTitleResourceId)
        // Every template style is reset to cover the whole new title: start 0, length
        // title.length.
        val sectionTitle = titleFromList?.title?.let {
            val newStyles = it.styles.map {
                it.copy(start = 0, length = title.length)
            }
            it.copy(text = title, styles = newStyles)
        } ?: StyledTextBuilder(
            title,
            styles = mutableListOf(
                StyleModelBuilder(
                    length = title.length,
                    attributes = StyleAttributesBuilder(
                        fontType = FontType.DETAIL_TITLE,
                        color = ColorModel.GRAY60
                    )
                )
            )
        ).build()
        add(
            ContactListItem.SectionTitle(
                title = sectionTitle
            )
        )
        addAll(additionalData)
    }
}

/**
 * Returns the same logger instance as the contactSyncLogger property.
 */
fun getContactSyncLogger() = contactSyncLogger

/**
 * Takes the first MOBILE number, or else the first number of any type. It returns that formatted
 * string unchanged when, after sanitizing, it parses as a valid number for the region and is not
 * toll-free. It returns null when there are no numbers, when the number is rejected, or when
 * parsing throws.
 */
fun getPhoneNumber(
    phoneContact: ContactModel,
    phoneUtil: PhoneNumberUtil,
    selectedCountry: String,
    logAllDataOnError: Boolean
): String? {
    val mobilePhone = phoneContact.phoneNumbers
        .firstOrNull { it.numberType == ContactAdditionalInfoModel.Type.MOBILE }
        ?.formattedNumber
    return (mobilePhone ?: phoneContact.phoneNumbers.firstOrNull()?.formattedNumber)?.let {
        try {
            val number = phoneUtil.parse(sanitizePhoneNumber(it), selectedCountry)
            // nationalNumber excludes the country code. For example, +1 800 555 1234 has national
            // number 8005551234, whose first three digits "800" mark it toll-free.
            val isTollFree = TOLL_FREE_NUMBERS.contains(number.nationalNumber.toString().take(3))
            if (phoneUtil.isValidNumber(number) && !isTollFree) it else null
        } catch (e: Exception) {
            if (logAllDataOnError) {
                // The raw number is logged only when logAllDataOnError is true.
                contactSyncLogger.e(e, "Error in sanitizing phone number", mapOf(PHONE_NUMBER to it))
            } else {
                contactSyncLogger.e(e, "Error in sanitizing phone number")
            }
            null
        }
    }
}

/**
 * Reads the receiver as epoch milliseconds, passes it through dateUtil.getNormalizedDate, and
 * formats the result. A null receiver formats the current time. A non-numeric string throws
 * NumberFormatException from toLong.
 */
fun String?.normalizedTimestamp(dateUtil: DateUtil): String =
    DateUtil.getLocalizedDateFullIsoFormat(
        this?.let { Date(dateUtil.getNormalizedDate(it.toLong())) }
            ?: Date()
    )

/**
 * Removes whitespace, parentheses and hyphens only. For example, "+1 (555) 123-4567" becomes
 * "+15551234567", while dots and other characters stay.
 */
private fun sanitizePhoneNumber(number: String) = number.replace("[\\s()-]".toRegex(), "")

/**
 * Only the contact's first email is checked. If it fails validation the result is null, and later
 * emails are not tried.
 */
fun getEmail(
    phoneContact: ContactModel,
    logAllDataOnError: Boolean
): String? {
    val email = phoneContact.emails
        .firstOrNull()
        ?.emailAddress

    return email?.let {
        try {
            // The original string is returned when it is non-empty and StringUtil.isEmailValid
            // accepts it.
            if (it.isNotEmpty() && StringUtil.isEmailValid(it)) it else null
        } catch (e: Exception) {
            if (logAllDataOnError) {
                contactSyncLogger.e(e, "Error in validating email", mapOf(EMAIL_ADDRESS to it))
            } else {
                contactSyncLogger.e(e, "Error in validating email")
            }
            null
        }
    }
}

package com.welrotra.contacts.model

/**
 * ContactAdditionalInfoModel groups the data available for a contact besides their name,
 * such as phone number, email and address.
 */
sealed class ContactAdditionalInfoModel {

  /**
   * Shared by Address, Email and Phone, whose type fields are nullable.
   */
  enum class Type {
    HOME, WORK, MOBILE, OTHER
  }

  enum class Relationship {
    ASSISTANT,
    BROTHER,
    CHILD,
    DOMESTIC_PARTNER,
    FATHER,
    FRIEND,
    MANAGER,
    MOTHER,
    PARENT,
    PARTNER,
    REFERRED_BY,
    RELATIVE,
    SISTER,
    SPOUSE
  }

  /**
   * These nested classes do not extend ContactAdditionalInfoModel, so no when over it matches
   * them.
   */
  data class Address(
      val formattedAddress: String,
      val addressType: Type?
  )

  data class Email(
      val emailAddress: String,
      val emailType: Type?
  )

  data class Phone(
      val formattedNumber: String,
      val numberType: Type?
  )
}

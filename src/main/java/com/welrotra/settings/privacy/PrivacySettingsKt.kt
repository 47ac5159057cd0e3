/*
 * Setting keys shared by the @Json names in PrivacySettings and by single-setting update calls.
 * The last key has no PrivacySettings field.
 */
package com.welrotra.settings.privacy

const val SHARE_RECOMMENDATION = "share_recommendations_publicly"

const val DISCOVER_BY_EMAIL = "discover_by_email"

const val DISCOVER_BY_PHONE = "discover_by_phone"

const val SYNC_CONTACTS = "sync_address_book_contacts"

const val FULL_PROFILE_FOR_NEARBY_NEIGHBORHOODS = "full_profile_for_nearby_neighborhoods"

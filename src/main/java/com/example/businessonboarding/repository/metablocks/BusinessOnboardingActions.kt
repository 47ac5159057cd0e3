/*
 * Each action gives the flow machinery two names through DomainActionNames: a lowercase form for
 * the state machine and the GraphQL enum value with the same constant name. toGqlAction looks that
 * value up by name, so every constant here needs a same-named MetablocksActionType constant, or
 * valueOf throws IllegalArgumentException.
 */
package com.example.businessonboarding.repository.metablocks

import com.welrotra.apollo.type.MetablocksActionType
import com.welrotra.metablocks.DomainActionNames

/**
 * What the user did on a step of the business onboarding flow, named as the GraphQL actions are.
 */
enum class BusinessOnboardingActions : DomainActionNames {
  ACCOUNT_SELECTED_BIZ_HAS_PHONE,
  ACCOUNT_SELECTED_BIZ_NO_PHONE,
  ACCOUNT_SELECTED_NO_BIZ,
  SIGN_UP_SELECTED,
  BUSINESS_ACCOUNT_CREATED_BIZ_HAS_PHONE,
  BUSINESS_ACCOUNT_CREATED_BIZ_NO_PHONE,
  BUSINESS_ACCOUNT_CREATED_BIZ_NO_BIZ,
  ACCOUNT_LOGIN_SELECTED,
  ACCOUNT_LOGGED_IN_BIZ_HAS_PHONE,
  ACCOUNT_LOGGED_IN_BIZ_NO_PHONE,
  ACCOUNT_LOGGED_IN_NO_BIZ,
  BUSINESS_NAME_ENTERED,
  BUSINESS_ADDRESS_ENTERED_BIZ_HAS_PHONE,
  BUSINESS_ADDRESS_ENTERED_BIZ_NO_PHONE,
  VERIFICATION_TEXT_SELECTED,
  VERIFICATION_CALL_SELECTED,
  VERIFICATION_DEFERRED,
  BUSINESS_VERIFIED,
  BUSINESS_PAGE_CLAIMED,
  BUSINESS_TOPIC_SAVED,
  CHANGE_BUSINESS_TOPIC,
  CANCEL_SELECTED,
  ACCOUNT_SELECTED,
  BUSINESS_ACCOUNT_CREATED,
  ACCOUNT_LOGGED_IN,
  BUSINESS_ADDRESS_ENTERED;

  override val canonicalFsmName: String
    get() = name.lowercase()

  override fun toGqlAction(): MetablocksActionType = MetablocksActionType.valueOf(name)
}

package com.example.businessonboarding.repository.metablocks

import com.welrotra.apollo.type.MetablocksStepType
import com.welrotra.metablocks.DomainStepNames

/**
 * Steps of the business onboarding flow. Each name is the step's GraphQL name, so the server's
 * answer maps back with valueOf.
 */
enum class BusinessOnboardingSteps : DomainStepNames {
  ACCOUNT_SELECTION,
  BUSINESS_ACCOUNT_SIGN_UP,
  ACCOUNT_LOGIN,
  BUSINESS_NAME_INPUT,
  BUSINESS_ADDRESS_INPUT,
  BUSINESS_VERIFICATION_SELECTION,
  BUSINESS_VERIFICATION_TEXT,
  BUSINESS_VERIFICATION_CALL,
  BUSINESS_INFORMATION_REVIEW,
  BUSINESS_TOPIC_SELECTION,
  BUSINESS_ALREADY_CLAIMED,
  BUSINESS_NAME_INPUT_ACCOUNT;

  override val canonicalFsmName: String
    get() = name.lowercase()

  override fun toGqlStepType(): MetablocksStepType = MetablocksStepType.valueOf(name)
}

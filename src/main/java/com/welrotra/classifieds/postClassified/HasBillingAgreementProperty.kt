/*
 * Property reference exposing hasBillingAgreement of a PostClassifiedState as a getter function.
 */
package com.welrotra.classifieds.postClassified

internal val hasBillingAgreementProperty = PostClassifiedState::hasBillingAgreement

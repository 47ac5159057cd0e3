/*
 * Immutable MvRx state for a privacy and ad consent screen: two agreement checkboxes, each with
 * its own error flag, two ad-preference toggles, an expandable ad section and the validation
 * request status.
 */
package com.welrotra.newsfeed.viewmodel

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized

data class AdPrivacyConsentState(
    val validateAsync: Async<Unit> = Uninitialized,
    val firstname: String? = null,
    val privacyAgreementAccepted: Boolean = false,
    val privacyAgreementShowError: Boolean = false,
    val adAgreementAccepted: Boolean = false,
    val adAgreementShowError: Boolean = false,
    val activityBasedAdsAccepted: Boolean = true,
    val interestsBasedAdsAccepted: Boolean = true,
    val expandedAdsSection: Boolean = false,
) : MvRxState

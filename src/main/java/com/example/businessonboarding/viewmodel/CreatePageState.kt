/*
 * Holds the immutable MvRx state for a business-page creation screen. Four Async fields track
 * network calls, and each form value except the category is paired with an error string. Flags,
 * ids and counts shape the flow, while navigation, navigationLoading, terminate and the error
 * fields carry one-off outcomes.
 */
package com.example.businessonboarding.viewmodel

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import com.example.businessonboarding.model.BusinessCategory
import com.example.businessonboarding.model.BusinessSearchResponse
import com.example.businessonboarding.model.ClaimBusinessResponse
import com.example.businessonboarding.repository.metablocks.BusinessOnboardingSteps
import com.welrotra.model.user.CurrentUserSession

/**
 * Every Async starts Uninitialized and every string starts null, so a fresh state shows no data,
 * errors or destination. isDeferrable alone defaults to true. Categories have only an error field
 * here, with the values kept in savedBusinessCategories.
 */
data class CreatePageState(
    val userSessionRequest: Async<CurrentUserSession> = Uninitialized,
    val claimBusinessRequest: Async<ClaimBusinessResponse> = Uninitialized,
    val searchBusinessRequest: Async<BusinessSearchResponse> = Uninitialized,
    val validateBusinessProfileRequest: Async<Unit> = Uninitialized,
    val avatarPhoto: String? = null,
    val businessName: String? = null,
    val businessNameError: String? = null,
    val businessEmail: String? = null,
    val businessEmailError: String? = null,
    val businessAddress: String? = null,
    val businessAddressError: String? = null,
    val businessPhoneNumber: String? = null,
    val businessPhoneNumberError: String? = null,
    val businessWebsite: String? = null,
    val businessWebsiteError: String? = null,
    val businessCategoryError: String? = null,
    val gaiaId: String? = null,
    val hideBusinessAddressPublicly: Boolean = false,
    val hidePageSeo: Boolean = false,
    val isSlugFlow: Boolean = false,
    val isDeferrable: Boolean = true,
    val pageId: String? = null,
    val recommendationCount: Int = 0,
    val savedBusinessCategories: List<BusinessCategory> = emptyList(),
    val showHasOwnerBottomSheet: Boolean = false,
    val toastError: String? = null,
    val hasOwner: Boolean = false,
    val showGenericError: Boolean = false,
    val terminate: Boolean = false,
    val navigation: BusinessOnboardingSteps? = null,
    val navigationLoading: Boolean = false,
) : MvRxState

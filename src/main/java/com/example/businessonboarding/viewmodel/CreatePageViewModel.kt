/*
 * Holds the state of a multi-step business page creation flow and turns user input and repository
 * results into state updates. Building the view model starts a current-user session request and a
 * profile validation request. Search, validation and claim results are written into state as Async
 * values. A flow repository decides the next onboarding step and receives the business id and
 * verification flag it needs. One-shot fields such as navigation, toastError, showGenericError and
 * hasOwner stay set until their matching reset method clears them.
 */
package com.example.businessonboarding.viewmodel

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.ViewModelContext
import com.example.businessonboarding.R
import com.example.businessonboarding.repository.metablocks.BusinessOnboardingSteps
import com.example.businessonboarding.dagger.BusinessOnboardingComponent
import com.example.businessonboarding.model.BusinessCategory
import com.example.businessonboarding.repository.ClaimBusinessRepository
import com.example.businessonboarding.repository.SearchBusinessRepository
import com.example.businessonboarding.repository.ValidateBusinessProfileRepository
import com.example.businessonboarding.repository.metablocks.BusinessOnboardingFlowRepository
import com.welrotra.application.CoreInjectorProvider
import com.welrotra.core.mvrx.MvRxViewModel
import com.welrotra.core.util.ResourceFetcher
import com.welrotra.core.util.UrlNormalizer
import com.welrotra.currentuser.GQLCurrentUserRepository
import com.welrotra.inject.CoreComponent
import com.welrotra.util.StringUtil

/**
 * Viewmodel class used for storing and manipulating [CreatePageState] of the business page
 * creation flow
 */
class CreatePageViewModel(
    initialState: CreatePageState,
    private val claimBusinessRepository: ClaimBusinessRepository,
    private val searchBusinessRepository: SearchBusinessRepository,
    private val currentUserRepository: GQLCurrentUserRepository,
    private val validateBusinessProfileRepository: ValidateBusinessProfileRepository,
    private val businessFlowRepository: BusinessOnboardingFlowRepository,
    private val resourceFetcher: ResourceFetcher
) : MvRxViewModel<CreatePageState>(initialState) {

    /**
     * Both requests start as soon as the view model is built, with no user input needed.
     */
    init {
        fetchCurrentUserSession()
        validateBusinessProfile()
    }

    /**
     * execute stores every emission in validateBusinessProfileRequest. On Fail a separate setState
     * also raises showGenericError, so the flag and the failed request arrive as two separate
     * state updates.
     */
    fun validateBusinessProfile() {
        validateBusinessProfileRepository.validateBusinessProfile().execute {
            if (it is Fail) {
                setState {
                    copy(showGenericError = true)
                }
            }
            copy(validateBusinessProfileRequest = it)
        }
    }

    /**
     * The session result is only recorded in userSessionRequest; no error flag is raised here.
     */
    fun fetchCurrentUserSession() {
        currentUserRepository.fetchAndReturnCurrentUserSession().execute {
            copy(userSessionRequest = it)
        }
    }

    fun getInitialStep() {
        // The error callback is empty, so a failed call leaves navigation as it was.
        businessFlowRepository.getInitialStep()
            .subscribe({
                setState {
                    copy(navigation = it)
                }
            }, {})
    }

    /**
     * The search runs on the slug plus an optional address, and each emission passes through the
     * reducer below.
     */
    fun searchPageWithSlug(slug: String, searchAddress: String?) {
        searchBusinessRepository.businessSearchWithSlug(
                slug,
                searchAddress
            ).execute {
            if (it is Success) {
                // On every Success the business id and verification flag are pushed into the flow
                // repository before any branching, so later flow calls see them whichever branch
                // runs.
                businessFlowRepository.setContextBusinessId(it().pageId.orEmpty())
                businessFlowRepository.setContextVerificationRequired(it().requiresVerification)
                if (it().pageId != null) {
                    // A page that already has an owner only sets hasOwner; the flow is not
                    // advanced.
                    if (it().hasOwner) {
                        setState {
                            copy(hasOwner = true)
                        }
                    } else {
                        // Page details are copied only once the flow returns a step, so navigation
                        // and the business data land in the same update. A flow error shows the
                        // generic error instead.
                        businessFlowRepository.startFlowWithPageId().subscribe(
                            { steps ->
                                setState {
                                    copy(pageId = it().pageId, navigation = steps, isSlugFlow = true,
                                        businessName = it().businessName, businessAddress = it().businessFullAddress,
                                        businessEmail = it().businessEmail, businessPhoneNumber = it().phoneNumber,
                                        savedBusinessCategories = it().businessCategories, avatarPhoto = it().avatarPhoto,
                                        recommendationCount = it().recommendationCount, isDeferrable = it().isDeferrable)
                                }
                            },
                            { setState { copy(showGenericError = true) } }
                        )
                    }
                } else {
                    // No page was found for the slug, so the user is sent to enter an address.
                    setState {
                        copy(navigation = BusinessOnboardingSteps.BUSINESS_ADDRESS_INPUT)
                    }
                }
            } else if (it is Fail) {
                setState {
                    copy(showGenericError = true)
                }
            }
            // The returned copy records each emission, Loading included, in searchBusinessRequest.
            copy(searchBusinessRequest = it)
        }
    }

    fun searchPage(businessName: String, businessAddress: String) {
        // previousState is read before the search starts, so the businessAddress written back on
        // success is that earlier value, not whatever state holds when the response arrives.
        withState { previousState ->
            searchBusinessRepository.businessSearch(
                    businessName,
                    businessAddress
                ).execute {
                when (it) {
                    is Success -> {
                        if (it().hasOwner) {
                            setState {
                                copy(hasOwner = true)
                            }
                        } else {
                            setState {
                                copy(businessAddress = previousState.businessAddress, gaiaId = it().gaiaId)
                            }
                            // addressEntered is asked for the next step only after gaiaId has been
                            // queued into state. Its errors are ignored, leaving navigation
                            // unchanged.
                            businessFlowRepository.addressEntered()
                                .subscribe({ steps -> setState { copy(navigation = steps) } }, {})
                        }
                    }
                    is Fail -> {
                        setState {
                            copy(showGenericError = true)
                        }
                    }
                    else -> Unit
                }

                copy(searchBusinessRequest = it)
            }
        }
    }

    fun setBusinessAddress(address: String) {
        setState {
            copy(businessAddress = address)
        }
    }

    fun validateBusinessEmail(email: String) {
        // The message is computed outside setState; a null result clears any earlier error.
        val emailError = getEmailError(email)
        setState {
            copy(businessEmailError = emailError)
        }
    }

    fun resetBusinessEmailError() {
        setState {
            copy(businessEmailError = null)
        }
    }

    fun validateBusinessWebsite(website: String) {
        val websiteError = getWebsiteError(website = website)
        setState {
            copy(businessWebsiteError = websiteError)
        }
    }

    fun resetBusinessWebsiteError() {
        setState {
            copy(businessWebsiteError = null)
        }
    }

    fun validateBusinessPhoneNumber(phoneNumber: String) {
        val phoneError = getPhoneError(phoneNumber)
        setState {
            copy(businessPhoneNumberError = phoneError)
        }
    }

    fun resetBusinessPhoneNumberError() {
        setState {
            copy(businessPhoneNumberError = null)
        }
    }

    fun resetReviewScreenErrors() {
        setState {
            copy(
                businessEmailError = null,
                businessPhoneNumberError = null,
                businessWebsiteError = null,
                businessCategoryError = null
            )
        }
    }

    /**
     * Empty input counts as valid, which makes email optional. Only non-empty text that fails
     * StringUtil gets a message: "" gives null, while text StringUtil rejects gives the
     * valid-email string.
     */
    fun getEmailError(email: String): String? =
        with(email) {
            if (isNotEmpty() && !StringUtil.isEmailValid(this)) {
                resourceFetcher.getString(
                    R.string.business_onboarding_valid_email
                )
            } else {
                null
            }
        }

    /**
     * Follows the same rule as getEmailError, with the URL check done by UrlNormalizer.
     */
    fun getWebsiteError(website: String): String? =
        with(website) {
            if (isNotEmpty() && !UrlNormalizer(this).isValidUrl) {
                resourceFetcher.getString(
                    R.string.business_onboarding_valid_website
                )
            } else {
                null
            }
        }

    /**
     * Follows the same rule as getEmailError: an empty phone number is accepted.
     */
    fun getPhoneError(phoneNumber: String): String? =
        with(phoneNumber) {
            if (isNotEmpty() && (phoneNumber.isNotEmpty() && !StringUtil.isPhoneNumberValid(this))) {
                resourceFetcher.getString(
                    R.string.business_onboarding_valid_phone
                )
            } else {
                null
            }
        }

    /**
     * Unlike the other checks, an empty list is an error, so at least one category is required.
     */
    fun getCategoryError(savedBusinessCategories: List<BusinessCategory>): String? =
        with(savedBusinessCategories) {
            if (isEmpty()) {
                resourceFetcher.getString(
                    R.string.business_onboarding_valid_category
                )
            } else {
                null
            }
        }

    /**
     * Stores the raw values without validating them; onClaimPageClick checks them afterwards.
     */
    fun saveReviewPageInfo(
        email: String,
        phoneNumber: String,
        website: String,
        hidePageSeo: Boolean
    ) {
        setState {
            copy(
                businessEmail = email,
                businessPhoneNumber = phoneNumber,
                businessWebsite = website,
                hidePageSeo = hidePageSeo
            )
        }
    }

    fun onClaimPageClick(
        email: String,
        phoneNumber: String,
        website: String,
        hidePageSeo: Boolean
    ) {
        // state is a snapshot taken before saveReviewPageInfo's update applies. The claim
        // therefore takes the form values from the arguments, and the name, categories, gaiaId,
        // pageId and address flag from the snapshot.
        withState { state ->
            saveReviewPageInfo(email, phoneNumber, website, hidePageSeo)
            val emailError = getEmailError(email)
            val phoneError = getPhoneError(phoneNumber)
            val websiteError = getWebsiteError(website)
            val categoryError = getCategoryError(state.savedBusinessCategories)
            // The claim runs only when all four checks return null and a name exists. For example,
            // a valid email, empty phone, empty website, one saved category and a saved name send
            // the request.
            if (emailError.isNullOrEmpty() &&
                phoneError.isNullOrEmpty() &&
                websiteError.isNullOrEmpty() &&
                categoryError.isNullOrEmpty() &&
                state.businessName != null
            ) {
                claimBusinessRepository.claimBusiness(
                        state.businessName,
                        email,
                        phoneNumber,
                        website,
                        state.gaiaId,
                        state.hideBusinessAddressPublicly,
                        hidePageSeo,
                        state.pageId,
                        state.savedBusinessCategories
                    ).execute {
                    // A failed claim is shown as toast text rather than through showGenericError.
                    if (it is Fail) {
                        setState {
                            copy(toastError = resourceFetcher.getString(R.string.business_onboarding_generic_page_claim_error))
                        }
                    } else if (it is Success) {
                        // The pageId returned by the claim goes into the flow context before
                        // claimPageClicked runs. The step it returns carries both the next step
                        // and the terminate flag, and these are set together with pageId.
                        val pageId = it().pageId
                        businessFlowRepository.setContextBusinessId(pageId.orEmpty())
                        businessFlowRepository.claimPageClicked().subscribe(
                            { step -> setState { copy(pageId = pageId, terminate = step.terminate, navigation = step.step) } }, {})
                    }
                    copy(claimBusinessRequest = it)
                }
            } else {
                // All four results are written, including nulls, so fields that now pass lose
                // their old message.
                setState {
                    copy(
                        businessEmailError = emailError,
                        businessPhoneNumberError = phoneError,
                        businessWebsiteError = websiteError,
                        businessCategoryError = categoryError
                    )
                }
            }
        }
    }

    fun resetErrorToast() {
        setState {
            copy(toastError = null)
        }
    }

    fun resetBusinessNameError() {
        setState {
            copy(businessNameError = null)
        }
    }

    fun resetBusinessAddressError() {
        setState {
            copy(businessAddressError = null)
        }
    }

    fun resetNavigation() {
        setState {
            copy(navigation = null)
        }
    }

    fun resetHasOwner() {
        setState {
            // false is the value hasOwner has before any search.
            copy(hasOwner = false)
        }
    }

    /**
     * Clears only the name, address and page id; contact details and categories stay in state.
     */
    fun resetBusinessData() {
        setState {
            copy(businessName = null, businessAddress = null, pageId = null)
        }
    }

    fun resetShowHasOwnerBottomSheet() {
        setState {
            copy(showHasOwnerBottomSheet = false)
        }
    }

    fun saveBusinessCategories(categories: List<BusinessCategory>) {
        setState {
            copy(savedBusinessCategories = categories)
        }
    }

    fun saveBusinessName(businessName: String) {
        setState {
            copy(businessName = businessName)
        }
    }

    /**
     * Uses isEmpty, so a name of only spaces passes. An empty name sets the error and makes no
     * flow call.
     */
    fun onCreatePageNameNextButtonClick(businessName: String) {
        if (businessName.isEmpty()) {
            setState {
                copy(
                    businessNameError = resourceFetcher.getString(
                        R.string.business_onboardind_valid_business_name
                    )
                )
            }
        } else {
            // The name is queued into state before nameSubmitted asks the flow repository for the
            // next step.
            saveBusinessName(businessName)
            businessFlowRepository.nameSubmitted()
                .subscribe(
                    { steps ->
                        setState {
                            copy(navigation = steps)
                        }
                    },
                    { setState { copy(showGenericError = true) } }
                )
        }
    }

    fun setHideBusinessAddressPublicly(hideBusinessAddressPublicly: Boolean) {
        setState {
            copy(hideBusinessAddressPublicly = hideBusinessAddressPublicly)
        }
    }

    fun onCreatePageAddressNextButtonClick(hideBusinessAddressPublicly: Boolean) {
        // The snapshot is read before the flag update below. With both name and address set, the
        // search runs. With no address, the address input step is shown. With an address but no
        // name, only the flag changes.
        withState { state ->
            setState {
                copy(hideBusinessAddressPublicly = hideBusinessAddressPublicly)
            }
            if (!state.businessName.isNullOrEmpty() && state.businessAddress != null) {
                searchPage(state.businessName, state.businessAddress)
            } else if (state.businessAddress == null) {
                setState {
                    copy(navigation = BusinessOnboardingSteps.BUSINESS_ADDRESS_INPUT)
                }
            }
        }
    }

    fun resetGenericError() {
        setState {
            copy(showGenericError = false)
        }
    }

    /**
     * Builds the view model from two injectors. The core one supplies ResourceFetcher, and the
     * onboarding component supplies every repository, including the current-user repository.
     */
    companion object : MvRxViewModelFactory<CreatePageViewModel, CreatePageState> {
        override fun create(
            viewModelContext: ViewModelContext,
            state: CreatePageState
        ): CreatePageViewModel {
            val coreModule = CoreInjectorProvider.injector()
            val businessOnboardingModule = BusinessOnboardingComponent.injector()

            return CreatePageViewModel(
                state,
                businessOnboardingModule.claimBusinessRepository(),
                businessOnboardingModule.searchBusinessRepository(),
                businessOnboardingModule.gqlCurrentUserRepository(),
                businessOnboardingModule.validateBusinessProfileRepository(),
                businessOnboardingModule.businessOnboardingFlowRepository(),
                coreModule.resourceFetcher()
            )
        }
    }
}

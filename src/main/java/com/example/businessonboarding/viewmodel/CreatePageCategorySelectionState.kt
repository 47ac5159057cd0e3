/*
 * Immutable MvRx state for the category picker: each change is a copy with new field values. The
 * properties declared in the body expose some constructor fields under second names and are
 * computed again for every copy.
 */
package com.example.businessonboarding.viewmodel

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import com.example.businessonboarding.model.BusinessCategory
import com.example.businessonboarding.model.BusinessCategoriesResponse
import com.example.businessonboarding.repository.metablocks.BusinessOnboardingSteps

/**
 * The category picker: every category, those still pickable, the working selection and the saved
 * one.
 */
data class CreatePageCategorySelectionState(
    val categoriesAsync: Async<List<BusinessCategoriesResponse>> = Uninitialized,
    val allCategories: List<BusinessCategory> = emptyList(),
    val displayableCategories: List<BusinessCategory> = emptyList(),
    val filteredCategories: List<BusinessCategory>? = null,
    val temporarySelectedCategories: List<BusinessCategory> = emptyList(),
    val savedSelectedCategories: List<BusinessCategory> = emptyList(),
    val showTooManyCategoriesError: Boolean = false,
    val nextStep: BusinessOnboardingSteps? = null,
) : MvRxState {

    /**
     * The filtered list while the user types, else every pickable category.
     */
    val dropdownCategories: List<BusinessCategory>? = filteredCategories ?: displayableCategories

    /**
     * This holds the same value as showTooManyCategoriesError, set when the state is constructed,
     * so copy(showTooManyCategoriesError = true) yields true here too.
     */
    val tooManyCategoriesError: Boolean = showTooManyCategoriesError

    /**
     * Alias of categoriesAsync, which is Uninitialized in a fresh state.
     */
    val request: Async<List<BusinessCategoriesResponse>> = categoriesAsync

    /**
     * Alias of nextStep, where null means there is no step to go to.
     */
    val navigation: BusinessOnboardingSteps? = nextStep
}

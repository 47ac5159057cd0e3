/*
 * Runs a category picker on MvRx state. Categories load once into a full list, and the screen
 * works on the categories still offered, a filtered view of them and a working selection, until
 * save copies the working selection into the saved one. Select and remove move a category by id
 * between the offered list and the working selection, while cancel rebuilds both from the full
 * list and the saved selection. Save also asks the flow repository for the next step, which the
 * screen reads from nextStep and later clears.
 */
package com.example.businessonboarding.viewmodel

import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.ViewModelContext
import com.example.businessonboarding.dagger.BusinessOnboardingComponent
import com.example.businessonboarding.model.BusinessCategory
import com.example.businessonboarding.repository.BusinessCategoriesRepository
import com.example.businessonboarding.repository.metablocks.BusinessOnboardingFlowRepository
import com.welrotra.application.CoreInjectorProvider
import com.welrotra.core.mvrx.MvRxViewModel

internal class CreatePageCategorySelectionViewModel(
  private val initialState: CreatePageCategorySelectionState,
  private val businessCategoriesRepository: BusinessCategoriesRepository,
  private val businessOnboardingFlowRepository: BusinessOnboardingFlowRepository
) : MvRxViewModel<CreatePageCategorySelectionState>(initialState) {

  /**
   * Uses the taggableTopics of the first loaded result. The offered list is that list minus any id
   * in savedSelectedCategories, and the working selection starts equal to the saved one.
   * categoriesAsync is updated on every emission, but the lists change only on success.
   */
  fun fetchCategories(savedSelectedCategories: List<BusinessCategory>) {
    businessCategoriesRepository.getBusinessCategories().execute { categories ->
      if (categories is Success) {
        val categoriesList = categories()[0].taggableTopics.toList()
        val displayableBusinessCategories = categoriesList.toMutableList()
        val categoriesIdsToRemove = savedSelectedCategories.map { category -> category.id }
        displayableBusinessCategories.removeAll { categoriesIdsToRemove.contains(it.id) }
        setState {
          copy(
            allCategories = categoriesList,
            displayableCategories = displayableBusinessCategories,
            temporarySelectedCategories = savedSelectedCategories
          )
        }
      }
      copy(categoriesAsync = categories)
    }
  }

  /**
   * Drops unsaved edits: the offered list becomes allCategories minus the saved ids, so anything
   * picked since the last save is offered again.
   */
  fun onCancel() = withState { state ->
    val updatedCategories = state.allCategories.toMutableList()
    val categoriesIdsToRemove = state.savedSelectedCategories.map { category -> category.id }
    updatedCategories.removeAll { categoriesIdsToRemove.contains(it.id) }
    setState {
      copy(
        displayableCategories = updatedCategories,
        temporarySelectedCategories = state.savedSelectedCategories
      )
    }
  }

  /**
   * savedSelectedCategories takes the working selection at once, and again when the call succeeds
   * or fails; only success sets nextStep. All three writes use the state read when onSave was
   * called.
   */
  fun onSave() = withState { state ->
    businessOnboardingFlowRepository.selectedCategoriesSaved()
      .subscribe(
        { steps ->
          setState {
            copy(
              savedSelectedCategories = state.temporarySelectedCategories,
              nextStep = steps
            )
          }
        },
        { _ ->
          setState {
            copy(savedSelectedCategories = state.temporarySelectedCategories)
          }
        }
      ).disposeOnClear()
    setState {
      copy(savedSelectedCategories = state.temporarySelectedCategories)
    }
  }

  fun onInputChange(input: String) = withState { state ->
    if (state.displayableCategories.isNotEmpty()) {
      // An empty input clears the filter
      val filteredCategories =
        if (input.isEmpty()) null
        else state.displayableCategories.filter {
          // Matches a case-insensitive substring of the trimmed input, so "  bak " matches
          // "Bakery". Nothing happens while no categories are offered.
          it.name.toLowerCase().contains(input.trim().toLowerCase())
        }
      setState {
        copy(filteredCategories = filteredCategories)
      }
    }
  }

  fun onCategorySelected(category: BusinessCategory) = withState { state ->
    val temporarySelectedCategories = state.temporarySelectedCategories.toMutableList()
    // At most 10 categories can be selected
    if (temporarySelectedCategories.size >= 10) {
      // With 10 already chosen, the new one is not added and only the error flag is set.
      setState {
        copy(showTooManyCategoriesError = true)
      }
      return@withState
    }
    temporarySelectedCategories.add(category)
    val displayableCategories = state.displayableCategories.filterNot { it.id == category.id }
    setState {
      copy(
        displayableCategories = displayableCategories,
        temporarySelectedCategories = temporarySelectedCategories
      )
    }
  }

  fun onCategoryRemoved(category: BusinessCategory) = withState { state ->
    val temporarySelectedCategories = state.temporarySelectedCategories.toMutableList()
    // Removes by id, so every entry with that id leaves the working selection. The category then
    // returns to the offered list, which is re-sorted by name.
    temporarySelectedCategories.removeAll { it.id == category.id }
    val displayableCategories = state.displayableCategories.toMutableList()
    displayableCategories.add(category)
    displayableCategories.sortBy { it.name }
    setState {
      copy(
        displayableCategories = displayableCategories,
        temporarySelectedCategories = temporarySelectedCategories
      )
    }
  }

  fun clearNavigation() {
    setState { copy(nextStep = null) }
  }

  fun resetTooManyCategoriesError() {
    setState { copy(showTooManyCategoriesError = false) }
  }

  /**
   * Has the same effect as clearNavigation.
   */
  fun resetNavigation() {
    setState { copy(nextStep = null) }
  }

  companion object :
    MvRxViewModelFactory<CreatePageCategorySelectionViewModel,
      CreatePageCategorySelectionState> {

    override fun create(
      viewModelContext: ViewModelContext,
      state: CreatePageCategorySelectionState
    ): CreatePageCategorySelectionViewModel? {
      // This call comes first and its result is not kept; the repositories come from the
      // onboarding component's injector.
      CoreInjectorProvider.injector()
      val injector = BusinessOnboardingComponent.injector()
      return CreatePageCategorySelectionViewModel(
        state,
        injector.businessCategoriesRepository(),
        injector.businessOnboardingFlowRepository()
      )
    }
  }
}

/*
 * Loads the classified categories into MvRx state; the companion factory supplies the repository
 * from the classifieds injector.
 */
package com.welrotra.classifieds.postClassified.chooseCategory

import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.welrotra.classifieds.api.ClassifiedRepository
import com.welrotra.classifieds.dagger.ClassifiedsComponent
import com.welrotra.core.mvrx.MvRxViewModel

class ChooseCategoryViewModel(
  initialState: ChooseCategoryState,
  private val classifiedRepository: ClassifiedRepository
) : MvRxViewModel<ChooseCategoryState>(initialState) {

  fun getClassifiedCategories() {
    // execute passes each Async step (loading, then success or failure) to the reducer, and the
    // positional copy stores it as the state's first property.
    classifiedRepository.getClassifiedTopics().execute { categories ->
      copy(categories)
    }
  }

  companion object : MvRxViewModelFactory<ChooseCategoryViewModel, ChooseCategoryState> {
    override fun create(
      viewModelContext: ViewModelContext,
      state: ChooseCategoryState
    ): ChooseCategoryViewModel {
      return ChooseCategoryViewModel(
        state,
        ClassifiedsComponent.injector().classifiedRepository()
      )
    }
  }
}

/*
 * MvRx view model that loads recent search keywords and suggested categories from the repository
 * into ClassifiedSearchState. Each fetch runs through execute, which writes each Async stage
 * (Loading, then Success or Fail) into the matching field. The two clear methods change the stored
 * keywords through the repository and then reload the keyword list, so the state reflects the
 * change.
 */
package com.welrotra.classifieds.mainFeed.redesign

import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.welrotra.classifieds.api.ClassifiedRepository
import com.welrotra.classifieds.dagger.ClassifiedsComponent
import com.welrotra.core.mvrx.MvRxViewModel

class ClassifiedSearchViewModel(
  private val classifiedRepository: ClassifiedRepository,
  initialState: ClassifiedSearchState
) : MvRxViewModel<ClassifiedSearchState>(initialState) {

  fun getRecentSearchKeywords() {
    classifiedRepository.getRecentSearchKeywords().execute { async ->
      copy(recentSearchKeywords = async)
    }
  }

  fun getSuggestedCategories() {
    classifiedRepository.getDisplayedClassifiedTopics().execute { async ->
      copy(suggestedCategories = async)
    }
  }

  /**
   * Clears all recent keywords, then refetches so recentSearchKeywords goes through Loading again.
   */
  fun clearRecentSearch() {
    classifiedRepository.clearRecentSearch()
    getRecentSearchKeywords()
  }

  fun clearRecentKeywordSearch(keyword: String) {
    classifiedRepository.clearRecentKeywordSearch(keyword)
    getRecentSearchKeywords()
  }

  /**
   * Factory that MvRx uses to build this view model. It takes the repository from the component
   * injector and passes on the state MvRx supplies.
   */
  companion object : MvRxViewModelFactory<ClassifiedSearchViewModel, ClassifiedSearchState> {
    override fun create(
      viewModelContext: ViewModelContext,
      state: ClassifiedSearchState
    ): ClassifiedSearchViewModel {
      val classifiedRepository = ClassifiedsComponent.injector().classifiedRepository()

      return ClassifiedSearchViewModel(
        classifiedRepository = classifiedRepository,
        initialState = state
      )
    }
  }
}

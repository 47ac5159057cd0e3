/*
 * Loads the user's saved classifieds page by page into MvRx state. getSavedClassified reads the
 * current paginated state, asks ClassifiedRepository for a page, and passes the result, the
 * refresh flag and the previous state to toPaginatedState. The companion factory builds the view
 * model with a repository from ClassifiedsComponent.
 */
package com.welrotra.classifieds.savedListing

import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.welrotra.classifieds.api.ClassifiedRepository
import com.welrotra.classifieds.dagger.ClassifiedsComponent
import com.welrotra.core.mvrx.MvRxViewModel
import com.welrotra.network.pagination.toPaginatedState

class UserSavedClassifiedViewModel(
  private val classifiedRepository: ClassifiedRepository,
  initialState: UserSavedClassifiedState
) : MvRxViewModel<UserSavedClassifiedState>(initialState) {

  fun getSavedClassified(refresh: Boolean = false) {
    withState {
      // Skips the call while a request is still loading, so a page is not fetched twice. It also
      // skips once no more results remain, unless refresh asks to start over.
      if (it.savedClassified.request is Loading ||
          (it.savedClassified.hasNoMoreResult() && refresh.not())) return@withState

      // A refresh passes a null page id to restart from the first page; otherwise loading
      // continues from nextPageId, PAGE_SIZE items at a time.
      classifiedRepository.getUserSavedClassified(
          PAGE_SIZE,
          if (refresh) null else it.savedClassified.nextPageId).execute { savedClassified ->
        copy(savedClassified.toPaginatedState(PAGE_SIZE, refresh, it.savedClassified))
      }
    }
  }

  companion object : MvRxViewModelFactory<UserSavedClassifiedViewModel, UserSavedClassifiedState> {
    override fun create(
      viewModelContext: ViewModelContext,
      state: UserSavedClassifiedState
    ): UserSavedClassifiedViewModel {
      return UserSavedClassifiedViewModel(
          ClassifiedsComponent.injector().classifiedRepository(), state)
    }
  }
}

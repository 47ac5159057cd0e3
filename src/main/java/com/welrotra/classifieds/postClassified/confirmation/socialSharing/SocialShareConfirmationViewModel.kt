/*
 * Loads the classified named in state and records whether the signed-in user wrote it. The
 * fragment calls getClassifiedDetails once in onCreate and redraws from the resulting state.
 */
package com.welrotra.classifieds.postClassified.confirmation.socialSharing

import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.welrotra.application.CoreInjectorProvider
import com.welrotra.classifieds.api.ClassifiedRepository
import com.welrotra.classifieds.dagger.ClassifiedsComponent
import com.welrotra.core.mvrx.MvRxViewModel
import com.welrotra.store.ContentStore

class SocialShareConfirmationViewModel(
	initialState: SocialShareState,
	private val classifiedRepository: ClassifiedRepository,
	internal val contentStore: ContentStore
) : MvRxViewModel<SocialShareState>(initialState) {

	/**
	 * Mavericks factory that builds the view model from its initial state, taking the repository
	 * and content store from the injectors.
	 */
	companion object : MvRxViewModelFactory<SocialShareConfirmationViewModel, SocialShareState> {
		@Suppress("Unused")
		override fun create(
			viewModelContext: ViewModelContext,
			state: SocialShareState
		): SocialShareConfirmationViewModel {
			val viewModel = SocialShareConfirmationViewModel(
				initialState = state,
				classifiedRepository = ClassifiedsComponent.injector()
					.classifiedRepository(),
				contentStore = CoreInjectorProvider.injector().contentStore()
			)

			return viewModel
		}
	}

	fun getClassifiedDetails() {
		withState { state ->
			classifiedRepository.getUserClassified(state.classifiedId).execute {
				val isAuthor = ( contentStore.currentUserSession?.id?.toString()?.let { userId -> userId == it()?.classifiedModel?.author?.id } == true ) // check if current user is the author of the classified
				copy(classifiedRequest = it, isAuthor = isAuthor)
			}
		}
	}
}

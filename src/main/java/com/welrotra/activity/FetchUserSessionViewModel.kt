/*
 * Fetches the current user session when the view model is built and again on each fetchUserSession
 * call. The result is written into FetchUserSessionState, which the fragment reads to show or hide
 * its retry controls.
 */
package com.welrotra.activity

import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.welrotra.api.common.CurrentUserRepository
import com.welrotra.application.CoreInjectorProvider
import com.welrotra.core.mvrx.MvRxViewModel
import com.welrotra.currentuser.GQLCurrentUserRepository
import com.welrotra.dagger.GQLReposComponent

class FetchUserSessionViewModel(
    initialState: FetchUserSessionState,
    private val currentUserRepository: CurrentUserRepository,
    private val gqlCurrentUserRepository: GQLCurrentUserRepository
) : MvRxViewModel<FetchUserSessionState>(initialState) {
    init {
        fetchUserSession()
    }

    fun fetchUserSession() {
        // execute sets Loading first and then Success or Fail, and each value is copied into
        // userSessionAsync.
        gqlCurrentUserRepository.fetchCurrentUserSession().execute {
            copy(userSessionAsync = it)
        }
    }

    /**
     * MvRx calls this factory to build the view model, taking both repositories from their
     * injectors.
     */
    companion object : MvRxViewModelFactory<FetchUserSessionViewModel, FetchUserSessionState> {
        override fun create(
            viewModelContext: ViewModelContext,
            state: FetchUserSessionState
        ) = FetchUserSessionViewModel(
            state,
            CoreInjectorProvider.injector().currentUserRepository(),
            GQLReposComponent.injector().gqlCurrentUserRepository()
        )
    }
}

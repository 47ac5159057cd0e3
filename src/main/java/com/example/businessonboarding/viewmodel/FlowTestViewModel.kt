/*
 * Connects the onboarding flow test state to the flow repository through an MvRx view model. MvRx
 * calls the companion factory to build the instance and passes it the initial FlowTestState, and
 * the repository comes from the business onboarding component's injector.
 */
package com.example.businessonboarding.viewmodel

import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.example.businessonboarding.dagger.BusinessOnboardingComponent
import com.example.businessonboarding.repository.metablocks.BusinessOnboardingFlowRepository
import com.welrotra.application.CoreInjectorProvider
import com.welrotra.core.mvrx.MvRxViewModel

class FlowTestViewModel(
    initialState: FlowTestState,
    private val businessOnboardingFlowRepository: BusinessOnboardingFlowRepository,
) : MvRxViewModel<FlowTestState>(initialState) {

    companion object : MvRxViewModelFactory<FlowTestViewModel, FlowTestState> {
        /**
         * Pairs the state MvRx supplies with a repository taken from the component on each call.
         */
        override fun create(viewModelContext: ViewModelContext, state: FlowTestState): FlowTestViewModel {
            CoreInjectorProvider.injector()
            return FlowTestViewModel(
                state,
                BusinessOnboardingComponent.injector().businessOnboardingFlowRepository(),
            )
        }
    }

    fun getNextStep(currentStep: String, action: String) {
        withState {
        }
    }
}

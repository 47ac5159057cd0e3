/*
 * Holds the flow test's state: the current step, starting at ACCOUNT_LOGIN, and an optional action
 * defaulting to null.
 */
package com.example.businessonboarding.viewmodel

import com.airbnb.mvrx.MvRxState
import com.example.businessonboarding.repository.metablocks.BusinessOnboardingActions
import com.example.businessonboarding.repository.metablocks.BusinessOnboardingSteps

data class FlowTestState(
    val currentStep: BusinessOnboardingSteps = BusinessOnboardingSteps.ACCOUNT_LOGIN,
    val action: BusinessOnboardingActions? = null
) : MvRxState

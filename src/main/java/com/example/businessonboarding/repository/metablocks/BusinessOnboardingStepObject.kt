/*
 * Holds the API's reply: the next onboarding step, possibly null, and a terminate flag.
 */
package com.example.businessonboarding.repository.metablocks

data class BusinessOnboardingStepObject (
    val step: BusinessOnboardingSteps?,
    val terminate: Boolean,
)

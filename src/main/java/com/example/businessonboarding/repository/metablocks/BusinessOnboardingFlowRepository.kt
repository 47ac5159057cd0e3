/*
 * Drives a server-side onboarding flow. Each public method reports the step the user is on and the
 * action taken, and the API answers with the next step. A single mutable context is serialized to
 * JSON with Moshi and sent with every request. Its claiming-business fields are set through the
 * two setters, so those setters must run before the call whose request should carry the new
 * values. Most methods reduce the reply to its step, while claimPageClicked hands back the full
 * object including terminate.
 */
package com.example.businessonboarding.repository.metablocks

import com.welrotra.network.parsing.MoshiProvider
import io.reactivex.Single

class BusinessOnboardingFlowRepository(private val api: BusinessOnboardingFlowApi) {
    /**
     * Shared by every request; verification_required starts true until
     * setContextVerificationRequired changes it.
     */
    private val businessOnboardingContext = BusinessOnboardingContext("", "", ClaimingBusinessContext("", true))

    private fun getNextStep(
        currentStep: BusinessOnboardingSteps?,
        action: BusinessOnboardingActions?
    ): Single<BusinessOnboardingStepObject> {
        // The context becomes JSON when this method is called, not when the returned Single is
        // subscribed, so setter calls made afterwards do not reach a request that is already
        // built.
        return api.getNextStep(
            currentStep,
            action,
            MoshiProvider.moshi.adapter(BusinessOnboardingContext::class.java).toJson(businessOnboardingContext)
        )
    }

    fun setContextBusinessId(businessId: String) {
        businessOnboardingContext.claiming_business.page_id = businessId
    }

    fun setContextVerificationRequired(verificationRequired: Boolean) {
        businessOnboardingContext.claiming_business.verification_required = verificationRequired
    }

    fun getInitialStep(): Single<BusinessOnboardingSteps?> {
        // A null step and a null action ask the API for the flow's entry point.
        return getNextStep(null, null).map { it.step }
    }

    fun startFlowWithPageId(): Single<BusinessOnboardingSteps?> {
        return getNextStep(null, null).map {
            it.step
        }
    }

    fun nameSubmitted(): Single<BusinessOnboardingSteps?> {
        return getNextStep(
            BusinessOnboardingSteps.BUSINESS_NAME_INPUT,
            BusinessOnboardingActions.BUSINESS_NAME_ENTERED
        ).map { it.step }
    }

    /**
     * Returns the whole object, unlike its siblings, so the caller can read terminate as well as
     * the next step.
     */
    fun claimPageClicked(): Single<BusinessOnboardingStepObject> {
        return getNextStep(
            BusinessOnboardingSteps.BUSINESS_INFORMATION_REVIEW,
            BusinessOnboardingActions.BUSINESS_PAGE_CLAIMED
        )
    }

    fun selectedCategoriesSaved(): Single<BusinessOnboardingSteps?> {
        return getNextStep(
            BusinessOnboardingSteps.BUSINESS_TOPIC_SELECTION,
            BusinessOnboardingActions.BUSINESS_TOPIC_SAVED
        ).map { it.step }
    }

    fun phoneSuccessfullyVerified(): Single<BusinessOnboardingSteps?> {
        return getNextStep(
            BusinessOnboardingSteps.BUSINESS_VERIFICATION_CALL,
            BusinessOnboardingActions.BUSINESS_VERIFIED
        ).map { it.step }
    }

    fun textSuccessfullyVerified(): Single<BusinessOnboardingSteps?> {
        return getNextStep(
            BusinessOnboardingSteps.BUSINESS_VERIFICATION_TEXT,
            BusinessOnboardingActions.BUSINESS_VERIFIED
        ).map { it.step }
    }

    fun sendPhoneCallChosen(): Single<BusinessOnboardingSteps?> {
        return getNextStep(
            BusinessOnboardingSteps.BUSINESS_VERIFICATION_SELECTION,
            BusinessOnboardingActions.VERIFICATION_CALL_SELECTED
        ).map { it.step }
    }

    fun sendTextChosen(): Single<BusinessOnboardingSteps?> {
        return getNextStep(
            BusinessOnboardingSteps.BUSINESS_VERIFICATION_SELECTION,
            BusinessOnboardingActions.VERIFICATION_TEXT_SELECTED
        ).map { it.step }
    }

    fun verifyLaterChosen(): Single<BusinessOnboardingSteps?> {
        return getNextStep(
            BusinessOnboardingSteps.BUSINESS_VERIFICATION_SELECTION,
            BusinessOnboardingActions.VERIFICATION_DEFERRED
        ).map { it.step }
    }

    fun addressEntered(): Single<BusinessOnboardingSteps?> {
        return getNextStep(
            BusinessOnboardingSteps.BUSINESS_ADDRESS_INPUT,
            BusinessOnboardingActions.BUSINESS_ADDRESS_ENTERED
        ).map { it.step }
    }
}

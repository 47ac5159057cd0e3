/*
 * Wraps FlowApi for the onboarding flow by fixing the flow variant and name at construction. It
 * then asks the parent for the next step and maps the reply into a BusinessOnboardingStepObject.
 */
package com.example.businessonboarding.repository.metablocks

import com.apollographql.apollo.ApolloClient
import com.welrotra.analytic.Tracking
import com.welrotra.apollo.type.MetablocksFlowNameType
import com.welrotra.metablocks.FlowApi
import io.reactivex.Single

class BusinessOnboardingFlowApi(
  private val apolloClient: ApolloClient,
  tracking: Tracking
) : FlowApi(apolloClient, tracking) {

  /**
   * getNextStep passes these values on every call.
   */
  init {
    flowVariant = "mb_onboarding_fv1_mobile"
    flowName = MetablocksFlowNameType.ONBOARDING_FLOW
  }

  fun getNextStep(steps: BusinessOnboardingSteps?, actions: BusinessOnboardingActions?, context: String?): Single<BusinessOnboardingStepObject> {
    return super.getNextStep(flowName, flowVariant, "", steps, actions, context)
        .map {
          BusinessOnboardingStepObject(
              it.id?.let { id -> BusinessOnboardingSteps.valueOf(id.rawValue) },
              it.terminateFlow)
        }
  }

}

/*
 * Asks the GraphQL backend for the next step of a metablocks flow and reports each transition to
 * analytics. getNextStep logs a flow start when there is no current step, or a step request when
 * there is one, then sends the query. On a response it logs either termination or the returned
 * step, and it stores the flow name, variant and step id. stepTtiComplete reads that stored state,
 * so it relies on an earlier getNextStep having emitted a result. Subclasses read the protected
 * state and map the raw step type onto their own step names.
 */
package com.welrotra.metablocks

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.welrotra.analytic.Tracking
import com.welrotra.apollo.NextFlowStepQuery
import com.welrotra.apollo.type.MetablocksFlowNameType
import com.welrotra.apollo.type.MetablocksStepType
import com.welrotra.network.graphql.toSingle
import io.reactivex.Single

public open class FlowApi(
    private val apolloClient: ApolloClient,
    internal val tracking: Tracking,
) {
    /**
     * Set only when a query result arrives, so stepTtiComplete throws
     * UninitializedPropertyAccessException if called before then.
     */
    protected lateinit var flowName: MetablocksFlowNameType
    protected var flowVariant: String? = null
    protected var currentStep: MetablocksStepType? = null

    public fun getNextStep(
        flowName: MetablocksFlowNameType,
        flowVariant: String?,
        entryPoint: String? = null,
        currentStep: DomainStepNames?,
        action: DomainActionNames?,
        context: String?,
    ): Single<StepObject> {
        // A null step marks the flow's start, which is tracked with only the entry source. Flow
        // name and variant are not tracked on that start event.
        if (currentStep == null) {
            tracking.trackAction(
                "user_start_flow",
                mapOf("metablocks_entry_source" to entryPoint),
            )
        } else {
            tracking.trackAction(
                action = "next_step_requested",
                properties =
                    mapOf(
                        "metablocks_flow_name" to flowName.rawValue,
                        "metablocks_flow_version" to flowVariant,
                        "metablocks_step" to currentStep.canonicalFsmName,
                        "metablocks_action" to action?.canonicalFsmName,
                    ),
            )
        }
        // Input.fromNullable leaves a field absent when its value is null, so a first call sends
        // no current step and no action.
        return apolloClient.query(
            NextFlowStepQuery(
                flowName = flowName,
                flowVersion = Input.fromNullable(flowVariant),
                currentStepId = Input.fromNullable(currentStep?.toGqlStepType()),
                action = Input.fromNullable(action?.toGqlAction()),
                context = Input.fromNullable(context),
            ),
        ).toSingle()
            .map {
                // Exactly one of the two events is tracked per response, chosen by terminateFlow.
                if (it.metablocksStep.terminateFlow) {
                    tracking.trackAction(
                        action = "flow_terminated",
                        properties =
                            mapOf(
                                "metablocks_flow_name" to flowName.rawValue,
                                "metablocks_flow_version" to flowVariant,
                            ),
                    )
                } else {
                    tracking.trackAction(
                        action = "next_step_returned",
                        properties =
                            mapOf(
                                "metablocks_flow_name" to flowName.rawValue,
                                "metablocks_flow_version" to flowVariant,
                                "metablocks_step" to it.metablocksStep.id,
                            ),
                    )
                }
                // State is saved only after a successful response. A failed query leaves the
                // previous step, name and variant in place.
                this.currentStep = it.metablocksStep.id
                this.flowName = flowName
                this.flowVariant = flowVariant
                // Since we only have access to the interfaces here, and not the implementation of
                // the DomainStepNames enum, we can only return the MetablocksStepType enum. You
                // should map this to your domain-specific implementatino of DomainStepNames in your
                // extension of this class
                StepObject(
                    id = it.metablocksStep.id,
                    terminateFlow = it.metablocksStep.terminateFlow,
                    flowVersion = it.metablocksStep.flowVersion,
                )
            }
    }

    /**
     * Reports the raw GraphQL step type of the last returned step, not a canonical name.
     */
    public fun stepTtiComplete() =
        tracking.trackAction(
            action = "step_tti_complete",
            properties =
                mapOf(
                    "metablocks_flow_name" to flowName.rawValue,
                    "metablocks_flow_version" to flowVariant,
                    "metablocks_step" to currentStep,
                ),
        )

    /**
     * getNextStep never fills contextId, so it stays null unless a subclass builds its own.
     */
    public data class StepObject(
        val id: MetablocksStepType?,
        val terminateFlow: Boolean,
        val flowVersion: String,
        val contextId: String? = null,
    )
}

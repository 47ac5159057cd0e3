/*
 * Contract for a flow step: its state-machine name and GraphQL step type.
 */
package com.welrotra.metablocks

import com.welrotra.apollo.type.MetablocksStepType

/**
 * Step of a flow
 */
public interface DomainStepNames {
    public val canonicalFsmName: String

    public fun toGqlStepType(): MetablocksStepType
}

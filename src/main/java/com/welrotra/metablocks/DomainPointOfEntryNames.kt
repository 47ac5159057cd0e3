package com.welrotra.metablocks

import com.welrotra.apollo.type.MetablocksStepType

/**
 * Point of entry for the flows
 */
public interface DomainPointOfEntryNames {
    public val canonicalFsmName: String

    /**
     * Maps the entry point to the step type used by the GraphQL layer.
     */
    public fun toGqlPointOfEntry(): MetablocksStepType
}

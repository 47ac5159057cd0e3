package com.welrotra.metablocks

import com.welrotra.apollo.type.MetablocksActionType

/**
 * Represents a FSM Action performed on a step
 */
public interface DomainActionNames {
    /**
     * This name is sent to tracking as the action, while toGqlAction is what the query receives.
     */
    public val canonicalFsmName: String
    public fun toGqlAction(): MetablocksActionType
}

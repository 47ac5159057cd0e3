package com.welrotra.apollo.type

import com.apollographql.apollo.api.EnumValue

/**
 * Determines the type of action bar to render
 */
enum class ActionBarTypeGQLType(override val rawValue: String) : EnumValue {
    /**
     *  Default type displaying two prominent action/States
     */
    DEFAULT("DEFAULT"),
    /**
     *  Two line type displaying 4 states with particular representation of icons
     */
    TWO_LINE("TWO_LINE"),
    /**
     *  No text type hiding all state labels below icon buttons
     */
    NO_TEXT("NO_TEXT"),
    /**
     *  Only renders the Reaction button text
     */
    REACTION_TEXT_ONLY("REACTION_TEXT_ONLY"),
    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Safely returns an enum value from its raw value
         */
        fun safeValueOf(rawValue: String): ActionBarTypeGQLType {
            // Match is exact and case-sensitive. Raw values are distinct, so at most one constant
            // can match.
            for (e in values()) {
                if (e.rawValue == rawValue) return e
            }
            // Any unlisted string, empty included, ends here instead of throwing as valueOf would.
            return UNKNOWN__
        }
    }
}

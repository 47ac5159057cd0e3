/*
 * Tag kinds, each tied to its raw GraphQL string.
 */
package com.welrotra.apollo.type

import com.apollographql.apollo.api.EnumValue

enum class TagType constructor(
    override val rawValue: String
    ): EnumValue {
    USER("USER"),

    BUSINESS("BUSINESS"),

    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Matches rawValue exactly and case-sensitively; any unmatched string yields UNKNOWN__
         * instead of throwing as valueOf would.
         */
        fun safeValueOf(rawValue: String): TagType =
            values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}

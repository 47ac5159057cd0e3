/*
 * Single-line or multi-line text input modes, keyed by their raw GraphQL string.
 */
package com.welrotra.apollo.type

import com.apollographql.apollo.api.EnumValue

enum class TextInputType constructor(
    override val rawValue: String
    ): EnumValue {
    SINGLE_LINE("SINGLE_LINE"),

    MULTI_LINE("MULTI_LINE"),

    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Scans values() for an exact match, so "multi_line" returns UNKNOWN__, not MULTI_LINE.
         */
        fun safeValueOf(rawValue: String): TextInputType =
            values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}

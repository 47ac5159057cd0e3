package com.welrotra.apollo.type

import com.apollographql.apollo.api.EnumValue

/**
 * Ad Creative Format Types
 */
enum class AdCreativeFormatType(override val rawValue: String) : EnumValue {
    /**
     * Ad Creative Format Image Native V2
     */
    IMAGE_NATIVE_V2("IMAGE_NATIVE_V2"),
    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Safely returns an enum value from its raw value
         */
        fun safeValueOf(rawValue: String): AdCreativeFormatType {
            for (e in values()) {
                if (e.rawValue == rawValue) return e
            }
            // With one real format, every raw value except "IMAGE_NATIVE_V2" or "UNKNOWN__" ends
            // here, including lowercase spellings.
            return UNKNOWN__
        }
    }
}

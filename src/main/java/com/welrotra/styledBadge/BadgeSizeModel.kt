/*
 * Lists the badge sizes; StyledBadgeV2 parcels each one by name, so renaming a constant breaks
 * reading.
 */
package com.welrotra.styledBadge

enum class BadgeSizeModel {
    SMALL,
    MEDIUM,
    UNKNOWN,
}

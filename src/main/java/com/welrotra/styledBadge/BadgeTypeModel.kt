/*
 * Lists the badge types; StyledBadgeV2 writes each one by name and reads it back with valueOf.
 */
package com.welrotra.styledBadge

enum class BadgeTypeModel {
    STATUS,
    ACCENT,
    NOTIFICATION,
    UNKNOWN,
}

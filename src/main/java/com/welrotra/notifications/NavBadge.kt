/*
 * Pairs a badge kind with whether that badge should be displayed.
 */
package com.welrotra.notifications

class NavBadge(
    val name: BadgeType,
    val displayBadge: Boolean,
)

/*
 * Holds a badge list plus a refetch interval, defaulting to 110,000 ms (110 seconds).
 */
package com.welrotra.notifications

data class NavBadges(
    val badges: List<NavBadge>,
    val refetchIntervalMs: Long = 110_000,
)

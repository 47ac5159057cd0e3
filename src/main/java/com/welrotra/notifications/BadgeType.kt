/*
 * Badge kinds, each pairing a constant with an identical raw string.
 */
package com.welrotra.notifications

enum class BadgeType(val rawValue: String) {
    HOME("HOME"),
    UNKNOWN("UNKNOWN");
}

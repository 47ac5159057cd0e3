/*
 * Launch origins, each carrying the description string sent with app start.
 */
package com.welrotra.tracking

enum class LaunchSource(val value: String) {
    USER("launch_app"),
    NOTIFICATION("notification"),
    DEEP_LINK("deep_link"),
    UNKNOWN("unknown"),
}

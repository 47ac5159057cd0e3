/*
 * Maps each welcome-message name format to a fixed integer id.
 */
package com.welrotra.leadsnetworking.model

enum class WelcomeMessageNameFormat(val id: Int) {
    FIRST(1),
    LAST(2),
    FULL(3),
    NO_FORMAT(4)
}

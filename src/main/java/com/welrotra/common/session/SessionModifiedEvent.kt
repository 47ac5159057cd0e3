/*
 * NEW is the initial state, and RESET follows each session id renewal.
 */
package com.welrotra.common.session

enum class SessionModifiedEvent {
    NEW,
    RESET
}

/*
 * Lists the socket actions, each paired with its string description, with ALL carrying "*".
 */
package com.welrotra.websocket.models

enum class Action(val description: String) {
    ALL("*"),
    TYPING("typing"),
    MESSAGE("message"),
    REGISTER("register"),
}

/*
 * Identifies the two reminder buttons by a lowercase string id.
 */
package com.welrotra.reminder

enum class ButtonId (val id: String) {
    PUBLISH("publish"),
    EDIT("edit")
}

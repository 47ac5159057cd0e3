/*
 * Maps each entry point constant to the string used as its event name.
 */
package com.welrotra.contacts.util

enum class EntryPointType(val eventName: String) {
    INTERSTITIAL("interstitial"),
    INVITE_SHEET("invite_sheet")
}

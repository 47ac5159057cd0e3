package com.welrotra.contactupload.ui

/**
 * The next thing the contact sync screen does after a state change.
 */
enum class Action {
    UNINITIALIZED,
    START_SYNC_CONTACTS,
    SHOW_PRE_ASK,
    SHOW_INVITE_SCREEN,
    FINISH
}

package com.welrotra.contacts.util

/**
 * Tag of the contact sync log entries.
 */
class ContactSyncLogger

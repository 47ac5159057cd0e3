/*
 * Default language code and the store URL template with its placeholder.
 */
@file:JvmName("OutdatedClientActivityKt")

package com.welrotra.exception.activity

const val DEFAULT_LANGUAGE = "en"

const val WELROTRA_URL = "https://play.google.com/store/apps/details?id=com.welrotra&hl=%s"

/*
 * Pairs a display label with a URL string as an immutable value.
 */
package com.welrotra.developersettings.deeplink

/**
 * Equality and hashing compare both label and url.
 */
data class DeepLink(val label: String, val url: String)

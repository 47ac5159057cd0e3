/*
 * Immutable value holding a title, body and URL string for sharing.
 */
package com.welrotra.feedmodel

data class FeedItemShareMetadata(val title: String, val body: String, val url: String)

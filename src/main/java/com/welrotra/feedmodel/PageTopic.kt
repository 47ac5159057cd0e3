/*
 * Value pairing a topic name with its URL path string.
 */
package com.welrotra.feedmodel

data class PageTopic constructor(
    val name: String,
    val urlPath: String
)

/*
 * Holds a news page's id, name and url as plain strings.
 */
package com.welrotra.api.common

data class NewsPage(
    val id: String,
    val name: String,
    val url: String
)

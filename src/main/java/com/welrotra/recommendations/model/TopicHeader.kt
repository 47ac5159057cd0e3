/*
 * Mutable holder for a topic's title, image URL and image color.
 */
package com.welrotra.recommendations.model

data class TopicHeader(
        var title: String?,
        var imageUrl: String?,
        var imageColor: String?)

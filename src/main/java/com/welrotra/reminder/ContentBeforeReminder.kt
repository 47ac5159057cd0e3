/*
 * Pairs a variant and a content type with the content text.
 */
package com.welrotra.reminder

data class ContentBeforeReminder (
    val variant: String,
    val contentType: ContentType,
    val content: String
)

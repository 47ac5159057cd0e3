/*
 * Holds an attachment action's type string, label text and link, plus a flag marking it disabled.
 */
package com.welrotra.feedmodel

data class AttachmentActionModel(
    val type: String,
    val disabled: Boolean,
    val text: String,
    val link: String,
)

/*
 * Holds an audience link's href and title, an optional id, and whether it points at a group.
 */
package com.welrotra.feedmodel

data class AudienceLinkModel(
    val id: String?,
    val href: String,
    val title: String,
    val isGroup: Boolean,
)

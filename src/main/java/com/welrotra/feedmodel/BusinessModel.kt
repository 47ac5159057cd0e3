/*
 * Value holder whose constructor properties drive data-class equality, extending
 * TaggedContentModel.
 */
package com.welrotra.feedmodel

/**
 * Keeps both a string id and a Long legacyBusinessId.
 */
data class BusinessModel(
    val id: String,
    val legacyBusinessId: Long,
    val name: String,
    val description: String?,
    val avatarUrl: String?,
    val staticMapUrl: String?,
    val address: String?,
    val urlPath: String,
    val globalSupporterCount: Int,
    val pageTopics: List<PageTopic>
) : TaggedContentModel()

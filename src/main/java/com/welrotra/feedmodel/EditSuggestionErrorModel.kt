package com.welrotra.feedmodel

/**
 * Mutation error for edit suggestions.
 */
data class EditSuggestionErrorModel(
    override val errorName: String,
    override val message: String,
    override val errorCode: Int,
    override val retryable: Boolean,
    val editReason: String
) : MutationErrorModel()

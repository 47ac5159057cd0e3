/*
 * Immutable poll state: options, open and editable flags, the user's response, answers and
 * summary.
 */
package com.welrotra.feedmodel

data class PollModel(
    val id: String,
    val isOpen: Boolean,
    val isEditable: Boolean,
    val mapUrl: String?,
    val userResponse: String?,
    val options: List<PollOptionModel>,
    val answers: List<Int>?,
    val quizAnswers: List<String>?,
    val summary: PollSummary?
)

package com.welrotra.reactions

import com.welrotra.author.AuthorModel

/**
 * Summary of a reaction and its impact on a post
 *
 * @param reaction Details about a specific reaction available in the app
 * @param count The number of people who applied this reaction
 * @param userReactionId The ID of the user's reaction if the user applied this reaction
 * @param reactors The people who applied this reaction
 */
public data class ReactionSummaryModel(
  val reaction: ReactionModel ,
  val count: Int,
  val userReactionId: String? = null,
  val reactors: List<AuthorModel>? = null
)

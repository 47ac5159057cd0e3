/*
 * Extension functions that dispatch on the DigestItem subtype to that subtype's own update call.
 * Body expansion goes to Post, Comment and Ad, and reaction summaries go to Post and Comment.
 * Other subtypes come back unchanged.
 */
@file:JvmName("DigestItemKt")

package com.welrotra.networking.digest.model

import com.welrotra.feedmodel.ReactionSummariesModel

fun DigestItem.updateBodyExpand(isExpanded: Boolean): DigestItem = when (this) {
  is DigestItem.Post -> updateBodyExpand(isExpanded)
  is DigestItem.Comment -> updateBodyExpand(isExpanded)
  is DigestItem.Ad -> updateBodyExpand(isExpanded)
  is DigestItem.Title -> this
}

/**
 * The else branch returns the item as it is, so Ad and Title keep their reactions.
 */
fun DigestItem.updateReaction(reactionSummaries: ReactionSummariesModel): DigestItem = when (this) {
  is DigestItem.Post -> updateReaction(reactionSummaries)
  is DigestItem.Comment -> updateReaction(reactionSummaries)
  else -> this
}

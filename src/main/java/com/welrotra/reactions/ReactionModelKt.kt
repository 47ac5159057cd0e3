package com.welrotra.reactions

import kotlin.text.lastIndexOf

/*
 * Fetches the png image url given a target {@link ReactionState}. Particular states
 * may have a specialized image url that is separate from the default image url.
 *
 * Image urls are modified to return a xxhdpi image
 */
public fun ReactionModel.getAssetUrl(state: ReactionStateModel): String {
  return when (state) {
    ReactionStateModel.SELECTED -> (selectedResources?.png42ImageUrl ?: png42ImageUrl)
    ReactionStateModel.UNSELECTED -> (unselectedResources?.png42ImageUrl ?: png42ImageUrl)
    ReactionStateModel.POPUP -> (popupResources?.png42ImageUrl ?: png42ImageUrl)
  }.let { it.substring(0, it.lastIndexOf('.')) + "@3x" + it.substring(it.lastIndexOf('.')) }
}

/*
 * Return the title given a target {@link ReactionState}. This is useful in the case where
 * the default title may not be applicable to a particular state.
 */
public fun ReactionModel.titleForState(state: ReactionStateModel): String {
  // A state without its own resources falls back to the default title.
  return when (state) {
    ReactionStateModel.SELECTED -> (selectedResources?.title ?: title)
    ReactionStateModel.UNSELECTED -> (unselectedResources?.title ?: title)
    ReactionStateModel.POPUP -> (popupResources?.title ?: title)
  }
}

/**
 * The count is always 1, for a summary built from this single reaction.
 */
public fun ReactionModel.toReactionSummaryModel(): ReactionSummaryModel {
  return ReactionSummaryModel(reaction = this, count = 1)
}

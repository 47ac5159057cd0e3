package com.welrotra.reactions

/**
 * Converts json objects that were deserialized into the View layer model objects for
 * reactions.
 */
internal fun Reaction.toModel(): ReactionModel {
  return ReactionModel(
      name = name,
      png42ImageUrl = png42ImageUrl,
      title = title,
      color = color,
      popupResources = popupResources?.toModel(),
      unselectedResources = unselectedResources?.toModel(),
      selectedResources = selectedResources?.toModel()
  )
}

internal fun ReactionResourceState.toModel(): ReactionResourceStateModel {
  return ReactionResourceStateModel(
      png42ImageUrl = png42ImageUrl,
      title = title
  )
}

/**
 * Get the png image url for the supplied reaction state, with "@3x" inserted before the file
 * extension. If there are no resources for the reaction state then the base image url of the
 * reaction is used.
 */
internal fun Reaction.getAssetUrlForReactionResources(state: ReactionState): String {
  // A state with no resource set falls back to the reaction's base image url.
  val reactionResourceState = when (state) {
    ReactionState.SELECTED -> selectedResources?.png42ImageUrl
    ReactionState.UNSELECTED -> unselectedResources?.png42ImageUrl
    ReactionState.POPUP -> popupResources?.png42ImageUrl
  } ?: png42ImageUrl

  val rawUrl = reactionResourceState.substring(0,
      reactionResourceState.lastIndexOf('.'))
  val extension = reactionResourceState.substring(reactionResourceState.lastIndexOf('.'))

  return rawUrl + "@3x" + extension
}

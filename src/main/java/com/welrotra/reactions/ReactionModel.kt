package com.welrotra.reactions

/**
 * Representation of a reaction in the view layer.
 *
 * @param name The name of the reaction.
 * @param png42ImageUrl The url of the reaction's default png image.
 * @param title The title of the reaction.
 * @param color The color of the reaction.
 * @param popupResources The resources to use when a reaction is invoked from a popup.
 * @param unselectedResources The resources to use when a reaction exists unselected.
 * @param selectedResources The resources to use when a reaction is selected.
 */
data class ReactionModel(
  val name: String,
  val png42ImageUrl: String,
  val title: String,
  val color: String,
  val popupResources: ReactionResourceStateModel?,
  val unselectedResources: ReactionResourceStateModel?,
  val selectedResources: ReactionResourceStateModel?
)

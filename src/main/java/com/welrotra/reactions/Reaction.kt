package com.welrotra.reactions

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A single reaction.
 */
@JsonClass(generateAdapter = true)
public data class Reaction(
  /**
   * The name of the reaction.
   */
  @Json(name = "name")
  val name: String,

  /**
   * The url of the reaction's png image.
   */
  @Json(name = "png42ImageUrl")
  val png42ImageUrl: String,

  /**
   * The title of the reaction.
   */
  @Json(name = "title")
  val title: String,

  /**
   * The color of the reaction.
   */
  @Json(name = "color")
  val color: String,

  /**
   * The resources to use when a reaction is invoked from a popup.
   */
  @Json(name = "popupResources")
  val popupResources: ReactionResourceState?,

  /**
   * The resources to use when a reaction exists unselected.
   */
  @Json(name = "unselectedResources")
  val unselectedResources: ReactionResourceState?,

  /**
   * The resources to use when a reaction is selected.
   */
  @Json(name = "selectedResources")
  val selectedResources: ReactionResourceState?
)

/*
 * Plain domain counterpart of ReactionResourceState, with no JSON mapping.
 */
package com.welrotra.reactions

public data class ReactionResourceStateModel(
  public val png42ImageUrl: String,
  public val title: String
)

/*
 * Epoxy row for "more neighbors": three face image views and a caption line, filled from four
 * attributes when Epoxy binds the row's view binding.
 */
package com.welrotra.virality.neighborhoodFirstLook

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.welrotra.blocks.viewbinding.ViewBindingEpoxyModelWithHolder
import com.welrotra.virality.R
import com.welrotra.virality.databinding.NeighborhoodFirstLookMoreNeighborsItemBinding

@EpoxyModelClass
abstract class NeighborhoodFirstLookMoreNeighborsEpoxyModel :
  ViewBindingEpoxyModelWithHolder<NeighborhoodFirstLookMoreNeighborsItemBinding>() {

  /**
   * These attributes default to an empty string but also accept null. Epoxy's generated subclass
   * compares them to decide when the row must be bound again.
   */
  @EpoxyAttribute
  var photo1: String? = ""
  @EpoxyAttribute
  var photo2: String? = ""
  @EpoxyAttribute
  var photo3: String? = ""
  @EpoxyAttribute
  var text: String? = ""

  override fun NeighborhoodFirstLookMoreNeighborsItemBinding.bind() {
    face1.setImageResource(photo1)
    face2.setImageResource(photo2)
    face3.setImageResource(photo3)
    facepiletext.text = text
  }

  override fun getDefaultLayout(): Int =
    R.layout.neighborhood_first_look_more_neighbors_item
}

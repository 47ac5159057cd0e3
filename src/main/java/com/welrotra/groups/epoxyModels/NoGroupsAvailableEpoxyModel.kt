/*
 * Epoxy model for the placeholder shown when no groups are available, with one click listener
 * attached to both the whole item and its button.
 */
package com.welrotra.groups.epoxyModels

import android.view.View

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.welrotra.blocks.viewbinding.ViewBindingEpoxyModelWithHolder
import com.welrotra.groups.R
import com.welrotra.groups.databinding.GroupsNoGroupsAvailableBinding

/**
 * EpoxyModel for displaying a no groups available item.
 */
@EpoxyModelClass
abstract class NoGroupsAvailableEpoxyModel :
  ViewBindingEpoxyModelWithHolder<GroupsNoGroupsAvailableBinding>() {
  /**
   * Not part of the model's equals and hashCode, so swapping only this listener does not count as
   * a model change.
   */
  @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
  lateinit var clickListener: View.OnClickListener

  override fun GroupsNoGroupsAvailableBinding.bind() {
    val binding = this
    // Root and button share the listener, so tapping either one triggers the same action.
    binding.root.setOnClickListener(clickListener)
    binding.noGroupsButton.setOnClickListener(clickListener)
  }

  override fun getDefaultLayout(): Int = R.layout.groups_no_groups_available
}

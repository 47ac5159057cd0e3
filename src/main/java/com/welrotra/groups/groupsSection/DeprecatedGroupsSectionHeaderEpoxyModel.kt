/*
 * Epoxy model that shows a groups section title and wires its create group button through view
 * binding; bind fills the view, and unbind detaches the click listener before the view is
 * recycled.
 */
package com.welrotra.groups.groupsSection

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyAttribute.Option.DoNotHash
import com.airbnb.epoxy.EpoxyModelClass
import com.welrotra.blocks.viewbinding.ViewBindingEpoxyModelWithHolder
import com.welrotra.groups.R
import com.welrotra.groups.databinding.DeprecatedGroupsHeaderBinding

/**
 * DeprecatedGroupsSectionHeaderEpoxyModel holds the title and the create group button of a GroupSection
 */
@EpoxyModelClass
internal abstract class DeprecatedGroupsSectionHeaderEpoxyModel :
  ViewBindingEpoxyModelWithHolder<DeprecatedGroupsHeaderBinding>() {

  @EpoxyAttribute lateinit var title: String
  /**
   * Left out of the model's hash, so a new listener instance alone does not mark the model as
   * changed.
   */
  @EpoxyAttribute(DoNotHash) lateinit var createGroupListener: View.OnClickListener

  override fun getDefaultLayout(): Int = R.layout.deprecated_groups_header

  override fun DeprecatedGroupsHeaderBinding.bind() {
    groupsTitle.text = title
    createGroupButton.setOnClickListener(createGroupListener)
  }

  override fun DeprecatedGroupsHeaderBinding.unbind() {
    // Detaches the listener so a recycled view no longer calls this model's click handler.
    createGroupButton.setOnClickListener(null)
  }
}

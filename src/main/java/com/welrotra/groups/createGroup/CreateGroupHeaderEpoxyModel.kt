/*
 * Builds the create-group header row, wiring its close and create buttons to listeners passed in
 * as Epoxy attributes and setting whether create is enabled; unbind clears both listeners.
 */
package com.welrotra.groups.createGroup

import android.view.View.OnClickListener
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyAttribute.Option.DoNotHash
import com.airbnb.epoxy.EpoxyModelClass
import com.welrotra.blocks.viewbinding.ViewBindingEpoxyModelWithHolder
import com.welrotra.groups.R
import com.welrotra.groups.databinding.CreateGroupsHeaderBinding

@EpoxyModelClass
abstract class CreateGroupHeaderEpoxyModel :
  ViewBindingEpoxyModelWithHolder<CreateGroupsHeaderBinding>() {

  /**
   * DoNotHash leaves listeners out of the model's equality, so a new listener instance alone does
   * not mark the model changed; being lateinit, both must be set before bind.
   */
  @EpoxyAttribute(DoNotHash)
  lateinit var closeListener: OnClickListener

  @EpoxyAttribute(DoNotHash)
  lateinit var createListener: OnClickListener

  @EpoxyAttribute
  var createButtonEnabled: Boolean = false

  override fun CreateGroupsHeaderBinding.bind() {
    createGroupHeaderClose.setOnClickListener(closeListener)

    createGroupHeaderButton.apply {
      setOnClickListener(createListener)
      isEnabled = createButtonEnabled
    }
  }

  override fun CreateGroupsHeaderBinding.unbind() {
    createGroupHeaderClose.setOnClickListener(null)
    createGroupHeaderButton.setOnClickListener(null)
  }

  override fun getDefaultLayout() = R.layout.create_groups_header
}

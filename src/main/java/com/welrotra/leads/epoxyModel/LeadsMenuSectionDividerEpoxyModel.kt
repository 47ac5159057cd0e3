/*
 * Epoxy model that only inflates the section divider layout. It has no attributes, so bind sets
 * nothing and every instance looks the same.
 */
package com.welrotra.leads.epoxyModel

import com.airbnb.epoxy.EpoxyModelClass
import com.welrotra.blocks.viewbinding.ViewBindingEpoxyModelWithHolder
import com.welrotra.leads.R
import com.welrotra.leads.databinding.LeadsMenuSectionDividerBinding

@EpoxyModelClass
internal abstract class LeadsMenuSectionDividerEpoxyModel :
    ViewBindingEpoxyModelWithHolder<LeadsMenuSectionDividerBinding>() {
  override fun getDefaultLayout(): Int = R.layout.leads_menu_section_divider
  override fun LeadsMenuSectionDividerBinding.bind() {}
}

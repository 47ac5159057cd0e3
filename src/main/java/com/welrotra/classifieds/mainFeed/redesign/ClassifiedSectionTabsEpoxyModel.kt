/*
 * Binds the section's three-tab row. FOR_SALE and FREE show as checked when they match
 * selectedTab, and every tab passes its click to the listener. Unbind clears the click handlers so
 * a recycled view keeps no stale listener.
 */
package com.welrotra.classifieds.mainFeed.redesign

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.welrotra.blocks.viewbinding.ViewBindingEpoxyModelWithHolder
import com.welrotra.classifieds.R
import com.welrotra.classifieds.databinding.LayoutClassifiedSectionTabBinding

@EpoxyModelClass
internal abstract class ClassifiedSectionTabsEpoxyModel : ViewBindingEpoxyModelWithHolder<LayoutClassifiedSectionTabBinding>() {

  /**
   * The listener is left out of the model's hash, so a new listener instance on its own doesn't
   * make Epoxy rebind the row.
   */
  @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) lateinit var listener: ClassifiedSectionTabListener

  @EpoxyAttribute lateinit var selectedTab: SectionTabs

  override fun LayoutClassifiedSectionTabBinding.bind() {
    forSale.isChecked = selectedTab == SectionTabs.FOR_SALE
    forSale.setOnClickListener { listener.onTabSelected(SectionTabs.FOR_SALE) }

    free.isChecked = selectedTab == SectionTabs.FREE
    free.setOnClickListener { listener.onTabSelected(SectionTabs.FREE) }

    // Categories never shows as checked; a click on it only reports CATEGORIES to the listener.
    categories.isChecked = false
    categories.setOnClickListener { listener.onTabSelected(SectionTabs.CATEGORIES) }
  }

  override fun LayoutClassifiedSectionTabBinding.unbind() {
    forSale.setOnClickListener(null)
    free.setOnClickListener(null)
    categories.setOnClickListener(null)
  }

  override fun getDefaultLayout(): Int = R.layout.layout_classified_section_tab
}

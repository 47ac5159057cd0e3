package com.welrotra.classifieds.mainFeed.redesign

/**
 * A listener to handle selecting [SectionTabs] and listings categories.
 */
interface ClassifiedSectionTabListener {
  /**
   * Handler for when the [selectedTab] has been selected for.
   */
  fun onTabSelected(selectedTab: SectionTabs)

  /**
   * Handler for when a listing category has been selected.
   */
  fun onCategorySelected()
}

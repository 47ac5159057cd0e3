/*
 * Callback contract for picking a recent search keyword or a suggested category.
 */
package com.welrotra.classifieds.mainFeed.redesign

import com.welrotra.classifieds.model.BasicTopic

interface ClassifiedSearchHandler {
  fun searchKeywordSelected(keyword: String)

  fun searchCategorySelected(category: BasicTopic)
}

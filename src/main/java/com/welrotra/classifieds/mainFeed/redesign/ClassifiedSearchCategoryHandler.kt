/*
 * Callback for a tapped category row, given topic and list index.
 */
package com.welrotra.classifieds.mainFeed.redesign

import com.welrotra.classifieds.model.BasicTopic

interface ClassifiedSearchCategoryHandler {
    fun onCategoryClick(category: BasicTopic, position: Int)
}

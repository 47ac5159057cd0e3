/*
 * Receives the four kinds of tile click from the category row.
 */
package com.welrotra.classifieds.mainFeed.categories

interface CategorySectionListener {
    fun onYourItemClick()
    fun onSavedItemClick()

    fun onCategoryClick(id: Long)

    fun onMoreCategoriesClick()
}

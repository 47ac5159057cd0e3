package com.welrotra.classifieds.postClassified.chooseCategory

import com.welrotra.classifieds.model.Topic

/**
 * A category was picked from the category list.
 */
interface ChooseCategoryListener {
    fun onCategorySelected(topic: Topic)
}

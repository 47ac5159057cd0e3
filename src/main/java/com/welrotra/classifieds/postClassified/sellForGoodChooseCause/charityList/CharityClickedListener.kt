package com.welrotra.classifieds.postClassified.sellForGoodChooseCause.charityList

import com.welrotra.classifieds.model.Charity

/**
 * A charity row was tapped: [selected] is true from its add button, false from the row itself.
 */
interface CharityClickedListener {
    fun onCharityClicked(charity: Charity, selected: Boolean = false)
}

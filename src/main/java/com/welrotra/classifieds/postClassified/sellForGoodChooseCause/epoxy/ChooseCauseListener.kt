package com.welrotra.classifieds.postClassified.sellForGoodChooseCause.epoxy

import com.welrotra.classifieds.postClassified.sellForGoodChooseCause.charityList.CharityClickedListener
import com.welrotra.classifieds.postClassified.sellForGoodChooseCause.filter.CauseFilterListener

/**
 * Everything the choose-cause screen handles: its category chips, its charity rows, and the end
 * of the scroll to the selected chip.
 */
interface ChooseCauseListener : CauseFilterListener, CharityClickedListener {
    fun notifyFilterScrollCompletion()
}

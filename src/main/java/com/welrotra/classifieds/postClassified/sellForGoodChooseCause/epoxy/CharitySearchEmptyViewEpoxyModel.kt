/*
 * Declares a row with a fixed layout and no bound data, which ChooseCauseEpoxyController shows as
 * the only row while searchStatus is ON_SEARCH.
 */
package com.welrotra.classifieds.postClassified.sellForGoodChooseCause.epoxy

import com.airbnb.epoxy.EpoxyModelClass
import com.welrotra.blocks.viewbinding.ViewBindingEpoxyModelWithHolder
import com.welrotra.classifieds.R
import com.welrotra.classifieds.databinding.ClassifiedChooseCauseEmptySearchViewBinding

@EpoxyModelClass
abstract class CharitySearchEmptyViewEpoxyModel :
    ViewBindingEpoxyModelWithHolder<ClassifiedChooseCauseEmptySearchViewBinding>() {
    override fun getDefaultLayout(): Int = R.layout.classified_choose_cause_empty_search_view

    override fun ClassifiedChooseCauseEmptySearchViewBinding.bind() {}
}

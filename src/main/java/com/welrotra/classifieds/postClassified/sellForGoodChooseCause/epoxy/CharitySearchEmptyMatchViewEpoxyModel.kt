/*
 * Declares a row with a fixed layout and no bound data, which ChooseCauseEpoxyController adds
 * above the fallback list when a search returns no charities.
 */
package com.welrotra.classifieds.postClassified.sellForGoodChooseCause.epoxy

import com.airbnb.epoxy.EpoxyModelClass
import com.welrotra.blocks.viewbinding.ViewBindingEpoxyModelWithHolder
import com.welrotra.classifieds.R
import com.welrotra.classifieds.databinding.ClassifiedChooseCauseEmptyMatchSearchViewBinding

@EpoxyModelClass
abstract class CharitySearchEmptyMatchViewEpoxyModel :
    ViewBindingEpoxyModelWithHolder<ClassifiedChooseCauseEmptyMatchSearchViewBinding>() {
    override fun getDefaultLayout(): Int = R.layout.classified_choose_cause_empty_match_search_view

    /**
     * Nothing is bound, so every instance looks identical and only its id tells instances apart.
     */
    override fun ClassifiedChooseCauseEmptyMatchSearchViewBinding.bind() {}
}

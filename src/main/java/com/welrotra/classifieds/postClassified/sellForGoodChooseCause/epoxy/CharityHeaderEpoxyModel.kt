/*
 * Declares a list row that shows a section title; bind sets the title from headerName, which
 * ChooseCauseEpoxyController fills with the top-pick or nearby string resource.
 */
package com.welrotra.classifieds.postClassified.sellForGoodChooseCause.epoxy

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.welrotra.blocks.viewbinding.ViewBindingEpoxyModelWithHolder
import com.welrotra.classifieds.R
import com.welrotra.classifieds.databinding.ClassifiedChooseCauseHeaderViewBinding

@EpoxyModelClass
abstract class CharityHeaderEpoxyModel :
    ViewBindingEpoxyModelWithHolder<ClassifiedChooseCauseHeaderViewBinding>() {
    override fun getDefaultLayout(): Int = R.layout.classified_choose_cause_header_view

    /**
     * Holds a string resource id rather than text, because setText(Int) looks the string up by id.
     */
    @EpoxyAttribute
    var headerName: Int = 0

    override fun ClassifiedChooseCauseHeaderViewBinding.bind() {
        title.setText(headerName)
    }
}

/*
 * Epoxy model for the autocomplete section, which holds a nested list of keyword rows. On each
 * bind it creates a fresh AutocompleteSectionEpoxyController with the listener, attaches it to the
 * inner list and passes it the keywords.
 */
package com.welrotra.classifieds.mainFeed.autocomplete

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.welrotra.blocks.viewbinding.ViewBindingEpoxyModelWithHolder
import com.welrotra.classifieds.R
import com.welrotra.classifieds.databinding.LayoutAutocompleteSectionBinding

@EpoxyModelClass
abstract class AutocompleteSectionEpoxyModel :
    ViewBindingEpoxyModelWithHolder<LayoutAutocompleteSectionBinding>() {

    /**
     * Both lateinit attributes must be set before bind, or reading them throws.
     */
    @EpoxyAttribute
    lateinit var predictedKeywords: List<String>

    @EpoxyAttribute
    lateinit var listener: ClassifiedPredictedKeywordEpoxyModel.ClassifiedPredictedKeywordListener

    override fun LayoutAutocompleteSectionBinding.bind() = bindViews(this)

    fun bindViews(binding: LayoutAutocompleteSectionBinding) {
        // A new controller on every bind means nothing from an earlier bind's data is reused.
        val controller = AutocompleteSectionEpoxyController(listener)
        with(binding) {
            predictedKeyword.setController(controller)
            controller.setData(predictedKeywords)
        }
    }

    override fun getDefaultLayout(): Int = R.layout.layout_autocomplete_section

}

/*
 * Epoxy model for one predicted keyword row. Binding shows the keyword and makes the whole row
 * report taps through the listener interface declared below.
 */
package com.welrotra.classifieds.mainFeed.autocomplete

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.welrotra.blocks.viewbinding.ViewBindingEpoxyModelWithHolder
import com.welrotra.classifieds.R
import com.welrotra.classifieds.databinding.ClassifiedPredictedItemBinding

@EpoxyModelClass
abstract class ClassifiedPredictedKeywordEpoxyModel :
    ViewBindingEpoxyModelWithHolder<ClassifiedPredictedItemBinding>() {

    @EpoxyAttribute
    lateinit var keyword: String

    @EpoxyAttribute
    lateinit var listener: ClassifiedPredictedKeywordListener

    override fun ClassifiedPredictedItemBinding.bind() = bindViews(this)

    fun bindViews(binding: ClassifiedPredictedItemBinding) {
        with(binding) {
            // The qualified this is needed because inside with(binding), keyword refers to the
            // binding's view, not the model's string.
            this.keyword.text = this@ClassifiedPredictedKeywordEpoxyModel.keyword
            root.setOnClickListener {
                listener.onPredictedKeywordClicked(this@ClassifiedPredictedKeywordEpoxyModel.keyword)
            }
        }
    }

    override fun getDefaultLayout(): Int = R.layout.classified_predicted_item

    /**
     * Receives the text of the tapped keyword.
     */
    interface ClassifiedPredictedKeywordListener {

        fun onPredictedKeywordClicked(keyword: String)
    }

}

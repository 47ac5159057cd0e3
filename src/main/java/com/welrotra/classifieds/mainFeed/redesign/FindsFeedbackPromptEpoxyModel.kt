/*
 * Epoxy model that renders a feedback prompt whose two buttons forward taps to an optional
 * handler, calling maybeLater or provideFeedback; listeners are set on bind and removed on unbind.
 */
package com.welrotra.classifieds.mainFeed.redesign

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.welrotra.blocks.viewbinding.ViewBindingEpoxyModelWithHolder
import com.welrotra.classifieds.R
import com.welrotra.classifieds.databinding.LayoutFindsFeedbackFormBinding

@EpoxyModelClass
abstract class FindsFeedbackPromptEpoxyModel : ViewBindingEpoxyModelWithHolder<LayoutFindsFeedbackFormBinding>() {

    @EpoxyAttribute lateinit var ctaText: String

    /**
     * DoNotHash leaves handler out of change detection, so replacing only the handler causes no
     * rebind.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var handler: FindsFeedbackFormPromptHandler? = null

    override fun getDefaultLayout(): Int = R.layout.layout_finds_feedback_form

    override fun LayoutFindsFeedbackFormBinding.bind() {
        btnMaybeLater.setOnClickListener { handler?.maybeLater() }
        btnYes.setOnClickListener { handler?.provideFeedback() }
    }

    /**
     * Clearing listeners keeps a recycled view from calling this model's handler.
     */
    override fun LayoutFindsFeedbackFormBinding.unbind() {
        btnMaybeLater.setOnClickListener(null)
        btnYes.setOnClickListener(null)
    }
}

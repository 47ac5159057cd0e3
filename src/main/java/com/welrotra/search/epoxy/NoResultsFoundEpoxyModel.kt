/*
 * Shows the empty-search view: a title and a large filled button with the groups icon, whose
 * clicks go to the supplied listener. Title and button text default to empty strings.
 */
package com.welrotra.search.epoxy

import android.view.View

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.welrotra.blocks.buttons.Button
import com.welrotra.blocks.text.drawableRes
import com.welrotra.blocks.viewbinding.ViewBindingEpoxyModelWithHolder
import com.welrotra.search.R
import com.welrotra.search.databinding.EmptyStateSearchBinding
import com.welrotra.styledText.StandardIcon

/**
 * Epoxy model displayed when a search returns no results.
 */
@EpoxyModelClass
abstract class NoResultsFoundEpoxyModel :
        ViewBindingEpoxyModelWithHolder<EmptyStateSearchBinding>() {

    /**
     * DoNotHash keeps a new listener instance from counting as a model change. The listener must
     * be set before bind, or the lateinit access throws.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var listener: View.OnClickListener

    @EpoxyAttribute
    var title: String = ""

    @EpoxyAttribute
    var buttonText: String = ""

    override fun getDefaultLayout(): Int = R.layout.empty_state_search

    /**
     * The button's icon, size and variant are set on every bind, so a recycled view never keeps
     * other styling.
     */
    override fun EmptyStateSearchBinding.bind() {
        noSearchResultsTitle.text = title
        noSearchResultsButton.apply {
            text = buttonText
            setIconResource(StandardIcon.BLOCKS_GROUPS.drawableRes)
            size = Button.Size.LARGE
            variant = Button.Variant.FILLED
        }
        noSearchResultsButton.setOnClickListener(listener)
    }
}

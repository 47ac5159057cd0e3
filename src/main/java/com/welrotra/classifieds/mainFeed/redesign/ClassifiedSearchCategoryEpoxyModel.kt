/*
 * Renders one suggested-category row. The category name fills the label, and Glide loads the icon
 * through the parent activity. A tap passes the category and its list index to the handler. Unbind
 * clears the Glide request and removes the click listener, so a recycled row neither shows a stale
 * icon nor calls an earlier model's handler.
 */
package com.welrotra.classifieds.mainFeed.redesign

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.welrotra.blocks.viewbinding.ViewBindingEpoxyModelWithHolder
import com.welrotra.classifieds.R
import com.welrotra.classifieds.databinding.LayoutClassifiedSearchCategoryBinding
import com.welrotra.classifieds.model.BasicTopic
import com.welrotra.core.extension.view.parentActivity
import com.welrotra.core.view.image.safeGlide

@EpoxyModelClass
abstract class ClassifiedSearchCategoryEpoxyModel : ViewBindingEpoxyModelWithHolder<LayoutClassifiedSearchCategoryBinding>() {
    override fun getDefaultLayout() = R.layout.layout_classified_search_category

    @EpoxyAttribute
    lateinit var category: BasicTopic

    /**
     * DoNotHash leaves the handler out of model equality, so a new handler instance alone does not
     * count as a change that rebinds the row.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var handler: ClassifiedSearchCategoryHandler? = null

    /**
     * Stays -1 unless the caller sets it. The fragment passes the row's index among the
     * categories.
     */
    @EpoxyAttribute
    var position: Int = -1

    override fun LayoutClassifiedSearchCategoryBinding.bind() {
        categoryLabel.setText(category.name)

        root.parentActivity.safeGlide {
            load(category.iconUrl)
                .into(this@bind.icon)
        }

        root.setOnClickListener {
            handler?.onCategoryClick(category, position)
        }
    }

    override fun LayoutClassifiedSearchCategoryBinding.unbind() {
        root.parentActivity.safeGlide {
            clear(this@unbind.icon)
        }
        root.setOnClickListener(null)
    }
}

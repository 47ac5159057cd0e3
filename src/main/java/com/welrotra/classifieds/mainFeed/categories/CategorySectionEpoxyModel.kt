/*
 * Wraps the whole category row as a single Epoxy model inside an outer list. On bind it builds a
 * CategorySectionEpoxyController for this view and hands it the topic list and a Glide request
 * manager tied to the root view. Both attributes must be set before bind runs.
 */
package com.welrotra.classifieds.mainFeed.categories

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.welrotra.blocks.viewbinding.ViewBindingEpoxyModelWithHolder
import com.welrotra.classifieds.R
import com.welrotra.classifieds.databinding.LayoutCategorySectionBinding
import com.welrotra.classifieds.model.BasicTopic
import com.welrotra.core.view.image.GlideApp

@EpoxyModelClass
abstract class CategorySectionEpoxyModel :
    ViewBindingEpoxyModelWithHolder<LayoutCategorySectionBinding>() {

    @EpoxyAttribute
    lateinit var categories: List<BasicTopic>

    @EpoxyAttribute
    lateinit var listener: CategorySectionListener

    override fun getDefaultLayout() = R.layout.layout_category_section

    /**
     * Each bind makes a fresh controller, so any model state from an earlier bind is replaced, not
     * merged.
     */
    override fun LayoutCategorySectionBinding.bind() {

        val context = root.context
        val controller = CategorySectionEpoxyController(
            context, listener
        )

        categoriesList.setController(controller)
        val glide = GlideApp.with(root)
        // setData triggers the controller's buildModels with these topics, filling the nested
        // list.
        controller.setData(this@CategorySectionEpoxyModel.categories, glide)

    }
}

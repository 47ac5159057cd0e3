/*
 * A static empty-results cell for the classifieds feed: all content comes from the
 * empty_view_classifieds layout, so bind sets nothing and every instance renders the same.
 */
package com.welrotra.classifieds.mainFeed.noResult

import com.airbnb.epoxy.EpoxyModelClass
import com.welrotra.blocks.viewbinding.ViewBindingEpoxyModelWithHolder
import com.welrotra.classifieds.R
import com.welrotra.classifieds.databinding.EmptyViewClassifiedsBinding

@EpoxyModelClass
abstract class ClassifiedSearchNoResultEpoxyModel :
    ViewBindingEpoxyModelWithHolder<EmptyViewClassifiedsBinding>() {

    override fun getDefaultLayout(): Int = R.layout.empty_view_classifieds
    override fun EmptyViewClassifiedsBinding.bind() {
    }
}

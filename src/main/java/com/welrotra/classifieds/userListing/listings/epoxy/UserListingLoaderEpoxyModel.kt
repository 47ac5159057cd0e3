/*
 * Placeholder shimmer row shown in place of listings; it has no attributes, so bind does nothing
 * and the layout alone supplies what appears.
 */
package com.welrotra.classifieds.userListing.listings.epoxy

import com.airbnb.epoxy.EpoxyModelClass
import com.welrotra.blocks.viewbinding.ViewBindingEpoxyModelWithHolder
import com.welrotra.classifieds.R
import com.welrotra.classifieds.databinding.ClassifiedUserlistingSectionShimmerItemBinding

@EpoxyModelClass
abstract class UserListingLoaderEpoxyModel :
    ViewBindingEpoxyModelWithHolder<ClassifiedUserlistingSectionShimmerItemBinding>() {

    override fun getDefaultLayout(): Int = R.layout.classified_userlisting_section_shimmer_item

    override fun ClassifiedUserlistingSectionShimmerItemBinding.bind() = Unit
}

/*
 * Binds a search result's body: padding taken from the Spacing attribute with defaults for each
 * side, optional description text, and an optional image loaded through Glide with a center crop
 * and rounded corners. Each optional view is set to visible or gone on every bind.
 */
package com.welrotra.search.epoxy

import android.text.Spannable
import android.view.View

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.welrotra.blocks.spacing.Spacing
import com.welrotra.blocks.viewbinding.ViewBindingEpoxyModelWithHolder
import com.welrotra.core.extension.view.dpToPx
import com.welrotra.core.view.image.GlideApp
import com.welrotra.core.view.image.WelrotraGlideModule
import com.welrotra.search.R
import com.welrotra.search.databinding.ItemSearchBodyBinding

/**
 * Epoxy model displaying the body text and optional image of a search result.
 */
@EpoxyModelClass
abstract class SearchItemBodyEpoxyModel :
        ViewBindingEpoxyModelWithHolder<ItemSearchBodyBinding>() {

    @EpoxyAttribute
    var descriptionText: Spannable? = null

    @EpoxyAttribute
    var imageUrl: String? = null

    @EpoxyAttribute
    var padding: Spacing = Spacing()

    override fun getDefaultLayout() = R.layout.item_search_body

    override fun ItemSearchBodyBinding.bind() {
        // Each null side falls back to a default (12dp vertical, 16dp horizontal), and only the
        // defaults are converted from dp. A set Spacing value is used as pixels as-is, so a top of
        // 0 with the other sides null gives 0 top, 12dp bottom and 16dp start and end.
        val topPadding = padding.top ?: 12.dpToPx()
        val bottomPadding = padding.bottom ?: 12.dpToPx()
        val startPadding = padding.left ?: 16.dpToPx()
        val endPadding = padding.right ?: 16.dpToPx()
        // Relative padding maps left to start and right to end, so the two swap in right-to-left
        // layouts.
        root.setPaddingRelative(
            startPadding,
            topPadding,
            endPadding,
            bottomPadding
        )
        // Both branches set visibility explicitly, because a recycled view would otherwise keep
        // the previous result's state.
        descriptionText?.let {
            bodyText.visibility = View.VISIBLE
            bodyText.text = it
        } ?: run {
            bodyText.visibility = View.GONE
        }

        imageUrl?.let {
            bodyImage.visibility = View.VISIBLE
            // The crop runs before the rounding, so the corners are cut on the cropped image; the
            // radius is passed as a dimension resource id.
            GlideApp.with(root.context)
                    .load(it)
                    .transform(MultiTransformation(
                            CenterCrop(),
                            WelrotraGlideModule.roundedCorners(
                                    context = root.context,
                                    radius = R.dimen.nd_space_8
                            )
                    ))
                    .into(bodyImage)
        } ?: kotlin.run {
            bodyImage.visibility = View.GONE
        }
    }
}

/*
 * Shows one advertiser's ad as a single-column cell in the classifieds feed grid. Epoxy sets the
 * attributes before bind, which loads the photo and advertiser logo through the given
 * GlideRequests, fills the text views and routes clicks to the listener with the ad's trackingId.
 * Unbind cancels the photo load and the moderation click handler, and each visibility change goes
 * to the same listener together with position.
 */
package com.welrotra.classifieds.mainFeed.grid

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.welrotra.blocks.viewbinding.ViewBindingEpoxyModelWithHolder
import com.welrotra.blocks.viewbinding.ViewBindingHolder
import com.welrotra.classifieds.R
import com.welrotra.classifieds.databinding.LayoutClassifiedNamplusAdBinding
import com.welrotra.core.view.image.GlideRequests
import com.welrotra.core.view.image.WelrotraGlideModule

@EpoxyModelClass
abstract class NamplusAdEpoxyModel :
    ViewBindingEpoxyModelWithHolder<LayoutClassifiedNamplusAdBinding>() {

    @EpoxyAttribute
    lateinit var imageUrl: String

    @EpoxyAttribute
    lateinit var advertiserLogo: String

    @EpoxyAttribute
    lateinit var advertiser: String

    /**
     * Stays -1 unless the builder sets it, and it is only passed through to onAdVisibilityChanged.
     */
    @EpoxyAttribute
    var position: Int = -1

    @EpoxyAttribute
    lateinit var title: String

    @EpoxyAttribute
    lateinit var price: String

    @EpoxyAttribute
    lateinit var trackingId: String

    /**
     * DoNotHash keeps the listener, and glideRequests below, out of Epoxy's model diffing, so a
     * new instance alone does not count as a change.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var listener: NamplusAdListener

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var glideRequests: GlideRequests

    override fun getDefaultLayout(): Int = R.layout.layout_classified_namplus_ad

    override fun getSpanSize(
        totalSpanCount: Int,
        position: Int,
        itemCount: Int
    ): Int {
        // One span whatever totalSpanCount is, so the ad occupies a single grid column.
        return 1
    }

    override fun LayoutClassifiedNamplusAdBinding.bind() {
        root.setOnClickListener {
            listener.onAdClick(trackingId)
        }
        moderationOptions.setOnClickListener {
            listener.onAdModerationClick(trackingId)
        }

        // CenterCrop runs before rounding, so the corners are cut on the cropped bitmap at the
        // nd_space_8 size.
        glideRequests.load(imageUrl)
            .transform(
                MultiTransformation(
                    CenterCrop(),
                    WelrotraGlideModule.roundedCorners(root.context, R.dimen.nd_space_8)
                )
            )
            .into(photo)

        // Qualified because inside the binding receiver advertiserLogo, like price below, names
        // the view, not this model's string.
        glideRequests.load(this@NamplusAdEpoxyModel.advertiserLogo)
            .transform(
                MultiTransformation(
                    CenterCrop(),
                    WelrotraGlideModule.roundedCorners(root.context, R.dimen.nd_space_8)
                )
            )
            .into(advertiserLogo)

        subject.text = title
        price.text = this@NamplusAdEpoxyModel.price
        subline.text = advertiser

        // Marks this cell for the grid item decoration
        root.setTag(R.id.grid_decoration, true)
    }

    override fun LayoutClassifiedNamplusAdBinding.unbind() {
        // Cancelling the photo request keeps a late image from landing in a recycled cell.
        glideRequests.clear(photo)
        moderationOptions.setOnClickListener(null)
    }
    override fun onVisibilityChanged(
        percentVisibleHeight: Float,
        percentVisibleWidth: Float,
        visibleHeight: Int,
        visibleWidth: Int,
        holder: ViewBindingHolder
    ) {
        super.onVisibilityChanged(
            percentVisibleHeight,
            percentVisibleWidth,
            visibleHeight,
            visibleWidth,
            holder
        )

        // Reports the raw percentages and pixel sizes with trackingId and position, once for each
        // visibility callback Epoxy delivers.
        listener.onAdVisibilityChanged(
            trackingId = trackingId,
            position = position,
            percentVisibleHeight = percentVisibleHeight,
            percentVisibleWidth = percentVisibleWidth,
            visibleHeight = visibleHeight,
            visibleWidth = visibleWidth
        )
    }
}

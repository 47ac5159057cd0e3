/*
 * Displays one carousel image as an Epoxy model view. Epoxy generates EbayItemRowModel_ from the
 * annotations here, and setting the ebayItem property on that model calls setEbayItem when the row
 * is bound. The row inflates its binding once, in the constructor, and attaches it to itself.
 */
package com.welrotra.classifieds.classifiedDetails.ebayClassifieds

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.welrotra.classifieds.databinding.EbayItemRowBinding
import com.welrotra.core.view.image.GlideApp

/**
 * The generated model uses match_parent width and wrap_content height for this view.
 */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
internal class EbayItemRow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = EbayItemRowBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Glide skips both the disk cache and the memory cache here, so each bind downloads the image
     * from imageUrl again.
     */
    @ModelProp fun setEbayItem(imageUrl: String) {
        context?.let { ctx ->
            GlideApp
                .with(ctx)
                .load(imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(binding.ebayItemImage)
        }
    }
}

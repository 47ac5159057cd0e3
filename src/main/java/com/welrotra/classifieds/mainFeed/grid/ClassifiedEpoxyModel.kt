/*
 * Builds one small grid cell for a classified in a feed. bind() copies the model's attributes into
 * the view binding, loads the photo through Glide and wires the click handlers, and each handler
 * forwards classifiedId and fromSellerItems to the ClassifiedListener. unbind() undoes the Glide
 * load and both click listeners so a recycled view keeps neither. The companion helpers come in
 * matching pairs, one for Classified and one for ClassifiedModel. Callers use them to compute the
 * photo URL, the price and distance text, the content description, the title color and the photo
 * padding before setting the attributes.
 */
package com.welrotra.classifieds.mainFeed.grid

import android.content.Context
import android.text.SpannableStringBuilder
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.Px
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.welrotra.blocks.viewbinding.ViewBindingEpoxyModelWithHolder
import com.welrotra.blocks.viewbinding.ViewBindingHolder
import com.welrotra.classifieds.R
import com.welrotra.classifieds.databinding.LayoutClassifiedsBinding
import com.welrotra.classifieds.model.Classified
import com.welrotra.classifieds.model.ClassifiedModel
import com.welrotra.classifieds.util.getDiscountedByPrice
import com.welrotra.classifieds.util.getLegacyPriceString
import com.welrotra.classifieds.util.getPriceString
import com.welrotra.core.util.ViewUtils
import com.welrotra.core.view.image.GlideRequests
import com.welrotra.core.view.image.WelrotraGlideModule
import com.welrotra.util.ClassifiedUtil
import java.util.Locale

/**
 * Epoxy model that represents the small grid format of a classified in a feed.
 */
@EpoxyModelClass
internal abstract class ClassifiedEpoxyModel : ViewBindingEpoxyModelWithHolder<LayoutClassifiedsBinding>() {
    /**
     * Every lateinit attribute must be set before bind runs, or reading it throws
     * UninitializedPropertyAccessException; classifiedId goes unchanged into all three listener
     * callbacks.
     */
    @EpoxyAttribute lateinit var classifiedId: String
    @EpoxyAttribute lateinit var photoUrl: String
    @EpoxyAttribute lateinit var title: SpannableStringBuilder
    @EpoxyAttribute lateinit var priceDistance: SpannableStringBuilder
    @EpoxyAttribute lateinit var titleContentDescription: String
    @EpoxyAttribute lateinit var discountAmount: String

    /**
     * Must name a real color resource, because bind resolves it with ContextCompat.getColor rather
     * than using it as a color value.
     */
    @ColorRes
    @EpoxyAttribute var titleColor: Int = 0
    /**
     * Applied equally to all four sides of the photo view; with 0 the image fills the view.
     */
    @Px
    @EpoxyAttribute var photoPadding: Int = 0
    @EpoxyAttribute var showDiscount: Boolean = false
    @EpoxyAttribute var showShareIcon: Boolean = false
    @EpoxyAttribute var showGradient: Boolean = false
    @EpoxyAttribute var showSellForGoodBadge: Boolean = false
    /**
     * Used only when both overrideWidth and overrideHeight are nonzero, so width 300 with height 0
     * leaves Glide to size the load from the view.
     */
    @EpoxyAttribute var overrideWidth: Int = 0
    @EpoxyAttribute var overrideHeight: Int = 0
    /**
     * Stays -1 unless set, and reaches the listener only through onClassifiedVisible.
     */
    @EpoxyAttribute var position: Int = -1
    @EpoxyAttribute lateinit var listener: ClassifiedListener

    /**
     * True if the classified is shown in a user's list of classifieds
     */
    @EpoxyAttribute var fromSellerItems: Boolean = false

    /**
     * DoNotHash keeps this field out of Epoxy's equals and hashCode, so a new GlideRequests
     * instance alone does not count as a change that needs a rebind.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) lateinit var glideRequests: GlideRequests

    override fun getDefaultLayout(): Int = R.layout.layout_classifieds

    override fun LayoutClassifiedsBinding.bind() {
        title.apply {
            // The qualified this is needed because inside title.apply the plain name title
            // resolves to the binding's view, not to this attribute.
            text = this@ClassifiedEpoxyModel.title
            contentDescription = titleContentDescription
            setTextColor(ContextCompat.getColor(context, titleColor))
        }

        priceDistance.apply {
            text = this@ClassifiedEpoxyModel.priceDistance
            // Screen readers get the span-free plain text of the same builder.
            contentDescription = this@ClassifiedEpoxyModel.priceDistance.toString()
        }

        // The price reads in white on the gradient's shade, with or without a photo.
        gradient.isVisible = true

        // MultiTransformation runs its steps in order, so the bitmap is center-cropped first and
        // its corners are rounded after the crop.
        var request = glideRequests.load(photoUrl)
            .transform(MultiTransformation(CenterCrop(), WelrotraGlideModule.roundedCorners(root.context, R.dimen.nd_space_8)))
        if (overrideWidth != 0 && overrideHeight != 0) {
            request = request.override(overrideWidth, overrideHeight)
        }
        request.into(photo)

        // The companion photoPadding makes this nonzero when there is no photo, which shrinks the
        // fallback image inside the cell.
        photo.setPadding(photoPadding, photoPadding, photoPadding, photoPadding)

        discount.isVisible = showDiscount
        // The text is set even when the badge is hidden, so discountAmount must still be
        // initialized.
        discount.text = discountAmount
        sfgBadge.isVisible = showSellForGoodBadge

        shareItem.isVisible = showShareIcon
        shareItem.setOnClickListener {
            listener.onClassifiedShareClick(classifiedId, fromSellerItems)
        }

        root.setOnClickListener {
            listener.onClassifiedClick(classifiedId, fromSellerItems)
        }
        // Stores true on the root view under the R.id.grid_decoration key, where code holding the
        // view can read it with getTag.
        root.setTag(R.id.grid_decoration, true)
    }

    override fun LayoutClassifiedsBinding.onVisibilityStateChanged(visibilityState: Int, holder: ViewBindingHolder) {
        // Only the state equal to View.VISIBLE reports; every other visibility state is ignored,
        // and the callback fires again each time the cell returns to that state.
        if (visibilityState == View.VISIBLE) {
            listener.onClassifiedVisible(classifiedId, position, fromSellerItems)
        }
    }

    override fun LayoutClassifiedsBinding.unbind() {
        // Clearing the target cancels any pending load, so a recycled view does not later receive
        // this item's image.
        glideRequests.clear(photo)
        shareItem.setOnClickListener(null)
        root.setOnClickListener(null)
    }

    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
        // Each cell takes exactly one span, whatever the total span or item count.
        return 1
    }

    companion object {
        @Deprecated("use classifiedModel implementation instead")
        fun photoUrl(classified: Classified): String {
            // Falls back from the first photo to the topic image, then to an empty string when the
            // topic image URL is null.
            return if (classified.photoUrls.isNotEmpty()) {
                classified.photoUrls[0]
            } else {
                classified.topic.imageUrl.orEmpty()
            }
        }

        fun photoUrl(classified: ClassifiedModel): String {
            return if (classified.photos.isNotEmpty()) {
                classified.photos[0].url
            } else {
                // Here topic itself may be null; the safe call plus orEmpty still yields an empty
                // string.
                classified.topic?.imageUrl.orEmpty()
            }
        }

        @Suppress("DEPRECATION")
        @Deprecated("use classifiedModel implementation instead")
        fun priceDistance(classified: Classified, context: Context): SpannableStringBuilder {
            val price = classified.getLegacyPriceString(context, true)
            // A null or empty price gives the distance alone; otherwise the text reads price,
            // space, mid_dot string, space, distance.
            return if (price != null && price.toString().isNotEmpty()) price.append(" ").append(context.getString(R.string.mid_dot)).append(" ")
                .append(ClassifiedUtil.getDistance(classified.distance, Locale.getDefault(), context)) else SpannableStringBuilder(
                ClassifiedUtil.getDistance(
                    classified.distance, Locale.getDefault(), context))
        }

        fun priceDistance(classified: ClassifiedModel, context: Context): SpannableStringBuilder {
            // Same layout as the Classified version, but the price comes from getPriceString,
            // which receives null and R.color.white_100 as its extra arguments.
            val price = classified.getPriceString(context, null, R.color.white_100)
            return if (price != null && price.toString().isNotEmpty()) price.append(" ").append(context.getString(R.string.mid_dot)).append(" ")
                .append(ClassifiedUtil.getDistance(classified.distance, Locale.getDefault(), context)) else SpannableStringBuilder(
                ClassifiedUtil.getDistance(
                    classified.distance, Locale.getDefault(), context))
        }

        @Suppress("DEPRECATION")
        @Deprecated("use classifiedModel implementation instead")
        fun titleContentDescription(classified: Classified, context: Context): String {
            val price = classified.getLegacyPriceString(context, true).toString()
            val discountedByPrice = classified.getDiscountedByPrice(context)

            // With no discount text the result is the title, mid_dot and the full price; otherwise
            // discounted_description receives the title, the discount and only the price's first
            // space-separated token, so a price text of "A B" passes just "A".
            return if (discountedByPrice.isEmpty()) {
                classified.title + " " + context.getString(R.string.mid_dot) + " " + price
            } else {
                context.getString(
                    R.string.discounted_description,
                    classified.title,
                    discountedByPrice,
                    price.split(" ").toTypedArray()[0]
                )
            }
        }

        fun titleContentDescription(classified: ClassifiedModel, context: Context): String {
            val price = classified.getPriceString(context, null, R.color.white_100).toString()
            val discountedByPrice = classified.getDiscountedByPrice(context)

            // Follows the same branches as the Classified version, using getPriceString instead of
            // getLegacyPriceString.
            return if (discountedByPrice.isEmpty()) {
                classified.title + " " + context.getString(R.string.mid_dot) + " " + price
            } else {
                context.getString(
                    R.string.discounted_description,
                    classified.title,
                    discountedByPrice,
                    price.split(" ").toTypedArray()[0]
                )
            }
        }

        @Deprecated("use classifiedModel implementation instead")
        @ColorRes
        fun titleTextColor(classified: Classified): Int {
            // gray_60 is used when there are no photos, and blocks_fg1 otherwise.
            return if (classified.photoUrls.isEmpty()) R.color.gray_60 else R.color.blocks_fg1
        }

        @ColorRes
        fun titleTextColor(classified: ClassifiedModel): Int {
            return if (classified.photos.isEmpty()) R.color.gray_60 else R.color.blocks_fg1
        }

        /**
         * Photo padding to show when user didn't provide a photo. (We make the default free photo smaller)
         */
        @Deprecated("use classifiedModel implementation instead")
        @Px
        fun photoPadding(classified: Classified, context: Context): Int {
            val providedPhoto = classified.photoUrls.isNotEmpty()
            // With no photo, the value 65f is passed to ViewUtils.getDimension; with a photo, 0f
            // is passed.
            return ViewUtils.getDimension(context, if (providedPhoto) 0.0f else 65.0f)
        }

        @Px
        fun photoPadding(classified: ClassifiedModel, context: Context): Int {
            val providedPhoto = classified.photos.isNotEmpty()
            // Checks the photos list, where the Classified version checks photoUrls; the values
            // passed on are the same.
            return ViewUtils.getDimension(context, if (providedPhoto) 0.0f else 65.0f)
        }
    }
}

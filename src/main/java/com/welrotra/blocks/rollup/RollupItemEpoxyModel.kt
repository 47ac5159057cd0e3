/*
 * Binds one rollup card for an Epoxy model group whose child models are drawn into the rollup_item
 * layout by super.bind. In bind, each attribute set on the model drives one part of the card: its
 * dp size, the top and bottom overlays, the tint colors, the Glide-loaded background images, and
 * an optional call-to-action end area with an image and text. Because Epoxy reuses views, each
 * branch in bind writes both the set and the unset state. unbind removes the click listener, and
 * onVisibilityChanged uses a per-model flag to report a view through trackingCallback once each
 * time the card comes back on screen.
 */
package com.welrotra.blocks.rollup

import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.View.GONE
import android.view.View.OnClickListener
import android.view.View.VISIBLE
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyAttribute.Option.DoNotHash
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelGroup
import com.airbnb.epoxy.ModelGroupHolder
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.welrotra.blocks.R
import com.welrotra.blocks.card.Card
import com.welrotra.core.extension.view.dpToPx
import com.welrotra.core.extension.view.enableLinksIfNeeded
import com.welrotra.core.extension.view.getParentActivity
import com.welrotra.core.view.image.GlideApp
import com.welrotra.core.view.image.WelrotraGlideModule
import com.welrotra.core.view.image.safeGlide
import com.welrotra.media.StyledImageModel

@EpoxyModelClass
abstract class RollupItemEpoxyModel(
    modelList: List<EpoxyModel<*>>
) : EpoxyModelGroup(R.layout.rollup_item, modelList) {
    /**
     * DoNotHash leaves the listener out of the model's hash, so a new listener instance alone does
     * not make Epoxy treat the model as changed.
     */
    @EpoxyAttribute(DoNotHash) var clickListener: OnClickListener? = null
    @EpoxyAttribute var ctaImage: StyledImageModel? = null
    @EpoxyAttribute var ctaText: CharSequence? = null
    @EpoxyAttribute var backgroundImageUrl: String? = null
    @EpoxyAttribute var backgroundColor: Int? = null
    @EpoxyAttribute var bottomBackgroundImageUrl: String? = null
    @EpoxyAttribute var bottomBackgroundColor: Int? = null
    @EpoxyAttribute var size: Size = Size.SQUARE
    @EpoxyAttribute var topBackgroundType: BackgroundType = BackgroundType.NONE
    @EpoxyAttribute var bottomBackgroundType: BackgroundType = BackgroundType.NONE
    @EpoxyAttribute(DoNotHash) var trackingCallback: CardViewCallback? = null
    /**
     * Lives on the model, not the view, so the once-per-appearance state follows the item data
     * across view recycling.
     */
    private var visibilityEventFired = false

    /**
     * Widths and heights are in dp and are turned into pixels in bind with dpToPx; for example,
     * SQUARE gives a 220 by 220 dp card.
     */
    enum class Size(val width: Int, val height: Int) {
        SMALL(160, 210),
        SQUARE(220, 220),
        MEDIUM(240, 340),
        LARGE(343, 220)
    }

    enum class BackgroundType {
        NONE,
        SCRIM,
        SOLID
    }

    override fun bind(holder: ModelGroupHolder) {
        super.bind(holder)

        val card = holder.rootView.findViewById<Card>(R.id.rollup_card)

        (card.layoutParams as ConstraintLayout.LayoutParams).apply {
            width = size.width.dpToPx()
            height = size.height.dpToPx()

            card.layoutParams = this
        }

        // The top overlay has three outcomes: nothing, a gradient scrim, or a flat blocks_bg1
        // fill.
        card.findViewById<View>(R.id.scrim_top).background = when (topBackgroundType) {
            BackgroundType.NONE -> null
            BackgroundType.SCRIM -> ContextCompat.getDrawable(card.context, R.drawable.scrim_top_gradient)
            BackgroundType.SOLID -> ColorDrawable(ContextCompat.getColor(card.context, R.color.blocks_bg1))
        }

        // Only SCRIM draws a bottom overlay; NONE and SOLID both clear it.
        card.findViewById<View>(R.id.scrim_bottom).background = when (bottomBackgroundType) {
            BackgroundType.SCRIM -> ContextCompat.getDrawable(card.context, R.drawable.scrim_bottom_gradient)
            else -> null
        }

        backgroundColor?.let {
            // A single empty state set matches every view state, so this tint applies whether the
            // card is pressed, focused or idle.
            card.backgroundTintList = ColorStateList(arrayOf(intArrayOf()), intArrayOf(it))
        } ?: run {
            // Clearing the tint matters because a recycled card would otherwise keep the color
            // from the model it showed before.
            card.backgroundTintList = null
        }

        bottomBackgroundColor?.let {
            card.findViewById<View>(R.id.bottom_color_background).setBackgroundColor(
                it
            )
        } ?: run {
            card.findViewById<View>(R.id.bottom_color_background).background = null
        }

        val imageBackground = card.findViewById<ImageView>(R.id.image_background)

        backgroundImageUrl?.apply {
            imageBackground.visibility = VISIBLE

            card.getParentActivity().safeGlide {
                load(this@apply).into(imageBackground)
            }
        } ?: run {
            imageBackground.visibility = GONE
        }

        val bottomImageBackground = card.findViewById<ImageView>(R.id.bottom_image_background)

        bottomBackgroundImageUrl?.apply {
            bottomImageBackground.visibility = VISIBLE

            card.getParentActivity().safeGlide {
                load(this@apply).centerCrop().into(bottomImageBackground)
            }
        } ?: run {
            bottomImageBackground.visibility = GONE
        }

        val ctaEndCard = card.findViewById<LinearLayout>(R.id.cta_end_card)
        // This uses the card's own id, and findViewById checks the view itself first, so this
        // returns the card rather than a child.
        val cardFrame = card.findViewById<FrameLayout>(R.id.rollup_card)

        // With no CTA image and no CTA text, the end card is hidden and the card keeps the
        // nd_space_4 elevation. If either one is present, the end card shows and the card is drawn
        // flat.
        if (ctaImage == null && ctaText == null) {
            ctaEndCard.visibility = GONE
            cardFrame.elevation = card.context.resources.getDimension(R.dimen.nd_space_4)
        } else {
            ctaEndCard.visibility = VISIBLE
            cardFrame.elevation = 0F
        }

        val ctaImageView = card.findViewById<ImageView>(R.id.cta_image)
        ctaImage?.apply {
            ctaImageView.visibility = VISIBLE

            // ROUNDED center-crops and then rounds the corners, CIRCULAR center-crops and then
            // crops to a circle, and any other mode loads the image untransformed.
            GlideApp.with(card).load(image.url).let {
                when (roundingMode) {
                    StyledImageModel.RoundingMode.ROUNDED ->
                        it.transform(
                            MultiTransformation(
                                CenterCrop(),
                                WelrotraGlideModule.roundedCorners(card.context)
                            )
                        )
                    StyledImageModel.RoundingMode.CIRCULAR ->
                        it.transform(
                            MultiTransformation(
                                CenterCrop(),
                                CircleCrop()
                            )
                        )
                    else -> it
                }
            }.into(ctaImageView)
        } ?: run {
            ctaImageView.visibility = GONE
        }

        val ctaTextView = card.findViewById<TextView>(R.id.cta_text)
        ctaText?.apply {
            ctaTextView.visibility = VISIBLE
            ctaTextView.text = this
            // This runs after the text is set, so it acts on the new CharSequence.
            ctaTextView.enableLinksIfNeeded()
        } ?: run {
            ctaTextView.visibility = GONE
        }

        card.setOnClickListener(clickListener)
    }

    override fun unbind(holder: ModelGroupHolder) {
        super.unbind(holder)

        // The listener is dropped here so a recycled view does not keep calling the previous
        // model's listener.
        holder.rootView.findViewById<Card>(R.id.rollup_card).setOnClickListener(null)
    }

    // Tracks the view once per appearance; the flag resets when the item is fully scrolled out.
    override fun onVisibilityChanged(
        percentVisibleHeight: Float,
        percentVisibleWidth: Float,
        visibleHeight: Int,
        visibleWidth: Int,
        holder: ModelGroupHolder
    ) {
        // Only horizontal visibility is checked, on a 0–100 scale. At 0 the flag resets. At 30
        // nothing happens. At 60 the first call tracks and later calls are skipped until the width
        // falls back to 0.
        if (percentVisibleWidth == 0f) {
            visibilityEventFired = false
        } else if (percentVisibleWidth >= 50f && !visibilityEventFired) {
            // This reports the root view's current pixel size, not the dp values from Size.
            trackingCallback?.trackView(holder.rootView.width, holder.rootView.height)
            visibilityEventFired = true
        }
    }
}

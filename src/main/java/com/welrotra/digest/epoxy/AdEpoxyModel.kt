/*
 * Renders a digest row for a native ad, reading every value from the optional ad context on adItem
 * through small null-safe getters. Each overridden render hook fills one part of the shared row
 * binding: a loading shimmer and view tracking, a sponsor line with a call-to-action, a
 * description with local substitution applied, the image, and a hidden reaction bar. Text and
 * image layout are handed to the base model's helpers, so this class mainly chooses which values
 * to pass.
 */
package com.welrotra.digest.epoxy

import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.welrotra.ads.data.google.AdUtils
import com.welrotra.blocks.text.render
import com.welrotra.digest.R
import com.welrotra.digest.databinding.DigestRowBinding
import com.welrotra.digest.tracking.DigestTrackingCallback
import com.welrotra.networking.digest.model.DigestItem
import com.welrotra.styledText.ColorModel
import com.welrotra.styledText.FontType
import com.welrotra.styledText.StyleAttributes
import com.welrotra.styledText.StyleModel
import com.welrotra.styledText.StyledText
import com.welrotra.thirdparty.ThirdPartyPromoStoryState

/**
 * Epoxy model for an ad row in the digest.
 * The ad row shows a sponsor title and a CTA, and hides the reaction bar.
 */
@EpoxyModelClass
abstract class AdEpoxyModel : DigestBaseEpoxyModel() {

    /**
     * DoNotHash keeps the callback out of Epoxy's model diffing, so a new callback instance alone
     * does not count as a changed model.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) lateinit var adImpressionCallback: DigestTrackingCallback

    @EpoxyAttribute lateinit var adItem: DigestItem.Ad

    /**
     * Counts as loaded for any state except NOT_LOADED, including when adContext is null, since
     * null != NOT_LOADED is true.
     */
    private val adLoaded: Boolean
        get() = adItem.adContext?.state != ThirdPartyPromoStoryState.NOT_LOADED

    private val ctaText: String?
        get() = adItem.adContext?.nativeAd?.adCTA

    private val title: String?
        get() = adItem.adContext?.nativeAd?.adTitle

    private val description: String?
        get() = adItem.adContext?.nativeAd?.adBody

    private val sponsorName: String?
        get() = adItem.adContext?.nativeAd?.sponsorName

    private val imageUrl: String?
        get() = adItem.adContext?.nativeAd?.adImage

    private val localSub: Map<String, String>?
        get() = adItem.adContext?.localSub

    override fun DigestRowBinding.renderAdLoading() {
        loadingShimmerParentView.isVisible = !adLoaded

        // The view is tracked on each call while the ad counts as loaded, the same condition that
        // hides the shimmer.
        if (adLoaded) adImpressionCallback.trackView()
    }

    override fun DigestRowBinding.renderTitle() {
        ctaTextView.isVisible = true
        ctaTextView.text = ctaText

        // A null or empty sponsor name hides the title line; its text is still set below.
        titleTextView.isVisible = !sponsorName.isNullOrEmpty()
        titleTextView.text = getSponsoredStyledText(sponsorName).render(titleTextView.context, deeplinkNavigator)
    }

    private fun getSponsoredStyledText(sponsorName: String?): StyledText {
        // Builds "<sponsor>, <sponsored label>"; for sponsor "Acme" with label "Sponsored" this
        // gives "Acme, Sponsored" of length 15.
        val text = "$sponsorName, ${resourceFetcher.getString(R.string.sponsored)}"
        // A single style covers the whole text, from index 0 up to text.length, in the gray
        // detail-title font.
        val styles = listOf(
            StyleModel(0, text.length, StyleAttributes(FontType.DETAIL_TITLE, ColorModel.GRAY60, false, null, null, null))
        )
        return StyledText(text, styles, null)
    }

    override fun DigestRowBinding.renderDescription() {
        // Ad content need to be updated with local substitution.
        val updatedTitle = AdUtils.substituteLocalContent(title, localSub)
        // Both title and body go through the same localSub map before being handed to the base
        // renderer.
        val updatedDescription = AdUtils.substituteLocalContent(description, localSub)
        // The image flag comes from imageUrl not being blank, the same test renderPostImage uses.
        super.renderDescription(
            descriptionTextView, adItem.isExpanded, !imageUrl.isNullOrBlank(), updatedTitle, updatedDescription
        )
    }

    override fun DigestRowBinding.renderPostImage() {
        // A null or blank imageUrl becomes an empty list, and any other URL becomes a one-item
        // list, so the ad shows at most one image.
        super.renderPostImage(
            title,
            imageUrl?.takeUnless { it.isBlank() }?.let { listOf(it) }.orEmpty(),
            adItem.isExpanded,
            root.context,
            descriptionTextView,
            photoCarouselView.root,
            thumbContentImageView
        )
    }

    override fun DigestRowBinding.renderReactionBar() {
        richReactionsActionBar.isVisible = false
    }
}

/*
 * Renders one native ad cell of the classifieds grid as an Epoxy model backed by a view binding.
 * On bind it reveals the ad container and hides the shimmer, looks up the child views, and
 * re-attaches the NativeAdView as the container's only child. It then fills the sponsor,
 * call-to-action and headline from the ad, applying the substitution maps from adContext, and
 * hands off to one renderer chosen by the ad type. Every private view field is assigned during
 * bind, so unbind and the helpers rely on bind having run first. Epoxy's visibility callbacks are
 * forwarded to the listener for impression tracking.
 */
package com.welrotra.classifieds.mainFeed.grid

import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import com.welrotra.ads.data.google.AdUtils
import com.welrotra.blocks.viewbinding.ViewBindingEpoxyModelWithHolder
import com.welrotra.blocks.viewbinding.ViewBindingHolder
import com.welrotra.classifieds.R
import com.welrotra.classifieds.databinding.ClassifiedGamAdItemLayoutBinding
import com.welrotra.classifieds.impressionTracking.AdEpoxyListener
import com.welrotra.core.view.ScaledPhotoImageView
import com.welrotra.core.view.image.GlideRequests
import com.welrotra.thirdparty.ad.Ad
import com.welrotra.thirdparty.ad.AdContext

import java.util.Locale

@EpoxyModelClass
abstract class GamOrFlurryAdEpoxyModel : ViewBindingEpoxyModelWithHolder<ClassifiedGamAdItemLayoutBinding>() {

    /**
     * Passed to the listener as the cell's position on every visibility change; -1 until Epoxy
     * sets it.
     */
    @EpoxyAttribute
    @Suppress("UnusedPrivateMember")
    var position: Int = -1

    /**
     * DoNotHash leaves this field out of Epoxy's equals/hashCode, so a new instance alone does not
     * make the model count as changed.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var glideRequests: GlideRequests

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var listener: AdEpoxyListener

    @EpoxyAttribute
    @Suppress("UnusedPrivateMember")
    lateinit var trackingId: String

    /**
     * Supplies the ad itself, both substitution maps and the request id reported on visibility
     * changes.
     */
    @EpoxyAttribute
    lateinit var adContext: AdContext

    /**
     * Binding root, kept so setPriceText can reach a Context for string resources.
     */
    private lateinit var view: View

    /**
     * These are filled by findViews during bind; reading any of them before the first bind throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var classifiedAdContainer: ConstraintLayout
    private lateinit var adView: NativeAdView
    private lateinit var adInnerContent: ConstraintLayout
    private lateinit var mediaPlaceholder: FrameLayout
    private lateinit var adDirectImage: ScaledPhotoImageView
    private lateinit var adMediaView: MediaView
    private lateinit var priceTextView: TextView
    private lateinit var oldPrice: TextView
    private lateinit var adHeadline: TextView
    private lateinit var adSponsor: TextView
    private lateinit var adLabel: TextView
    private lateinit var adLabelBottom: TextView

    override fun ClassifiedGamAdItemLayoutBinding.bind() {
        view = root
        // On first use the id may resolve to a ViewStub, which is inflated here; if a
        // ConstraintLayout is found it is cast directly, and a missing view throws through the !!.
        this@GamOrFlurryAdEpoxyModel.classifiedAdContainer = view.findViewById<View>(R.id.classifiedAdContainer)!!.inflateStub()
        this@GamOrFlurryAdEpoxyModel.classifiedAdContainer.visibility = View.VISIBLE
        view.findViewById<View>(R.id.classifiedShimmerContainer)!!.visibility = View.GONE
        // Must run before the container is emptied, because every lookup goes through the
        // container's subtree.
        findViews()

        // Leaves the container empty, so the NativeAdView found above ends up as its only direct
        // child.
        if (this@GamOrFlurryAdEpoxyModel.classifiedAdContainer.childCount > 0) {
            this@GamOrFlurryAdEpoxyModel.classifiedAdContainer.removeAllViews()
        }

        (adView.parent as ViewGroup?)?.removeView(adView)

        this@GamOrFlurryAdEpoxyModel.classifiedAdContainer.addView(adView)

        val ad = adContext.nativeAd
        val localSubstitutionData = adContext.localSub
        val dlaSubstitutionData = adContext.dlaAd?.substitutionData

        // With no ad the cell stays empty apart from the now visible container.
        if (ad != null) {
            // These three run for every type before the type renderer, which may overwrite them;
            // the Flurry path resets headline and sponsor to raw values.
            setAdvertiserName(ad, dlaSubstitutionData)
            setCallToAction(ad, dlaSubstitutionData)
            setHeadlineText(ad, dlaSubstitutionData, localSubstitutionData)
            // Any other type keeps only the sponsor, call-to-action and headline set above.
            when (ad.type) {
                Ad.AdType.UNIFIED_NATIVE -> renderUnifiedNativeAd(view, ad)
                Ad.AdType.CUSTOM -> renderCustomTemplateAd(ad, localSubstitutionData, dlaSubstitutionData)
                Ad.AdType.FLURRY -> renderFlurryAd(ad)
                Ad.AdType.NAMPLUS -> renderNamplusAd(ad, localSubstitutionData, dlaSubstitutionData)
                else -> {
                    // Do nothing
                }
            }
        }
        view.setTag(R.id.grid_decoration, true)
    }

    /**
     * Clears text, click handlers and the pending Glide load, so a recycled view does not show or
     * react for the previous ad. Label and media visibility are left as they are; the next bind's
     * renderer sets them again.
     */
    override fun ClassifiedGamAdItemLayoutBinding.unbind() {
        adHeadline.text = ""
        adSponsor.text = ""
        priceTextView.text = ""
        priceTextView.visibility = View.GONE
        oldPrice.text = ""
        priceTextView.setOnClickListener(null)
        adDirectImage.setOnClickListener(null)
        adHeadline.setOnClickListener(null)
        glideRequests.clear(adDirectImage)
    }

    override fun getDefaultLayout(): Int {
        return R.layout.classified_gam_ad_item_layout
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

        // The tracking id sent is the string form of adContext.googleRequestId, not the trackingId
        // attribute.
        listener.onAdVisibilityChanged(
            trackingId = adContext.googleRequestId.toString(),
            position = position,
            percentVisibleHeight = percentVisibleHeight,
            percentVisibleWidth = percentVisibleWidth,
            visibleHeight = visibleHeight,
            visibleWidth = visibleWidth
        )
    }

    private fun View.inflateStub(): ConstraintLayout {
        return if (this is ViewStub) {
            this.inflate() as ConstraintLayout
        } else { this as ConstraintLayout }
    }

    private fun findViews() {
        adView = classifiedAdContainer.findViewById(R.id.adViewClassified)
        adInnerContent = classifiedAdContainer.findViewById(R.id.adInnerContent)
        mediaPlaceholder = classifiedAdContainer.findViewById(R.id.mediaPlaceholder)
        adDirectImage = classifiedAdContainer.findViewById(R.id.adDirectImage)
        adMediaView = classifiedAdContainer.findViewById(R.id.adMediaView)
        priceTextView = classifiedAdContainer.findViewById(R.id.priceText)
        oldPrice = classifiedAdContainer.findViewById(R.id.oldPrice)
        adHeadline = classifiedAdContainer.findViewById(R.id.adHeadline)
        adSponsor = classifiedAdContainer.findViewById(R.id.adSponsor)
        adLabel = classifiedAdContainer.findViewById(R.id.ad_label)
        adLabelBottom = classifiedAdContainer.findViewById(R.id.ad_label_bottom)
    }

    // region Set/Format methods for various ad elements
    private fun setAdvertiserName(ad: Ad, dlaSubstitutionData: Map<String, String>?) {
        // The fsf advertiser name takes precedence over sponsorName; if both are null the sponsor
        // text is empty.
        adSponsor.text = formatSponsorName(
            ad.fsfAdvertiserName ?: ad.sponsorName,
            dlaSubstitutionData
        )
        // Registers the sponsor text with the NativeAdView as its advertiser asset.
        adView.advertiserView = adSponsor
    }

    private fun formatSponsorName(
        sponsorName: String?,
        dlaSubstitutionData: Map<String, String>? = null
    ): String {
        // A null name yields an empty string.
        sponsorName ?: return ""

        var advertiser = sponsorName
        if (dlaSubstitutionData != null) {
            advertiser =
                AdUtils.substituteWithDynamicLocalContent(advertiser, dlaSubstitutionData)
        }
        advertiser = advertiser.let { String.format(Locale.getDefault(), "%s", it) }
        return advertiser.let { String.format(Locale.getDefault(), "%s", it) }
    }

    private fun setHeadlineText(
        ad: Ad,
        dlaSubstitutionData: Map<String, String>?,
        localSubstitutionData: Map<String, String>?
    ) {
        // Prefers fsfHeadlineText over adTitle.
        adHeadline.text =
            formatHeadline(ad.fsfHeadlineText ?: ad.adTitle, dlaSubstitutionData, localSubstitutionData)
        adView.headlineView = adHeadline
    }

    private fun formatHeadline(
        headline: String?,
        dlaSubstitutionData: Map<String, String>?,
        localSubstitutionData: Map<String, String>?
    ): String {
        headline ?: return ""

        // Local substitution runs first, then dynamic substitution on its result, and only when
        // DLA data exists.
        return headline
            .let { AdUtils.substituteLocalContent(headline, localSubstitutionData) }
            .let {
                if (dlaSubstitutionData != null) {
                    AdUtils.substituteWithDynamicLocalContent(it, dlaSubstitutionData)
                } else {
                    it
                }
            }
    }

    private fun setCallToAction(ad: Ad, dlaSubstitutionData: Map<String, String>?) {
        val callToActionText: String = formatCallToAction(
            ad.fsfCTA ?: ad.adCTA,
            dlaSubstitutionData
        )
        priceTextView.text = callToActionText
        adView.callToActionView = priceTextView
        // The price view doubles as the call-to-action view. For example, if both fsfCTA and adCTA
        // are null, the text is "" and the view is hidden.
        priceTextView.visibility = if (callToActionText != "") View.VISIBLE else View.GONE
    }

    private fun formatCallToAction(cta: String?, dlaSubstitutionData: Map<String, String>?): String {
        // A null CTA yields "" and hides the view in setCallToAction.
        cta ?: return ""

        return if (dlaSubstitutionData != null) {
            AdUtils.substituteWithDynamicLocalContent(cta, dlaSubstitutionData)
        } else {
            cta
        }
    }
    // endregion

    // region Rendering ad methods based on type of ad
    private fun renderUnifiedNativeAd(view: View, ad: Ad) {
        // Unified ads show media through the SDK's MediaView, not the direct image view, and use
        // the bottom label.
        adView.mediaView = adMediaView
        adLabel.visibility = View.GONE
        adLabelBottom.visibility = View.VISIBLE
        adDirectImage.visibility = View.GONE
        adMediaView.visibility = View.VISIBLE
        priceTextView.visibility = View.VISIBLE

        val mediaViewParams =
            adMediaView.layoutParams
        // Uses the root's current laid-out height; a view that has not been laid out yet reports
        // 0.
        mediaViewParams.height = view.height
        adView.mediaView.layoutParams = mediaViewParams
        adView.mediaView.setImageScaleType(ImageView.ScaleType.CENTER_CROP)

        // setNativeAd comes after the headline, advertiser, CTA and media views are registered on
        // adView, so the SDK can use those assets when the ad is attached.
        ad.rawUnifiedNativeAd?.let { nativeAd ->
            nativeAd.setMuteThisAdListener { }
            adView.setNativeAd(nativeAd)
        }
    }

    private fun renderCustomTemplateAd(
        ad: Ad,
        localSubstitutionData: Map<String, String>?,
        dlaSubstitutionData: Map<String, String>?
    ) {
        // Custom template ads use the top label.
        adLabel.visibility = View.VISIBLE
        adLabelBottom.visibility = View.GONE
        // Throws if a CUSTOM-typed ad has no custom template ad.
        val customFormatAd = ad.rawCustomTemplateAd!!

        // Video goes into the media placeholder; otherwise the direct image is loaded.
        if (ad.hasVideoContent) {
            setupDirectVideo(customFormatAd)
        } else {
            setImage(ad, dlaSubstitutionData)
        }

        setPriceText(ad, dlaSubstitutionData, localSubstitutionData)
        setOnClickListener(ad)
    }

    private fun renderFlurryAd(ad: Ad) {
        // The Flurry image and tracking are set up only when a raw Flurry ad is present; the text
        // fields below are set in either case.
        ad.rawFlurryAdNative?.let { flurryAd ->
            flurryAd.setTrackingView(adView)
            flurryAd.getAsset("secOrigImg")?.loadAssetIntoView(adDirectImage)
            adDirectImage.visibility = View.VISIBLE
        }

        // Replaces the substituted values set in bind with the raw title and sponsor name.
        adHeadline.text = ad.adTitle
        adSponsor.text = ad.sponsorName

        priceTextView.visibility = View.GONE
        oldPrice.visibility = View.GONE
        adLabel.visibility = View.VISIBLE
        adLabelBottom.visibility = View.GONE
    }

    private fun renderNamplusAd(
        ad: Ad,
        localSubstitutionData: Map<String, String>?,
        dlaSubstitutionData: Map<String, String>?
    ) {
        // Same as the custom template path, without the video branch.
        adLabel.visibility = View.VISIBLE
        adLabelBottom.visibility = View.GONE

        setImage(ad, dlaSubstitutionData)
        setPriceText(ad, dlaSubstitutionData, localSubstitutionData)
        setOnClickListener(ad)
    }
    // endregion

    // region Set up for different items in the ad
    private fun setImage(ad: Ad, dlaSubstitutionData: Map<String, String>?) {
        // With no fsf image URL, the image view and placeholder are left as they were.
        ad.fsfImageURL?.let { fsfImageUrl ->
            var imageUrl = fsfImageUrl.let {
                if (dlaSubstitutionData != null) {
                    AdUtils.substituteWithDynamicLocalContent(it, dlaSubstitutionData)
                } else {
                    it
                }
            }

            // An empty URL after substitution falls back to the single canvas image when one
            // exists.
            if (imageUrl.isEmpty())
                ad.adCanvasImageSingle?.let {
                    imageUrl = it
                }
            // clearOnDetach makes Glide clear this request when the image view is detached from
            // the window.
            glideRequests.load(imageUrl).into(adDirectImage).clearOnDetach()
            classifiedAdContainer.tag = imageUrl
            adDirectImage.visibility = View.VISIBLE
            adMediaView.visibility = View.GONE

            // With no argument, this removes any video view left at index 2 of the placeholder by
            // an earlier video bind.
            prepareDynamicMediaView()
        }
    }

    private fun setPriceText(
        ad: Ad,
        dlaSubstitutionData: Map<String, String>?,
        localSubstitutionData: Map<String, String>?
    ) {
        priceTextView.visibility = View.VISIBLE
        oldPrice.visibility = View.VISIBLE
        // Only a non-blank fsfPrice takes this branch; otherwise the CTA text already set stays in
        // the price view.
        if (ad.fsfPrice?.isNotBlank() == true) {
            val stringResNow = view.context.getString(R.string.now)

            // The "now" label is passed only when there is a non-blank old price to compare
            // against.
            var newPrice = AdUtils.getFormattedPrice(
                ad.fsfPrice,
                "USD",
                if (ad.fsfOldPrice?.isNotBlank() == true) stringResNow else null
            ).let {
                // Same order as the headline: local substitution, then dynamic substitution if DLA
                // data exists.
                AdUtils.substituteLocalContent(it, localSubstitutionData)
            }
            if (dlaSubstitutionData != null) {
                newPrice =
                    AdUtils.substituteWithDynamicLocalContent(newPrice, dlaSubstitutionData)
            }

            if (ad.fsfOldPrice?.isNotBlank() == true) {
                priceTextView.text = newPrice
                oldPrice.text = AdUtils.getFormattedPrice(ad.fsfOldPrice, "USD")
                // OR adds strike-through while keeping the other paint flags.
                oldPrice.paintFlags = oldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            } else {
                priceTextView.text = newPrice
                oldPrice.text = ""
            }
            priceTextView.visibility = View.VISIBLE
        } else {
            oldPrice.text = ""
            // The text here is the CTA from setCallToAction, so the view shows only when that CTA
            // is non-blank.
            priceTextView.visibility =
                if (priceTextView.text.isNullOrBlank()) View.GONE else View.VISIBLE
        }
    }

    private fun setupDirectVideo(ad: NativeCustomFormatAd) {
        adDirectImage.visibility = View.GONE
        adMediaView.visibility = View.GONE

        // Let's show the video view
        val elementToFaceMediaView = ad.videoMediaView
        prepareDynamicMediaView(elementToFaceMediaView)
        // Index 2 of the placeholder holds the dynamically added media view. After
        // prepareDynamicMediaView, a count of 3 means the same video view is already in place, so
        // it is not added twice.
        if (mediaPlaceholder.childCount < 3) {
            elementToFaceMediaView.layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            mediaPlaceholder.addView(elementToFaceMediaView)
        }
    }

    private fun prepareDynamicMediaView(wantedMediaView: MediaView? = null) {
        // Detaches the video view from any other parent so it can be added to the placeholder
        // without an exception; if it is already there it is kept.
        if (wantedMediaView?.parent != null) {
            (wantedMediaView.parent as ViewGroup).apply {
                if (this != mediaPlaceholder) {
                    this.removeView(wantedMediaView)
                }
            }
        }

        // For example, if child 2 is an earlier ad's video, it is removed and the count drops to 2
        // so the caller adds the new one. With no wanted view, child 2 is always removed.
        if (mediaPlaceholder.childCount == 3) {
            wantedMediaView?.let { mediaView ->
                if (mediaPlaceholder.getChildAt(2) != mediaView) {
                    mediaPlaceholder.removeViewAt(2)
                }
            } ?: mediaPlaceholder.removeViewAt(2)
        }
    }

    private fun setOnClickListener(ad: Ad) {
        // Each click is reported to the custom format ad by asset name. For Namplus ads without a
        // custom template ad, the null-safe calls make these clicks do nothing.
        priceTextView.setOnClickListener {
            ad.rawCustomTemplateAd?.performClick("cta")
        }

        adDirectImage.setOnClickListener {
            ad.rawCustomTemplateAd?.performClick("Image_Canvas")
        }

        adHeadline.setOnClickListener {
            ad.rawCustomTemplateAd?.performClick("Headline")
        }
    }
    // endregion
}

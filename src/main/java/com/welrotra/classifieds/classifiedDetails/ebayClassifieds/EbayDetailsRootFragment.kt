/*
 * Shows one eBay listing. newInstance packs the listing fields into the fragment's arguments, and
 * onViewCreated reads them back to fill the title and seller lines, the image carousel, the eBay
 * logo and the two buttons. Dagger injects a Browser and a ClassifiedEbayItemTracking before the
 * view is used. When a tracking id is present, showing the view reports a preview impression, and
 * tapping the landing page button reports a click before the external link opens.
 */
package com.welrotra.classifieds.classifiedDetails.ebayClassifieds

import android.os.Bundle
import android.view.View
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.welrotra.activity.LoggedInRootFragment
import com.welrotra.blocks.viewbinding.viewBinding
import com.welrotra.classifieds.R
import com.welrotra.classifieds.databinding.FragmentEbayDetailsBinding
import com.welrotra.classifieds.impressionTracking.ClassifiedEbayItemTracking
import com.welrotra.core.view.image.GlideApp
import com.welrotra.core.view.image.WelrotraGlideModule
import com.welrotra.web.Browser
import javax.inject.Inject

/**
 * These keys are shared by the activity's intent extras and this fragment's argument bundle.
 */
const val EBAY_AD_TITLE = "ebay_title"
const val EBAY_AD_SELLER = "ebay_seller"
const val EBAY_AD_PRICE = "ebay_price"
const val EBAY_AD_MILES = "ebay_miles"
const val EBAY_AD_EBAY_URL = "ebay_sponsor_url"
const val EBAY_AD_IMAGE_URL = "ebay_image_url"
const val EBAY_AD_ADDITIONAL_IMAGES = "ebay_additional_images"
const val EBAY_TRACKING_ID = "ebay_tracking_id"

class EbayDetailsRootFragment : LoggedInRootFragment(R.layout.fragment_ebay_details) {

    private val binding: FragmentEbayDetailsBinding by viewBinding(FragmentEbayDetailsBinding::bind)

    @Inject
    lateinit var browser: Browser

    @Inject
    lateinit var classifiedEbayItemTracking: ClassifiedEbayItemTracking

    companion object {
        /**
         * The arguments Bundle is the only state this fragment keeps, so every value that
         * onViewCreated needs must be put here.
         */
        fun newInstance(
            ebayTitle: String,
            ebaySeller: String,
            ebayPrice: String,
            ebayMiles: String,
            ebayUrl: String,
            ebayImageUrl: String,
            ebayAdditionalImages: ArrayList<String>? = null,
            ebayTrackingId: String
        ): EbayDetailsRootFragment {
            return EbayDetailsRootFragment().apply {
                arguments = Bundle().apply {
                    putString(EBAY_AD_TITLE, ebayTitle)
                    putString(EBAY_AD_SELLER, ebaySeller)
                    putString(EBAY_AD_PRICE, ebayPrice)
                    putString(EBAY_AD_MILES, ebayMiles)
                    putString(EBAY_AD_EBAY_URL, ebayUrl)
                    putString(EBAY_AD_IMAGE_URL, ebayImageUrl)
                    putStringArrayList(EBAY_AD_ADDITIONAL_IMAGES, ebayAdditionalImages)
                    putString(EBAY_TRACKING_ID, ebayTrackingId)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If no arguments were set, nothing is bound and no impression is tracked.
        arguments?.apply {
            setTitle(getString(EBAY_AD_TITLE), getString(EBAY_AD_PRICE))
            setMiles(getString(EBAY_AD_SELLER), getString(EBAY_AD_MILES))

            val trackingId = getString(EBAY_TRACKING_ID)
            setButtonsConfiguration(getString(EBAY_AD_EBAY_URL), trackingId)
            setImages(getString(EBAY_AD_IMAGE_URL), getStringArrayList(EBAY_AD_ADDITIONAL_IMAGES))
            setSellerImage()

            // The impression is reported once per view creation, so a recreated view reports it
            // again.
            trackingId?.let {
                classifiedEbayItemTracking.trackEbayItemPreviewViewableImpression(it)
            }
        }
    }

    /**
     * Puts the price first and the title second, with a bullet between them only when something
     * came before. For example, price "$5,000" and title "Ford" give "$5,000 • Ford", while a null
     * or empty price with title "Ford" gives "Ford".
     */
    private fun setTitle(ebayTitle: String?, ebayPrice: String?) {
        val title: StringBuilder = StringBuilder()

        ebayPrice?.let { title.append(it) }
        ebayTitle?.let {
            if (title.isNotEmpty()) {
                title.append(" \u2022 ")
            }
            title.append(it)
        }

        binding.ebayTitle.text = title.toString()
    }

    /**
     * Follows the same joining rule as setTitle, but for seller and mileage. For example, "eBay"
     * and "12,000 mi" give "eBay • 12,000 mi".
     */
    private fun setMiles(ebaySeller: String?, ebayMiles: String?) {
        val title: StringBuilder = StringBuilder()

        ebaySeller?.let { title.append(it) }
        ebayMiles?.let {
            if (title.isNotEmpty()) {
                title.append(" \u2022 ")
            }
            title.append(it)
        }

        binding.ebaySeller.text = title.toString()
    }

    /**
     * Always loads the bundled eBay logo as the seller picture, cropping it to a circle after a
     * center crop and rounded corners.
     */
    private fun setSellerImage() {
        GlideApp
            .with(binding.ebaySellerImage)
            .load(R.drawable.ebay_logo)
            .transform(
                MultiTransformation(
                    CenterCrop(),
                    WelrotraGlideModule.roundedCorners(binding.ebaySellerImage.context)
                )
            )
            .circleCrop()
            .into(binding.ebaySellerImage)
    }

    private fun setButtonsConfiguration(url: String?, trackingId: String?) {
        binding.ebayLandingPage.setOnClickListener {
            // Without a url the tap does nothing, and no click is tracked. The click is reported
            // before the browser opens.
            url?.let {
                trackingId?.let {
                    classifiedEbayItemTracking.trackEbayItemClick(trackingId)
                }
                browser.openExternalLink(url)
            }
        }

        binding.ebayClose.setOnClickListener {
            requireActivity().finish()
        }
    }

    /**
     * Back behaves the same as the close button and ends the whole activity.
     */
    override fun onBackPressed(): Boolean {
        requireActivity().finish()
        return true
    }

    /**
     * The main image comes first and any additional images follow in their original order. For
     * example, a main image plus two extras gives three rows, with indices 0 to 2.
     */
    private fun setImages(mainImage: String?, additionalImages: ArrayList<String>?) {
        val images: ArrayList<String> = ArrayList()
        mainImage?.let {
            images.add(it)
        }
        additionalImages?.let {
            images.addAll(it)
        }

        binding.ebayItems.withModels {
            images.forEachIndexed { i, img ->
                ebayItemRow {
                    // The list position serves as the Epoxy model id, so repeated URLs still get
                    // distinct ids.
                    id(i)
                    ebayItem(img)
                }
            }
        }
    }
}

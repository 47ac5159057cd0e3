/*
 * Binds a real estate promo card from a feed model. render clears the horizontal strip and adds
 * one inflated card per neighborhood listing. Each card shows an optional first photo loaded
 * through Glide, an open-house badge, the address and a currency-formatted price, logs a view
 * event, and opens that listing's detail when tapped. A see-more item is appended after the cards,
 * and the sponsor presenter decides whether the dismiss button appears. Image views that received
 * a Glide load are remembered so onRecycle can clear them, which means render must run before
 * onRecycle.
 */
package com.welrotra.newsfeed.presenters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.welrotra.adapter.OnActionListener
import com.welrotra.analytic.StaticTrackingView
import com.welrotra.analytic.Tracking
import com.welrotra.core.util.AccessibilityUtils
import com.welrotra.core.util.CommonRealEstateUtils
import com.welrotra.core.view.image.GlideApp
import com.welrotra.core.view.image.GlideRequests
import com.welrotra.feed.R
import com.welrotra.feedmodel.BasePromoFeedModel
import com.welrotra.feedmodel.HousePromoModel
import com.welrotra.model.Photo
import com.welrotra.navigation.RealEstateNavigator
import com.welrotra.newsfeed.SubjectAndBody
import com.welrotra.newsfeed.summarizeForAccessibility
import java.text.NumberFormat

/**
 * Presents a card with information about listings near the user's current neighborhood.
 */
class RealEstateListingsPresenter(
    private val itemView: View,
    private val tracking: Tracking,
    private val realEstateNavigator: RealEstateNavigator
) {

    companion object {
        /**
         * Used as the height argument when each listing photo URL is built, with 0 passed as the
         * width argument.
         */
        private const val PHOTO_HEIGHT = 200
    }

    class ActivateListener(
        private val realEstateNavigator: RealEstateNavigator
    ) : View.OnClickListener {

        override fun onClick(v: View) {
            // The navigator can return null; in that case the click does nothing instead of
            // starting an activity.
            val intent = realEstateNavigator.getIntentForSection(v.context, "pr")
            if (intent != null) {
                v.context.startActivity(intent)
            }
        }
    }

    class DismissPromoListener(
        private val feedModel: BasePromoFeedModel,
        private val onActionListener: OnActionListener
    ) :
        View.OnClickListener {

        override fun onClick(v: View) {
            // Hands the whole feed model to the action listener, which decides how the promo is
            // removed.
            onActionListener.onPromoDismiss(feedModel)
        }
    }

    class OpenListingListener(
        private val realEstateNavigator: RealEstateNavigator,
        private val listingId: String
    ) : View.OnClickListener {

        override fun onClick(v: View) {
            val intent = realEstateNavigator.getIntentForListingDetail(
                v.context,
                listingId,
                true
            )

            // A null intent from the navigator is ignored, so tapping a card then has no effect.
            if (intent != null) {
                v.context.startActivity(intent)
            }
        }
    }

    /**
     * Declared nullable and only used through safe calls, so a layout without this view skips the
     * container accessibility setup.
     */
    private val containerLayout: View? = itemView.findViewById<View>(R.id.container_layout)
    private val sponsorPresenter = RealEstateSponsorPresenter(
        itemView = itemView
    )
    private val listingCardsView = itemView.findViewById<ViewGroup>(R.id.galleryItems)
    private val promoDismissView = itemView.findViewById<View>(R.id.promoDismiss)
    private val callToActionView = itemView.findViewById<View>(R.id.callToAction)
    private val promoTitle = itemView.findViewById<TextView>(R.id.galleryViewTitle)

    // Keep track of listing imageviews so we can clear Glide when recycle is called.
    private val listingImages = ArrayList<ImageView>()

    /**
     * Bound to itemView so that requests started here can be cleared against the same manager in
     * onRecycle.
     */
    private val requestManager: GlideRequests = GlideApp.with(itemView)

    /**
     * Stays null until the first render, which is why setupForAccessibility reaches it only
     * through safe calls.
     */
    private var seeMoreItem: View? = null

    fun render(feedModel: BasePromoFeedModel, onActionListener: OnActionListener) {
        // Throws if the model carries no house promo; callers must only pass house promo models.
        val housePromo = feedModel.housePromo!!
        val context = housePromo.context
        val inflater = LayoutInflater.from(itemView.context)
        sponsorPresenter.render(feedModel, tracking, onActionListener)

        // Reset any state left over from a previous render.
        listingCardsView.removeAllViews()
        listingImages.clear()

        promoTitle.text = context.rePromoTitle

        // Also asserted non-null; an empty list leaves the strip holding only the see-more item.
        val neighborhoodListings = context.neighborhoodListings!!

        for (listing in neighborhoodListings) {
            // Use the inflated view to get a LayoutParams object, but don't set it as the root view
            val listingCard = inflater.inflate(
                R.layout.real_estate_listing_rollup_item, listingCardsView, false
            )
            // Each card gets its own listener holding that listing's id, so taps open the matching
            // detail screen.
            listingCard.setOnClickListener(OpenListingListener(realEstateNavigator, listing.id))
            roundCorners(listingCard)

            // Listing photo
            val photos = listing.photos
            if (photos.isNotEmpty()) {
                // Only the first photo is shown; listings without photos keep the layout's default
                // image.
                val url = Photo.getPhotoUrlStringWithSize(photos[0], 0, PHOTO_HEIGHT)

                val photoImageView = listingCard.findViewById<ImageView>(
                    R.id.listing_photo
                )
                requestManager
                    .load(url)
                    .into(photoImageView)?.let {
                        // Only cards that actually started a load are recorded, so onRecycle
                        // clears no image views it never loaded.
                        listingImages.add(photoImageView)
                    }
            }

            // Listing open house badge
            val openHouseBadge = listingCard
                .findViewById<TextView>(R.id.listing_open_house_badge)
            val dateString = CommonRealEstateUtils.getNextOpenHouseDateText(listing.openHouseDates)
            // Cards are inflated fresh on every render, but visibility is still set on both
            // branches; null or empty text hides the badge.
            if (!dateString.isNullOrEmpty()) {
                openHouseBadge.text = dateString
                openHouseBadge.visibility = View.VISIBLE
            } else {
                openHouseBadge.visibility = View.GONE
            }

            // Listing address
            listingCard
                .findViewById<TextView>(R.id.listing_address).text = listing.fullAddress

            // Listing price
            val listingPriceText = listingCard.findViewById<TextView>(
                R.id.listing_price
            )
            val listingPrice = listing.listingPrice
            listingPriceText.apply {
                if (listingPrice != null) {
                    // Truncates any fraction before formatting, so 349999.99 becomes 349999. In a
                    // US locale with zero minimum fraction digits, 350000 prints as $350,000
                    // rather than $350,000.00. A null price leaves the layout's default text.
                    val rawValue = listingPrice.toInt()
                    val currencyInstance = NumberFormat.getCurrencyInstance()
                    currencyInstance.minimumFractionDigits = 0
                    text = currencyInstance.format(rawValue)
                }
            }

            // Tracking props specific to this view
            val eventProps = mapOf(
                "content_id" to listing.id,
                "content_type" to "listing",
                "scope" to "real_estate"
            )
            // Fires once per listing on every render, so re-rendering the same model logs the
            // views again.
            tracking.trackView(StaticTrackingView.RE_PROMO_LISTING_CARD_VIEW, eventProps)

            listingCardsView.addView(listingCard)
        }

        // Passing the strip as root attaches the see-more item after all listing cards. This
        // overload returns the root, so seeMoreItem refers to the strip, and later lookups search
        // inside it.
        seeMoreItem = inflater.inflate(
            R.layout.real_estate_listing_see_more_item, listingCardsView
        )

        val sponsorshipPromo = sponsorPresenter.extractSponsorshipPromo(feedModel)

        // Only a generic promo can be dismissed; a sponsorship promo hides the dismiss button
        if (sponsorshipPromo != null) {
            // A sponsorship promo hides dismiss and attaches no listener.
            promoDismissView.visibility = View.GONE
        } else {
            promoDismissView.visibility = View.VISIBLE
            promoDismissView.setOnClickListener(
                DismissPromoListener(feedModel, onActionListener)
            )
        }

        val activateListener = ActivateListener(realEstateNavigator)
        callToActionView.setOnClickListener(activateListener)
        // The see-more button shares the call-to-action listener, so both open the same section.
        itemView.findViewById<View>(R.id.see_more_homes)
            .setOnClickListener(activateListener)
        // Runs last because it reads the title text set above and the see-more item inflated just
        // before.
        setupForAccessibility(activateListener, sponsorshipPromo)
    }

    fun onRecycle() {
        // Only image views recorded during the last render are cleared; the list is reset at the
        // start of each render.
        for (imageView in listingImages) {
            requestManager.clear(imageView)
        }
        sponsorPresenter.onRecycle()
    }

    /**
     * Only the visible shape changes: the card is clipped to the outline its background supplies.
     */
    private fun roundCorners(view: View) {
        // Clip the card to the outline of its background
        view.clipToOutline = true
    }

    /**
     * Set up accessibility for the clickable items.
     *
     * @param sponsorshipPromo if null, use the promo instead of the sponsorship.
     */
    private fun setupForAccessibility(
        activateListener: ActivateListener,
        sponsorshipPromo: HousePromoModel?
    ) {
        // When accessibility touch is off, nothing below runs and the container keeps its layout
        // defaults.
        if (AccessibilityUtils.isAccessibilityTouchEnabled(itemView.context)) {
            // Set the container layout has clickabble
            containerLayout?.apply {
                isClickable = true
                isFocusable = true
                // Makes the whole card a single focusable target that opens the same section as
                // the call-to-action.
                setOnClickListener(activateListener)
            }

            if (sponsorshipPromo == null) {
                // Set the accessibility message for the promo item
                val promoSubjectAndBody = containerLayout?.let {
                    // The let only guards against a missing container; the description is built
                    // from the title alone.
                    SubjectAndBody(promoTitle.text.toString())
                }

                containerLayout?.contentDescription = promoSubjectAndBody?.summarizeForAccessibility(itemView.resources)

            } else {
                // Get the recommended count number
                val context = sponsorshipPromo.context
                // A missing count is treated as 0, which later drops the recommendation text.
                val recommendedCount = context.recommendationCount ?: 0

                // Set the accessibility message for the sponsorship item
                containerLayout?.let {
                    // Builds "name, broker" from whichever parts are non-blank. For example, name
                    // X and broker Y give "X, Y", a blank name with broker Y gives ", Y", and both
                    // blank give an empty subject.
                    val listingInfo = StringBuilder().apply {
                        if (!context.name.isNullOrBlank()) {
                            append(context.name)
                        }
                        if (!context.brokerName.isNullOrBlank()) {
                            append(", ${context.brokerName}")
                        }
                    }.toString()

                    // A null here is passed through, so the summary omits recommendations when the
                    // count is 0.
                    val recommendedText =
                        if (recommendedCount > 0) {
                            itemView.resources.getString(
                                R.string.recommended_count, recommendedCount
                            )
                        } else {
                            null
                        }

                    it.contentDescription = summarizeForAccessibility(
                        itemView.resources,
                        subject = listingInfo,
                        body = promoTitle.text.toString(),
                        recommendations = recommendedText,
                        boundedTitle = true
                    )
                }
            }

            // Every lookup uses safe calls, so a missing see-more item leaves that card's
            // accessibility untouched.
            val seeMoreResearchCardContainer = seeMoreItem?.findViewById<View>(
                R.id.real_estate_listing_see_more_item_container
            )
            val seeMoreCardNameTextView = seeMoreResearchCardContainer
                ?.findViewById<TextView>(R.id.subject)
            val seeMoreCardConfirmTextView = seeMoreResearchCardContainer
                ?.findViewById<Button>(R.id.see_more_homes)

            // Set the see more card has clickabble
            seeMoreResearchCardContainer?.apply {
                // The subject and body come from the see-more card's own label and button text, so
                // the description matches what is displayed.
                val subjectAndBody = SubjectAndBody(
                    seeMoreCardNameTextView?.text.toString(),
                    seeMoreCardConfirmTextView?.text?.toString()
                )
                val descriptionText =
                    subjectAndBody.summarizeForAccessibility(itemView.resources)

                this.contentDescription = descriptionText
                // The whole see-more card becomes clickable with the same listener as its button.
                setOnClickListener(activateListener)
            }
        }
    }
}

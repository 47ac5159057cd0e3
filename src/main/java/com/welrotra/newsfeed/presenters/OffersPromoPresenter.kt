/*
 * Fills a recycled feed item with an offers promo: a title, subtitle and call-to-action from the
 * house promo context, one inflated card per offer, and a trailing see-more card. render can only
 * run after construction, because the init block injects the browser that both click listeners
 * need. The header call-to-action and the see-more button each get a PromoCtaListener that logs a
 * click and opens the offers web page, and the two differ only in their tracking source. The
 * dismiss button hands the feed model to the OnActionListener. When accessibility touch mode is
 * on, the header parts are hidden from accessibility and the see-more card gets one spoken
 * summary.
 */
package com.welrotra.newsfeed.presenters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.welrotra.adapter.OnActionListener
import com.welrotra.analytic.StaticTrackingAction
import com.welrotra.analytic.Tracking
import com.welrotra.analytic.TrackingAction
import com.welrotra.core.util.AccessibilityUtils
import com.welrotra.feed.R
import com.welrotra.feedmodel.BasePromoFeedModel
import com.welrotra.feedmodel.HousePromoContextModel
import com.welrotra.feedmodel.HousePromoModel
import com.welrotra.inject.FeedComponent
import com.welrotra.newsfeed.FeedRepository
import com.welrotra.newsfeed.SubjectAndBody
import com.welrotra.newsfeed.setupForAccessibility
import com.welrotra.newsfeed.summarizeForAccessibility
import com.welrotra.offers.analytic.OffersPostTrackingParameters
import com.welrotra.web.Browser
import com.welrotra.web.WebviewConfig
import com.uber.autodispose.ScopeProvider
import javax.inject.Inject

/**
 * Renders the offers promo rollup in the feed.
 */
class OffersPromoPresenter(
    private val itemView: View,
    private val tracking: Tracking,
    private val feedRepository: FeedRepository,
    private val scopeProvider: ScopeProvider
) {

    /**
     * Filled by the injector in init. render reads it to build both PromoCtaListeners, so a
     * presenter whose injection had not run would throw on its first render.
     */
    @Inject
    lateinit var browser: Browser

    /**
     * Nullable, so a layout without this id leaves it null. It is only passed to the accessibility
     * setup.
     */
    private val containerLayout: ViewGroup? =
        itemView.findViewById(R.id.container_layout)
    /**
     * The cast throws ClassCastException unless the gallery view is a ViewGroup. Cards are added
     * to it on every render.
     */
    private val offersView = itemView.findViewById<View>(R.id.galleryItems) as ViewGroup
    private val dismissView = itemView.findViewById<View>(R.id.promoDismiss)
    private val promoCallToAction = itemView.findViewById<View>(R.id.callToAction)
    private val promoSubTitle = itemView.findViewById<TextView>(R.id.offersRollUpSubTitle)
    private val galleryViewHeader = itemView.findViewById<View>(R.id.galleryViewHeader)
    private val recommendations = itemView.findViewById<Group>(R.id.headerRecommendations)
    private val promoTitle = itemView.findViewById<TextView>(R.id.galleryViewTitle)
    /**
     * Set by render to the see-more card it last inflated and read later by setupForAccessibility.
     * It is null until the first render.
     */
    private var offersRollupSeeMoreItem: View? = null

    init {
        FeedComponent.injector().inject(this)
    }

    fun render(feedModel: BasePromoFeedModel, housePromo: HousePromoModel, onActionListener: OnActionListener) {
        // Clears the cards from an earlier render, so rebinding the same view does not stack a
        // second set of offer and see-more cards.
        offersView.removeAllViews()
        val inflater = LayoutInflater.from(itemView.context)

        // These visibilities are set on every render instead of being left to the layout, so each
        // bind starts from the same state.
        galleryViewHeader.visibility = View.GONE
        recommendations.visibility = View.GONE
        promoSubTitle.visibility = View.VISIBLE

        val housePromoContext: HousePromoContextModel = housePromo.context

        promoTitle.setText(R.string.offers)
        promoSubTitle.text = housePromoContext.promoTitle

        itemView.findViewById<TextView>(R.id.callToAction)
            .text = housePromoContext.promoCtaText

        val dismissPromoListener = DismissPromoListener(feedModel, onActionListener)
        dismissView.setOnClickListener(dismissPromoListener)

        // The header call-to-action tracks with source ROLLUP, while the see-more listener below
        // uses OFFERS_PROMO, so the two clicks can be told apart.
        promoCallToAction.setOnClickListener(
            PromoCtaListener(
                feedModel,
                itemView.context,
                OffersPostTrackingParameters.ROLLUP,
                tracking,
                browser
            )
        )

        // offers must be non-null or the !! throws, and an empty list yields only the see-more
        // card. Each card gets its own OfferCardPresenter, keyed by the feed model's housePromo
        // id, not by the id of the housePromo argument.
        housePromoContext.offers!!.forEach {
            val card = inflater.inflate(R.layout.offers_rollup_item, offersView, false)

            OfferCardPresenter(
                tracking,
                feedRepository,
                scopeProvider,
                feedModel.housePromo!!.id,
                OffersPostTrackingParameters.OFFERS_PROMO
            ).render(it, card)

            offersView.addView(card)
        }

        // "see more"
        offersRollupSeeMoreItem =
            inflater.inflate(R.layout.offers_rollup_see_more_item, offersView, false)
                .also { offersView.addView(it) }

        val seeMoreClickListener = PromoCtaListener(
            feedModel,
            itemView.context,
            OffersPostTrackingParameters.OFFERS_PROMO,
            tracking,
            browser
        )
        // This lookup through itemView finds the button only because the see-more card was added
        // to offersView just above. Run any earlier, it would return null and the call would
        // throw.
        itemView.findViewById<View>(R.id.offersSeeMoreButton).setOnClickListener(seeMoreClickListener)

        // Runs last, so that promoTitle and promoSubTitle already hold this render's text when the
        // summary is built.
        setupForAccessibility(seeMoreClickListener)
    }

    private fun setupForAccessibility(seeMoreClickListener: View.OnClickListener) {
        // Nothing here changes unless accessibility touch mode is on. Otherwise the header views
        // keep their default accessibility settings.
        if (AccessibilityUtils.isAccessibilityTouchEnabled(itemView.context)) {
            itemView.setupForAccessibility(
                SubjectAndBody(promoTitle.text.toString(), promoSubTitle.text.toString()),
                false,
                containerLayout,
                galleryViewHeader
            ) {
                // In the block passed to setupForAccessibility, the title, subtitle, dismiss and
                // call-to-action views are marked not important for accessibility, so they are not
                // announced one by one.
                promoTitle.setImportantForAccessibility(
                    View.IMPORTANT_FOR_ACCESSIBILITY_NO
                )
                promoSubTitle.setImportantForAccessibility(
                    View.IMPORTANT_FOR_ACCESSIBILITY_NO
                )
                dismissView.setImportantForAccessibility(
                    View.IMPORTANT_FOR_ACCESSIBILITY_NO
                )
                promoCallToAction.setImportantForAccessibility(
                    View.IMPORTANT_FOR_ACCESSIBILITY_NO
                )
            }

            val offerRollupItem = offersRollupSeeMoreItem?.findViewById<View>(R.id.offerRollupItem)
            val seeMoreText = offersRollupSeeMoreItem?.findViewById<TextView>(R.id.offersSeeMoreText)
            val seeMoreButton = offersRollupSeeMoreItem?.findViewById<TextView>(R.id.offersSeeMoreButton)

            // Joins the see-more text and the button label into a single content description on
            // the card's inner item.
            offerRollupItem?.contentDescription = SubjectAndBody(
                seeMoreText?.text.toString(),
                seeMoreButton?.text?.toString()
            ).summarizeForAccessibility(itemView.resources)

            // The whole see-more card also opens the offers page, using the same listener as its
            // button.
            offersRollupSeeMoreItem?.setOnClickListener(seeMoreClickListener)
        }
    }

    /**
     * Used for both the header call-to-action and the see-more button. initSource is the only
     * value that differs between the two.
     */
    class PromoCtaListener(
        private val feedModel: BasePromoFeedModel,
        private val context: Context,
        private val initSource: String,
        private val tracking: Tracking?,
        private val browser: Browser
    ) : View.OnClickListener {

        override fun onClick(v: View) {
            // Tracking comes before navigation. A null tracking skips only the event, and the
            // offers page still opens.
            trackClick(feedModel, StaticTrackingAction.OFFERS_PROMO_ENDCARD_CLICK, initSource, tracking)

            // Builds a web config for the /offers/ path, titled with the offers string, and sets
            // activityNewTaskFlag before handing it to the browser.
            val config = WebviewConfig.withPathSegment(
                "/offers/",
                R.string.offers,
                false
            ).apply { activityNewTaskFlag = true }

            browser.openInternalLink(config)
        }

        /**
         * Takes its inputs as arguments instead of reading the fields, so a caller can log another
         * action or source. For example, source ROLLUP on feed model f1 with promo p1 sends
         * promo_id p1, scope offers, content_id f1, source ROLLUP and content_type OFFER.
         */
        fun trackClick(
            feedModel: BasePromoFeedModel,
            trackingAction: TrackingAction,
            initSource: String,
            tracking: Tracking?
        ) {
            // Returns without logging when no Tracking was supplied.
            tracking ?: return

            // feedModel.housePromo must be non-null here, or the !! throws.
            val parameters = hashMapOf(
                "promo_id" to feedModel.housePromo!!.id,
                "scope" to "offers",
                "content_id" to feedModel.id,
                "source" to initSource,
                "content_type" to OffersPostTrackingParameters.OFFER
            )

            tracking.trackClick(trackingAction, parameters)
        }
    }

    /**
     * Does no tracking or view work itself. It only forwards the feed model to onPromoDismiss.
     */
    class DismissPromoListener(
        private val feedModel: BasePromoFeedModel,
        private val onActionListener: OnActionListener
    ) : View.OnClickListener {

        override fun onClick(v: View) {
            onActionListener.onPromoDismiss(feedModel)
        }
    }
}

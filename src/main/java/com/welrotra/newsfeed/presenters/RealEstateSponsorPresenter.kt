/*
 * Binds a real estate promo's sponsor header inside a feed item view and logs an impression for
 * it. The constructor looks up the child views once. render first picks the promo: lead-gen items
 * take it directly, and other items get it only when its context carries sponsorship info. It then
 * fills the name, subtitle, recommendation group, avatar and nearby neighborhoods, and wires the
 * click and dismiss listeners. Visibility is set explicitly on each path, so a recycled view keeps
 * nothing from its previous item. onRecycle clears the avatar's Glide load.
 */
package com.welrotra.newsfeed.presenters

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group

import com.welrotra.adapter.OnActionListener
import com.welrotra.analytic.StaticTrackingView
import com.welrotra.analytic.Tracking
import com.welrotra.core.view.image.GlideApp
import com.welrotra.core.view.image.GlideRequests
import com.welrotra.feed.R
import com.welrotra.feedmodel.BasePromoFeedModel
import com.welrotra.feedmodel.HousePromoModel
import com.welrotra.feedmodel.containsSponsorshipInfo
import com.welrotra.recommendations.activity.BusinessPageWebviewLauncher

/**
 * Renders the sponsor header of a real estate promo in the feed: the sponsor's name, broker,
 * recommendation count, photo and nearby neighborhoods.
 */
class RealEstateSponsorPresenter(itemView: View) {
    private val galleryViewHeader: View = itemView.findViewById<ConstraintLayout>(R.id.galleryViewHeader)
    private val sponsorName: TextView = itemView.findViewById(R.id.headerUserName)
    private val headerSubtitle: TextView = itemView.findViewById(R.id.headerSubtitle)
    private val headerRecommendations: View = itemView.findViewById<Group>(R.id.headerRecommendations)
    private val recommendationCount: TextView =
        itemView.findViewById(R.id.headerUserRecommendationCount)
    private val nearbyHoodsView: TextView = itemView.findViewById(R.id.nearbyHoods)
    private val nearbyHoodsIcon: ImageView = itemView.findViewById(R.id.nearbyHoodsIcon)
    private val photoView: ImageView = itemView.findViewById(R.id.userPhoto)
    private val dismissView: View = itemView.findViewById<ImageView>(R.id.promoAndTopHatDismiss)

    private val context: Context = itemView.context

    /**
     * Glide requests are tied to the item view's context, and the same manager both loads and
     * clears the avatar in render and onRecycle.
     */
    private val requestManager: GlideRequests = GlideApp.with(context)
    /**
     * Replaced on every render that finds a promo, so the header always opens the page of the most
     * recently bound agent.
     */
    private lateinit var sponsorClickListener: SponsorClickListener

    fun render(
        feedModel: BasePromoFeedModel,
        tracking: Tracking,
        onActionListener: OnActionListener,
        isLeadGen: Boolean = false,
    ) {
        // Lead-gen items use the promo as is; other items go through extractSponsorshipPromo,
        // which yields null unless the promo context reports sponsorship info.
        val housePromo: HousePromoModel? = if (isLeadGen) {
            feedModel.housePromo
        } else {
            extractSponsorshipPromo(feedModel)
        }

        // No promo: hide the header, recommendation group and nearby-hoods views and skip
        // tracking.
        if (housePromo == null) {
            galleryViewHeader.visibility = View.GONE
            headerRecommendations.visibility = View.GONE
            nearbyHoodsView.visibility = View.GONE
            nearbyHoodsIcon.visibility = View.GONE
            return
        } else {
            galleryViewHeader.visibility = View.VISIBLE
        }

        housePromo.context.apply {
            // agentPageId is asserted non-null, so a promo without it throws here rather than
            // rendering a header that cannot open a page.
            sponsorClickListener = SponsorClickListener(agentPageId!!)
            galleryViewHeader.setOnClickListener(sponsorClickListener)

            // Dismiss hands back the whole feed model, not just the promo.
            dismissView.setOnClickListener { onActionListener.onPromoDismiss(feedModel) }

            sponsorName.text = name

            val brokerName = brokerName
            var subtitle = context.getString(R.string.neighborhood_sponsor)
            if (!brokerName.isNullOrEmpty()) {
                // Long broker names are cut to their first 29 characters and joined to the label
                // with an ellipsis. For example, a 35-character name becomes 29 characters, then
                // "... " and the sponsor label, while a 12-character name becomes "name, label".
                subtitle = if (brokerName.length > 30) {
                    brokerName.substring(0, 29) + "... $subtitle"
                } else {
                    "$brokerName, $subtitle"
                }
            }

            headerSubtitle.text = subtitle

            // A missing count is treated as zero, and a zero or negative count hides the whole
            // recommendation group.
            val count = recommendationCount ?: 0
            if (count <= 0) {
                headerRecommendations.visibility = View.GONE
            } else {
                headerRecommendations.visibility = View.VISIBLE
                // The qualified receiver is needed because inside apply the bare name resolves to
                // the promo context's own recommendationCount, not the TextView.
                this@RealEstateSponsorPresenter.recommendationCount.text = count.toString()
            }

            val avatarUrl = avatarPhoto

            photoView.visibility = View.VISIBLE
            // Clearing on an empty URL removes any avatar a recycled view still shows from its
            // previous item.
            if (avatarUrl.isNullOrEmpty()) {
                requestManager.clear(photoView)
            } else {
                requestManager.load(avatarUrl).into(photoView)
            }

            val topThreeNearbyHoods = topThreeNearbyHoods
            // Both views are hidden first because renderNearbyHoods only ever turns them on, never
            // off.
            nearbyHoodsView.visibility = View.GONE
            nearbyHoodsIcon.visibility = View.GONE
            if (!topThreeNearbyHoods.isNullOrEmpty()) {
                // The count passed on is how many neighborhoods go unnamed: with nearbyHoodsCount
                // 7 and three names, 4 remain. The total is asserted non-null whenever names
                // exist.
                val nearbyHoodsCount = nearbyHoodsCount!! - topThreeNearbyHoods.size
                renderNearbyHoods(
                    nearbyHoods = topThreeNearbyHoods.toMutableList(),
                    nearbyHoodsCount = nearbyHoodsCount
                )
            }
        }

        // Only reached when a promo was found, so a hidden header logs no impression.
        trackRePromoSponsoredAgentFeed(housePromo, tracking)
    }

    /**
     * Drops names from the end of the list, adding each one to the unnamed count, until the text
     * fits within NEARBY_HOODS_VIEW_CHARACTER_COUNT characters; the list passed in is mutated. For
     * example, three names rendering as 72 characters lose the third, and the count grows by one.
     * The loop always ends, because an empty list yields empty text.
     */
    fun renderNearbyHoods(nearbyHoods: MutableList<String>, nearbyHoodsCount: Int) {
        var neighborhoodText = getNearbyHoodsText(nearbyHoods, nearbyHoodsCount)
        var count = nearbyHoodsCount

        while (neighborhoodText.length > NEARBY_HOODS_VIEW_CHARACTER_COUNT.toLong()) {
            nearbyHoods.removeAt(nearbyHoods.lastIndex)

            // Update the count and text to represent the removed item and the updated view
            count++
            neighborhoodText = getNearbyHoodsText(nearbyHoods, count)
        }

        // Blank text, such as when every name was dropped, leaves both views as the caller set
        // them.
        if (neighborhoodText.isNotBlank()) {
            nearbyHoodsView.text = neighborhoodText
            nearbyHoodsView.visibility = View.VISIBLE
            nearbyHoodsIcon.visibility = View.VISIBLE
        }
    }

    /**
     * With names and a positive count, the comma-joined names and the count fill the
     * re_nearby_hoods format. Otherwise only the comma-joined names are returned, which is empty
     * for an empty list.
     */
    private fun getNearbyHoodsText(nearbyHoods: List<String>, nearbyHoodsCount: Int): String {
        return if (nearbyHoods.isNotEmpty() && nearbyHoodsCount > 0) {
            val stringFormat = context.getString(R.string.re_nearby_hoods)
            String.format(stringFormat, nearbyHoods.joinToString(), nearbyHoodsCount)
        } else {
            nearbyHoods.joinToString()
        }
    }

    fun onRecycle() {
        requestManager.clear(photoView)
    }

    /**
     * Logs the sponsored-agent view with the page, promo, campaign and impression ticket ids;
     * agentPageId is asserted non-null, as in render.
     */
    private fun trackRePromoSponsoredAgentFeed(housePromo: HousePromoModel, tracking: Tracking) {
        housePromo.context.apply {
            val params = mapOf(
                "page_id" to agentPageId!!,
                "promo_id" to housePromo.id,
                "campaign_id" to housePromo.campaignId,
                "impression_ticket" to housePromo.impressionTicket,
            )

            tracking.trackView(StaticTrackingView.RE_PROMO_SPONSORED_AGENT_FEED, params)
        }
    }

    /**
     * Safely extracts the sponsored agent promo from a feed model
     */
    fun extractSponsorshipPromo(feedModel: BasePromoFeedModel): HousePromoModel? =
        feedModel.housePromo
            ?.context
            ?.containsSponsorshipInfo()
            ?.takeIf { containsInfo -> containsInfo }
            ?.let { feedModel.housePromo }

    /**
     * Keeps the agent page id captured at render and opens it through BusinessPageWebviewLauncher,
     * using the clicked view's context.
     */
    private class SponsorClickListener(private val agentPageId: String) : View.OnClickListener {
        override fun onClick(v: View) {
            val context = v.context
            BusinessPageWebviewLauncher.startWith(context, agentPageId)
        }
    }

    companion object {
        /**
         * Upper bound on the length of the nearby neighborhoods text; renderNearbyHoods drops
         * names until the text fits.
         */
        private const val NEARBY_HOODS_VIEW_CHARACTER_COUNT = 60
    }
}

package com.welrotra.newsfeed.viewHolders

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.welrotra.adapter.OnActionListener
import com.welrotra.ads.util.AdSessionUtil
import com.welrotra.analytic.FeedTracking
import com.welrotra.analytic.Tracking
import com.welrotra.base.Clock
import com.welrotra.config.AppConfigurationStore
import com.welrotra.feed.databinding.GamAdStoryLayoutBinding
import com.welrotra.feedmodel.BasePromoFeedModel
import com.welrotra.feedmodel.FeedContentId
import com.welrotra.newsfeed.NewsFeedAdapterCallback
import com.welrotra.timber.NDTimber
import com.welrotra.timber.getLogger
import io.reactivex.disposables.Disposable

/**
 * A Google ad in the feed: the sponsor, title, text and call to action of its native ad, and the
 * reaction bar when the ad is a social ad. A tap on the card or its button opens the ad's link.
 * The cost-per-view fields are kept for the video callbacks of the ad.
 */
class GAMAdStoryViewHolder(
    itemView: View,
    val userId: Long?,
    fragmentManager: FragmentManager,
    tracking: Tracking,
    private val feedTracking: FeedTracking,
    private val callback: NewsFeedAdapterCallback,
    onActionListener: OnActionListener,
    private val appConfigStore: AppConfigurationStore,
    val adSessionUtil: AdSessionUtil,
    val adTrackingContext: String = "news_feed",
    feedContentId: FeedContentId,
) : AbstractStoryViewHolder<BasePromoFeedModel>(
    itemView = itemView,
    fragmentManager = fragmentManager,
    tracking = tracking,
    feedTracking = feedTracking,
    onActionListener = onActionListener,
    feedContentId = feedContentId,
) {
    private val binding = GamAdStoryLayoutBinding.bind(itemView)

    /** The native ad view at the root of the card. */
    val adView: ViewGroup = itemView as ViewGroup
    val clock = Clock()
    val logger: NDTimber.Tree = getLogger()

    /** Pending cost-per-view timer of a playing video ad; disposed when the video pauses. */
    var cpvDisposable: Disposable? = null
    var trackingLastStartCPVTime: Long = 0L
    var totalTimeViewed: Long = 0L
    val costPerViewMinimumTime: Int = COST_PER_VIEW_MINIMUM_TIME_MS

    /** Time played since the video last started. */
    val trackingDuration: Long
        get() = clock.currentTimeMillis() - trackingLastStartCPVTime

    override fun bindData(dataItem: BasePromoFeedModel, position: Int) {
        val ad = dataItem.adContext?.nativeAd
        binding.adSponsor.text = ad?.sponsorName
        binding.adTitle.text = ad?.adTitle
        binding.adDescription.text = ad?.adBody
        binding.ctaButton.text = ad?.adCTA
        binding.ctaButton.visibility = if (ad?.adCTA.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.ctaButton.setOnClickListener { performClick(dataItem, "cta") }
        binding.outermostCard.setOnClickListener { performClick(dataItem, "card") }
        if (dataItem.isSocialAd()) {
            binding.richReactionsActionBar.visibility = View.VISIBLE
            renderActionBar(dataItem)
        } else {
            binding.richReactionsActionBar.visibility = View.GONE
        }
    }

    /**
     * Tracks the click with where it came from and opens the ad's link, if it has one.
     */
    fun performClick(feedModel: BasePromoFeedModel, source: String) {
        feedTracking.trackFeedItemAction(feedModel.id, "click", mapOf("source" to source))
        val url = feedModel.adContext?.nativeAd?.adClickContentURL ?: return
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    override fun onRecycle() {
        cpvDisposable?.dispose()
        cpvDisposable = null
        totalTimeViewed = 0L
    }

    companion object {
        private const val COST_PER_VIEW_MINIMUM_TIME_MS = 2000
    }
}

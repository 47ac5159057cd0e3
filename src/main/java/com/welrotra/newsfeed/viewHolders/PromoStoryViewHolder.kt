/*
 * Binds a house promo card in the news feed. bindData records the feed item id, passes the model's
 * housePromo to initializePromo and wires the dismiss button. configure fills the title, body,
 * image and call-to-action, sets click listeners and sets accessibility. A click sends tracking
 * events and then opens an intent built from the destination URL or else from the tap target. The
 * lateinit promo and feedModelId fields are set on every bind and read later by the click
 * handlers.
 */
package com.welrotra.newsfeed.viewHolders

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.welrotra.adapter.FeedRecyclerAdapter
import com.welrotra.adapter.OnActionListener
import com.welrotra.analytic.FeedTracking
import com.welrotra.analytic.Tracking
import com.welrotra.api.common.logger
import com.welrotra.config.AppConfigurationStore
import com.welrotra.deeplink.DeepLinkPath
import com.welrotra.deeplink.UrlRouter
import com.welrotra.feed.R
import com.welrotra.feedmodel.BasePromoFeedModel
import com.welrotra.feedmodel.FeedContentId
import com.welrotra.feedmodel.HousePromoModel
import com.welrotra.model.Photo
import com.welrotra.navigation.DeeplinkNavigator
import com.welrotra.newsfeed.SubjectAndBody
import com.welrotra.newsfeed.feedmodel.buildIntent
import com.welrotra.newsfeed.setMarginsAndElevation
import com.welrotra.newsfeed.setupForAccessibility
import com.welrotra.promos.repository.PromoRepository
import com.welrotra.tracking.PromoTracker
import com.welrotra.util.MediaUtil

internal class PromoStoryViewHolder(
  itemView: View,
  fragmentManager: FragmentManager,
  onActionListener: OnActionListener,
  tracking: Tracking,
  feedTracking: FeedTracking,
  adapter: FeedRecyclerAdapter?,
  ctaClickListener: View.OnClickListener?,
  urlRouter: UrlRouter,
  promoRepository: PromoRepository,
  deeplinkNavigator: DeeplinkNavigator,
  appConfigStore: AppConfigurationStore,
  feedContentId: FeedContentId
) : AbstractStoryViewHolder<BasePromoFeedModel>(
  itemView = itemView,
  fragmentManager = fragmentManager,
  tracking = tracking,
  feedTracking = feedTracking,
  onActionListener = onActionListener,
  false,
  feedContentId = feedContentId,
) {
  /**
   * Child views are looked up once per holder and reused across every bind.
   */
  private val promoSubject: TextView = itemView.findViewById(R.id.promoTitle)
  private val promoBody: TextView = itemView.findViewById(R.id.promoBody)
  private val promoImage: ImageView = itemView.findViewById(R.id.promoImage)
  private val promoButton: TextView = itemView.findViewById(R.id.promoCta)
  private val promoDismiss: ImageView = itemView.findViewById(R.id.promoDismiss)
  private val containerLayout = itemView.findViewById<ViewGroup>(R.id.container_layout)
  private val feedTracking: FeedTracking = feedTracking
  private val adapter: FeedRecyclerAdapter? = adapter
  private val ctaClickListener: View.OnClickListener? = ctaClickListener
  private val urlRouter: UrlRouter = urlRouter
  private val promoRepository: PromoRepository = promoRepository
  private val deeplinkNavigator: DeeplinkNavigator = deeplinkNavigator
  /**
   * Set by initializePromo; reading it before the first bind throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var promo: HousePromoModel
  /**
   * Set at the start of each bindData and sent as the feed item id in both click and dismiss
   * tracking.
   */
  private lateinit var feedModelId: String

  init {
    itemView.setMarginsAndElevation()
  }

  override fun bindData(dataItem: BasePromoFeedModel, position: Int) {
    feedModelId = dataItem.id
    // The !! throws NullPointerException if a model without a housePromo is bound to this holder.
    val promo = dataItem.housePromo!!
    val promoId = promo.id
    initializePromo(promo)
    // The listener captures this bind's dataItem and promo. It removes the row when an adapter was
    // supplied, sends dismiss tracking and blacklists the promo id in the repository.
    setOnDismissListener(object : View.OnClickListener {
      override fun onClick(view: View?) {
        adapter?.removeFeedModel(dataItem.id)
        PromoTracker().trackPromoDismiss(
          promo.id,
          promo.campaignId,
          promo.impressionTicket,
          "android_main_feed"
        )
        feedTracking.trackFeedItemAction(
          feedModelId = feedModelId,
          action = "promo_dismiss"
        )
        promoRepository.blacklistPromo(promoId)
      }
    })
  }

  /**
   * promo must be stored before configure runs, because configure and its helpers read only the
   * field.
   */
  fun initializePromo(promo: HousePromoModel) {
    this.promo = promo
    configure()
  }

  /**
   * The image is hidden when the path is null or empty. Otherwise it is made visible again, since
   * a recycled row may have been hidden by an earlier bind.
   */
  private fun addPhoto() {
    val imagePath = promo.context.imagePath

    if (imagePath.isNullOrEmpty()) {
      promoImage.visibility = View.GONE
      return
    } else {
      promoImage.visibility = View.VISIBLE
    }

    val uri = Uri.parse(Photo.getPhotoFromURL(imagePath).url)
    MediaUtil.setPhoto(uri, promoImage)
  }

  /**
   * Both click events are sent before any navigation is tried, so a click is counted even when no
   * intent is built or no activity handles it.
   */
  private fun startPromoActivity() {
    val promoTracker = PromoTracker()
    val promoId = promo.id
    val campaignId = promo.campaignId

    promoTracker.trackPromoClick(
      promoId,
      campaignId,
      promo.impressionTicket,
      "android_main_feed"
    )
    feedTracking.trackFeedItemAction(
      feedModelId = feedModelId,
      action = "promo_click"
    )

    val context = context
    // A null intent launches nothing and logs nothing. The error log runs only when startActivity
    // throws ActivityNotFoundException.
    buildIntent(context)?.let {
      try {
        context.startActivity(it)
      } catch (e: ActivityNotFoundException) {
        logger.e(
          "startPromoActivity null intent", mapOf(
            "ads.promo_id" to promo.id,
            "ads.campaign_id" to promo.campaignId,
            "ads.context.destination_url" to (promo.context.destinationUrl ?: ""),
            "error" to e
          )
        )
      }
    }
  }

  /**
   * A non-empty destination URL wins if it matches a DeepLinkPath or the UrlRouter can route it.
   * Otherwise the tap target builds the intent, and the result is null when there is no tap
   * target. For example, an empty URL with a tap target goes straight to the tap target.
   */
  private fun buildIntent(context: Context): Intent? {
    val destinationUrl = promo.context.destinationUrl
    if (!destinationUrl.isNullOrEmpty()) {
      val uri = Uri.parse(destinationUrl)
      if (DeepLinkPath.fromUri(uri) != null || urlRouter.canRoute(
          context,
          uri,
          null
        )
      ) {
        return deeplinkNavigator.createDeepLinkIntentWithUri(context, uri)
      }
    }

    val tapTarget = promo.context.tapTarget
    return tapTarget?.buildIntent(context, promo)
  }

  /**
   * A non-null ctaClickListener from the constructor replaces the default for both the whole row
   * and the button, so startPromoActivity and its tracking do not run then.
   */
  private fun setButtonClickListeners() {
    val onPromoClick = ctaClickListener ?: View.OnClickListener {
      startPromoActivity()
    }
    itemView.setOnClickListener(onPromoClick)
    promoButton.setOnClickListener(onPromoClick)
  }

  private fun configure() {
    // This is a var because the button text is appended for the accessibility description.
    // promoBody keeps the plain body, since it is set first.
    var content = promo.context.body
    val header = promo.context.subject

    addPhoto()

    promoSubject.text = header
    promoBody.text = content
    val buttonText = promo.context.buttonText
    // The button is made visible again explicitly because a recycled row may have hidden it.
    if (buttonText.isNullOrEmpty()) {
      promoButton.visibility = View.GONE
    } else {
      promoButton.visibility = View.VISIBLE
      promoButton.text = buttonText
      // For example, body "Save now" with button "Open" gives "Save now Open" as the spoken body.
      content = "$content $buttonText"
    }
    setButtonClickListeners()
    itemView.setupForAccessibility(
      promo,
      isForDetail,
      containerLayout,
      null,
      SubjectAndBody(header, content)
    ) {
      // In detail mode each child view is individually reachable by accessibility services;
      // otherwise all four are marked not important, so they are not announced one by one.
      if (isForDetail) {
        promoDismiss.importantForAccessibility =
          View.IMPORTANT_FOR_ACCESSIBILITY_YES
        promoSubject.importantForAccessibility =
          View.IMPORTANT_FOR_ACCESSIBILITY_YES
        promoBody.importantForAccessibility =
          View.IMPORTANT_FOR_ACCESSIBILITY_YES
        promoButton.importantForAccessibility =
          View.IMPORTANT_FOR_ACCESSIBILITY_YES
      } else {
        promoDismiss.importantForAccessibility =
          View.IMPORTANT_FOR_ACCESSIBILITY_NO
        promoSubject.importantForAccessibility =
          View.IMPORTANT_FOR_ACCESSIBILITY_NO
        promoBody.importantForAccessibility =
          View.IMPORTANT_FOR_ACCESSIBILITY_NO
        promoButton.importantForAccessibility =
          View.IMPORTANT_FOR_ACCESSIBILITY_NO
      }
    }
  }

  /**
   * Public; each call replaces the dismiss button's earlier listener.
   */
  fun setOnDismissListener(listener: View.OnClickListener?) {
    promoDismiss.setOnClickListener(listener)
  }
}

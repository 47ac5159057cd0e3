/*
 * Fills a house-promo feed card that shows how home values changed in the user's neighborhood, and
 * wires its taps. render is the entry point. It hands the sponsor header to
 * RealEstateSponsorPresenter, then styles the title, subtitle, image and call-to-action button
 * from the price-index change via setHomeDashboardUI, and records a view event. Last, it builds
 * the card's accessibility description from the text already set on the views, so that styling
 * must run before that step. The button's original text colors and background are captured once at
 * construction, so a rising value can restore them on a card last styled for a drop or no change.
 */
package com.welrotra.newsfeed.presenters

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils

import com.welrotra.adapter.OnActionListener
import com.welrotra.analytic.StaticTrackingView
import com.welrotra.analytic.Tracking
import com.welrotra.core.util.AccessibilityUtils
import com.welrotra.feed.R
import com.welrotra.feedmodel.BasePromoFeedModel
import com.welrotra.feedmodel.HousePromoModel
import com.welrotra.navigation.RealEstateNavigator
import com.welrotra.newsfeed.summarizeForAccessibility

import java.util.Calendar
import java.util.Locale

class HomeDashboardPromoPresenter(
    private val itemView: View,
    private val tracking: Tracking,
    private val realEstateNavigator: RealEstateNavigator
) {
    private val containerLayout: View = itemView.findViewById<ConstraintLayout>(R.id.container_layout)
    private val sponsorName: TextView = itemView.findViewById(R.id.headerUserName)
    private val headerSubtitle: TextView = itemView.findViewById(R.id.headerSubtitle)
    private val hodTitle: TextView = itemView.findViewById(R.id.title)
    private val hodSubtitle: TextView = itemView.findViewById(R.id.subtitle)
    private val hodCtaButton: Button = itemView.findViewById<com.welrotra.blocks.buttons.Button>(R.id.cta_button)
    /**
     * Captured before any render changes the button; the rising-value branch reapplies these to
     * undo colors set by an earlier render of the same views.
     */
    private val defaultCtaTextColors = hodCtaButton.textColors
    private val defaultCtaBackground = hodCtaButton.background
    private val hodImage: ImageView = itemView.findViewById(R.id.image)
    private val dismissView: View = itemView.findViewById<ImageView>(R.id.promoDismiss)
    private val sponsorPresenter = RealEstateSponsorPresenter(itemView)

    fun render(
        feedModel: BasePromoFeedModel,
        onActionListener: OnActionListener
    ) {
        // The house promo and its context's userNeighborhood are both required; a null in either
        // throws NullPointerException before anything is drawn.
        val promo = feedModel.housePromo!!
        sponsorPresenter.render(feedModel, tracking, onActionListener)

        val context = promo.context
        val ctx = itemView.context
        setHomeDashboardUI(context.hpiChange, context.userNeighborhood!!, ctx)
        // One listener instance serves the button and, when touch exploration is on, the whole
        // card, so both open the same dashboard.
        val listener = PromoCtaListener(realEstateNavigator)
        hodCtaButton.setOnClickListener(listener)
        dismissView.setOnClickListener { onActionListener.onPromoDismiss(feedModel) }

        // A view event is sent on every render call, not once per promo.
        trackHodPromo(tracking, promo)
        val sponsorshipPromo = sponsorPresenter.extractSponsorshipPromo(feedModel)
        // Without a sponsorship promo the card can be dismissed and is announced as the title plus
        // the button label; with one, dismissal is hidden and the sponsor name and header subtitle
        // lead the announcement.
        if (sponsorshipPromo == null) {
            dismissView.visibility = View.VISIBLE
            containerLayout.contentDescription =
                summarizeForAccessibility(
                    containerLayout.resources,
                    body = hodTitle.text.toString(),
                    detail = hodCtaButton.text.toString()
                )
        } else {
            dismissView.visibility = View.GONE
            // A missing count is treated as zero, and zero leaves out the detail: null gives no
            // recommended-count text, while 3 gives the recommended_count string formatted with 3.
            val count = sponsorshipPromo.context.recommendationCount ?: 0
            containerLayout.contentDescription =
                summarizeForAccessibility(
                    containerLayout.resources,
                    author = sponsorName.text.toString() + " " + headerSubtitle.text,
                    body = hodTitle.text.toString(),
                    detail = if (count > 0) {
                        containerLayout.resources.getString(
                            R.string.recommended_count,
                            count
                        )
                    } else {
                        null
                    }
                )
        }

        // With touch exploration on, the whole card gets the CTA listener, so tapping the
        // announced card acts like tapping the button.
        if (AccessibilityUtils.isAccessibilityTouchEnabled(ctx)) {
            containerLayout.setOnClickListener(listener)
        }
    }

    private fun setHomeDashboardUI(
        hpi: Float?,
        userHood: String,
        context: Context
    ) {
        // Steps back one month from now; run in January, add wraps to December of the previous
        // year. getDisplayName gives that month's long name in the default locale, which each
        // title receives after the neighborhood.
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.MONTH, -1)
        val month = calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault())

        hodImage.contentDescription = context.getString(R.string.houses_illustration)
        hodCtaButton.text = context.getString(R.string.re_hod_promo_view)
        // A non-null change re-shows a title that an earlier null render hid; a null change hides
        // it and leaves the button, image and subtitle as last set.
        if (hpi != null) hodTitle.visibility = View.VISIBLE

        when {
            hpi == null -> hodTitle.visibility = View.GONE
            // Each branch formats the title with the neighborhood and month and picks the matching
            // image, button style and subtitle; rising and falling values share the change
            // subtitle.
            hpi > 0.0f -> {
                hodTitle.text = String.format(
                    context.getString(R.string.re_hod_promo_title_home_value_up),
                    userHood,
                    month
                )
                hodCtaButton.setTextColor(defaultCtaTextColors)
                hodCtaButton.background = defaultCtaBackground
                hodImage.setImageResource(R.drawable.home_value_up)
                hodSubtitle.text = containerLayout.resources.getString(R.string.re_hod_promo_subtitle_change)
            }
            hpi < 0.0f -> {
                hodTitle.text = String.format(
                    context.getString(R.string.re_hod_promo_title_home_value_down),
                    userHood,
                    month
                )
                hodCtaButton.setTextColor(ContextCompat.getColor(context, R.color.blocks_accent_purple))
                hodCtaButton.background = ContextCompat.getDrawable(
                    context,
                    R.drawable.home_value_down_selector
                )
                hodImage.setImageResource(R.drawable.home_value_down)
                hodSubtitle.text = containerLayout.resources.getString(R.string.re_hod_promo_subtitle_change)
            }
            hpi == 0.0f -> {
                hodTitle.text = String.format(
                    context.getString(R.string.re_hod_promo_title_home_value_same),
                    userHood,
                    month
                )
                // The blue accent keeps its RGB, but its alpha is replaced by the value parsed
                // from the hex string.
                hodCtaButton.setTextColor(
                    ColorUtils.setAlphaComponent(
                        ContextCompat.getColor(context, R.color.blocks_accent_blue),
                        "BF".toInt(16)
                    )
                )
                hodCtaButton.background = ContextCompat.getDrawable(
                    context,
                    R.drawable.home_value_same_selector
                )
                hodImage.setImageResource(R.drawable.home_value_same)
                hodSubtitle.text = containerLayout.resources.getString(R.string.re_hod_promo_subtitle_same)
            }
        }
    }

    /**
     * Tags the view event with the promo's id, impression ticket and campaign id, plus a fixed
     * real_estate scope.
     */
    private fun trackHodPromo(tracking: Tracking, housePromoModel: HousePromoModel) {
        val properties = mapOf(
            "promo_id" to housePromoModel.id,
            "impression_ticket" to housePromoModel.impressionTicket,
            "campaign_id" to housePromoModel.campaignId,
            "scope" to "real_estate"
        )
        tracking.trackView(StaticTrackingView.RE_HOME_DASHBOARD_PROMO_FEED, properties)
    }

    /**
     * Asks the navigator for a dashboard intent using the clicked view's context; when it returns
     * null, the click does nothing.
     */
    class PromoCtaListener(val realEstateNavigator: RealEstateNavigator) : View.OnClickListener {
        override fun onClick(view: View) {
            val intent = realEstateNavigator.getIntentForDashboard(
                    view.context,
                    "pr"
                )
            intent?.let {
                view.context.startActivity(it)
            }
        }
    }
}

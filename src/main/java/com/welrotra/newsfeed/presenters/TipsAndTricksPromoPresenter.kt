/*
 * Fills a lead-generation tips promo row from a house promo: a sponsor header, the prompt and
 * agent response text, a fixed image, and a Message button that hands off to
 * PromoMessageCtaListener. The user dismiss control is always hidden. Each render call also
 * records a tips-promo view through RealEstateTracking and, when the promo carries a native ad, an
 * ad impression.
 */
package com.welrotra.newsfeed.presenters

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.welrotra.adapter.OnActionListener
import com.welrotra.analytic.RealEstateTracking
import com.welrotra.analytic.Tracking
import com.welrotra.feed.R
import com.welrotra.feedmodel.BasePromoFeedModel
import com.welrotra.navigation.ChatNavigator
import com.welrotra.newsfeed.presenters.listeners.PromoMessageCtaListener

class TipsAndTricksPromoPresenter(
    private val itemView: View,
    private val tracking: Tracking,
    private val chatNavigator: ChatNavigator
) {

    private val containerLayout: View = itemView.findViewById<ConstraintLayout>(R.id.container_layout)
    private val promptTextView: TextView = itemView.findViewById(R.id.title)
    private val responseTextView: TextView = itemView.findViewById(R.id.subtitle)
    private val messageButton: Button = itemView.findViewById<com.welrotra.blocks.buttons.Button>(R.id.cta_button)
    private val tipsImage: ImageView = itemView.findViewById(R.id.image)
    private val dismissView: View = itemView.findViewById<ImageView>(R.id.promoDismiss)
    private val sponsorPresenter = RealEstateSponsorPresenter(itemView)
    /**
     * Wraps the injected Tracking once per presenter; the same instance records the view and is
     * handed to the button listener.
     */
    private val realEstateTracking: RealEstateTracking

    init {
        realEstateTracking = RealEstateTracking(tracking)
    }

    fun render(feedModel: BasePromoFeedModel, onActionListener: OnActionListener) {

        // Callers must pass a model with housePromo set, or a NullPointerException is thrown; the
        // ad context is optional and leaves ad null when absent.
        val housePromo = feedModel.housePromo!!
        val ad = feedModel.adContext?.nativeAd

        sponsorPresenter.render(feedModel, tracking, onActionListener, isLeadGen = true)

        val promo = housePromo.context
        val context = itemView.context

        //Do not show user dismiss button
        dismissView.visibility = View.GONE

        // The prompt is both displayed and passed to the listener, along with the agent page and
        // page owner ids.
        val prompt = promo.prompt
        promptTextView.text = prompt
        responseTextView.text = promo.agentResponse

        tipsImage.setImageResource(R.drawable.tips_message)

        messageButton.text = context.getString(R.string.message)
        val listener = PromoMessageCtaListener(
            promo.agentPageId,
            promo.pageOwnerId,
            prompt,
            null,
            realEstateTracking,
            chatNavigator,
            ad
        )
        messageButton.setOnClickListener(listener)

        // Both the view tracking and the ad impression run on every render, so binding the same
        // row again records them again.
        realEstateTracking.trackTipsPromoView(housePromo)

        ad?.rawCustomTemplateAd?.recordImpression()
    }
}

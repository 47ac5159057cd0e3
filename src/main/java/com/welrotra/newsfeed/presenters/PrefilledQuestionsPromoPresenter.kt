/*
 * Fills a real-estate promo card with a sponsor header, one tappable row per prefilled question
 * and a message footer button. Each row and the footer get a PromoMessageCtaListener with the same
 * agent page, owner, title and native ad. A row passes its question as the body, while the footer
 * passes none.
 */
package com.welrotra.newsfeed.presenters

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import com.welrotra.adapter.OnActionListener
import com.welrotra.analytic.RealEstateTracking
import com.welrotra.analytic.Tracking
import com.welrotra.feed.R
import com.welrotra.feedmodel.BasePromoFeedModel
import com.welrotra.navigation.ChatNavigator
import com.welrotra.newsfeed.presenters.listeners.PromoMessageCtaListener

class PrefilledQuestionsPromoPresenter(
    itemView: View,
    private val tracking: Tracking,
    private val chatNavigator: ChatNavigator
) {
    private val prefilledQuestions = itemView.findViewById<LinearLayout>(R.id.prefilledQuestions)
    private val messageFooter: Button = itemView.findViewById<com.welrotra.blocks.buttons.Button>(R.id.messageFooter)

    private val sponsorPresenter = RealEstateSponsorPresenter(itemView)
    private val realEstateTracking = RealEstateTracking(tracking)

    val inflater = LayoutInflater.from(itemView.context)
    val context = itemView.context

    fun render(feedModel: BasePromoFeedModel, onActionListener: OnActionListener) {
        sponsorPresenter.render(feedModel, tracking, onActionListener, true)

        // The feed model must carry a house promo, or this throws NullPointerException.
        val housePromo = feedModel.housePromo!!
        val nativeAd = feedModel.adContext?.nativeAd
        // This local context shadows the property, so string lookups below use this.context.
        val context = housePromo.context
        val questions = context.allQuestions
        val agentPageId = context.agentPageId
        val ownerId = context.pageOwnerId
        val name = context.name
        val title = this.context.getString(R.string.re_pfq_promo_title)
        // Clearing first keeps a rebound view from stacking rows from an earlier render.
        prefilledQuestions.removeAllViews()
        questions?.forEach { question ->
            inflater.inflate(R.layout.prefilled_question, prefilledQuestions, false).apply {
                with(findViewById<TextView>(R.id.question)) {
                    text = question
                }
                setOnClickListener(
                    PromoMessageCtaListener(
                        agentPageId,
                        ownerId,
                        title,
                        question,
                        realEstateTracking,
                        chatNavigator,
                        nativeAd
                    )
                )
            }.also {
                prefilledQuestions.addView(it)
            }
        }
        // Message footer
        messageFooter.setOnClickListener(
            PromoMessageCtaListener(
                agentPageId,
                ownerId,
                title,
                body = null,
                realEstateTracking = realEstateTracking,
                chatNavigator = chatNavigator,
                ad = nativeAd
            )
        )
        // The footer label puts the promo's name into the message_author string.
        messageFooter.text = this.context.getString(R.string.message_author, name)
        // Tracking
        realEstateTracking.trackQuestionsPromoView(housePromo)
        // The impression is recorded only when a native custom template ad is present, and again
        // on every call to render.
        nativeAd?.rawCustomTemplateAd?.recordImpression()
    }
}

/*
 * Shows a business card offer in a ViewStub, but only when the model has a call-to-action, offer
 * text and a click URL; otherwise the stub is hidden. The stub is inflated on the first complete
 * model, and the holder keeps that view for later renders to reuse. Tapping the card or its button
 * opens the click URL, with tracking parameters substituted, through an ACTION_VIEW intent.
 * onRecycle clears the image's Glide request.
 */
package com.welrotra.newsfeed.presenters

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.ImageView
import android.widget.TextView

import com.welrotra.blocks.buttons.Button
import com.welrotra.core.view.image.GlideApp
import com.welrotra.feed.R
import com.welrotra.feedmodel.BusinessCardModel
import com.welrotra.sponsoredPosts.analytic.TrackingTagManager
import com.welrotra.view.holder.ViewStubHolder

class BusinessCardPresenter(
    viewStub: ViewStub,
    private val trackingTagManager: TrackingTagManager
) {
    private val viewStubHolder = ViewStubHolder<ViewGroup>(viewStub)

    fun render(businessCard: BusinessCardModel?) {
        // If any one of these three fields is null or empty, the whole card is hidden.
        // largeImageUrl is optional and only decides whether the image shows.
        if (businessCard == null ||
            businessCard.cta.isNullOrEmpty() ||
            businessCard.offer.isNullOrEmpty() ||
            businessCard.clickUrl.isNullOrEmpty()
        ) {
            viewStubHolder.hide()
            return
        }
        // Inflate the stub on first use, otherwise just make it visible
        val stubView = viewStubHolder.view
        if (stubView == null) {
            // inflate() replaces the stub in the layout and works only once, so the view is stored
            // in the holder for every later render.
            val inflatedView = viewStubHolder.viewStub.inflate() as ViewGroup
            inflatedView.visibility = View.VISIBLE
            viewStubHolder.view = inflatedView
        } else {
            stubView.visibility = View.VISIBLE
        }

        viewStubHolder.view?.let { view ->
            val image = view.findViewById<ImageView>(R.id.business_card_image)
            val offer = view.findViewById<TextView>(R.id.business_card_offer_text)
            val button = view.findViewById<Button>(R.id.cta_button)

            // Both branches set visibility because the inflated view is reused across models. GONE
            // lets a card without an image give up the image's space.
            if (businessCard.largeImageUrl.isNullOrEmpty()) {
                image.visibility = View.GONE
            } else {
                image.visibility = View.VISIBLE
                GlideApp.with(image)
                    .load(businessCard.largeImageUrl)
                    .placeholder(R.drawable.transparent)
                    .into(image)
            }

            offer.text = businessCard.offer
            button.text = businessCard.cta

            val clickListener: View.OnClickListener = View.OnClickListener {
                // Substitution happens at click time, not at render time, so the tracking
                // parameters are filled in again on each tap.
                val trackingClickUrl = trackingTagManager.substituteTrackingParams(businessCard.clickUrl)
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(trackingClickUrl))
                view.context.startActivity(intent)
            }
            // The card and its button share one listener, so both taps open the same URL.
            view.setOnClickListener(clickListener)
            button.setOnClickListener(clickListener)
        }
    }

    fun onRecycle() {
        // This does nothing if the stub was never inflated. Clearing stops a pending image load
        // from landing on a view that is being reused.
        viewStubHolder.view?.let {
            val image = it.findViewById<ImageView>(R.id.business_card_image)
            GlideApp.with(image).clear(image)
        }
    }
}

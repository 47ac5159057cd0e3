/*
 * Binds one sponsored partner result into a reused list row and sends taps on the row to the
 * partner's landing page. The partner name and the optional fields decide which logo, button
 * label, review pill, cost, avatar and review text are shown. The same holder is reused for
 * different partners, so each bind resets every view an earlier bind may have changed. That is why
 * the review margin and text colors are captured at construction. Each bind reports a view event
 * to SearchTracking, and each tap on the row or the button reports a click event.
 */
package com.welrotra.search.view.viewholder

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.welrotra.blocks.buttons.Button
import com.welrotra.core.view.image.GlideApp
import com.welrotra.core.view.image.GlideRequests
import com.welrotra.core.view.image.WelrotraGlideModule
import com.welrotra.search.R
import com.welrotra.search.model.PartnerResults
import com.welrotra.search.tracking.SearchTracking
import com.welrotra.web.Browser
import com.welrotra.web.WebviewConfig
import java.util.UUID

class SponsoredResultsViewHolder(itemView: View, private val tracking: SearchTracking, private val browser: Browser) :
  RecyclerView.ViewHolder(itemView) {

  val context: Context = itemView.rootView.context
  /**
   * Created once per holder for the avatar view, so the same request manager can replace or clear
   * the avatar's load across rebinds.
   */
  private var avatarRequestManager: GlideRequests = GlideApp.with(itemView.findViewById<ImageView>(R.id.avatar))
  /**
   * Read from the inflated layout before any bind changes it, so the margin can be put back when a
   * later partner has a review count.
   */
  private val reviewTopMargin =
      (itemView.findViewById<TextView>(R.id.review).layoutParams as ConstraintLayout.LayoutParams).topMargin
  /**
   * Original review colors, restored for ordinary reviews after a bind for a fixed-description
   * partner has turned the text gray.
   */
  private val reviewTextColors = itemView.findViewById<TextView>(R.id.review).textColors

  init {
    // Makes the avatar image clip to the view's outline rather than drawing past it.
    itemView.findViewById<ImageView>(R.id.avatar).clipToOutline = true
  }

  fun bind(
    partner: PartnerResults.PartnerResult,
    sectionPosition: Int,
    query: String,
    hideDivider: Boolean,
    ccid: UUID,
    ssid: UUID?
  ) {
    itemView.findViewById<View>(R.id.divider).visibility = if (hideDivider) View.GONE else View.VISIBLE
    // Built once per bind from the partner name and its category with the first letter
    // upper-cased, then captured by both click handlers as the browser title.
    val webviewTitle = context.resources.getString(
        R.string.sponsored_results_webview_title,
        partner.partnerName,
        partner.category.capitalize()
    )

    // Only the one hard-coded partner gets the logo badge and the view-profile label; every other
    // partner hides the badge and gets the request-a-quote label.
    if (partner.partnerName == "Thumbtack") {
      itemView.findViewById<ImageView>(R.id.partner_logo).setImageResource(R.drawable.logo_thumbtack)
      itemView.findViewById<ImageView>(R.id.partner_logo).visibility = View.VISIBLE
    } else {
      itemView.findViewById<ImageView>(R.id.partner_logo).visibility = View.GONE
    }

    if (partner.partnerName == "Thumbtack") {
      itemView.findViewById<Button>(R.id.cta_button).text = context.resources.getString(R.string.view_profile)
    } else {
      itemView.findViewById<Button>(R.id.cta_button).text = context.resources.getString(R.string.request_a_quote)
    }

    // Without a review count, the pill is hidden and the review takes a fixed top margin of 31
    // pixels. With a count, the pill shows it and the captured margin is put back, since this
    // holder may still carry the fixed margin from an earlier bind.
    if (partner.numReviews == null) {
      itemView.findViewById<TextView>(R.id.highly_rated_pill).visibility = View.GONE
      val params = itemView.findViewById<TextView>(R.id.review).layoutParams as ConstraintLayout.LayoutParams
      params.setMargins(params.leftMargin, 31, params.rightMargin, params.bottomMargin)
      itemView.findViewById<TextView>(R.id.review).layoutParams = params
    } else {
      itemView.findViewById<TextView>(R.id.highly_rated_pill).text =
          context.resources.getString(R.string.highly_rated, partner.numReviews)
      itemView.findViewById<TextView>(R.id.highly_rated_pill).visibility = View.VISIBLE
      val params = itemView.findViewById<TextView>(R.id.review).layoutParams as ConstraintLayout.LayoutParams
      params.setMargins(params.leftMargin, reviewTopMargin, params.rightMargin, params.bottomMargin)
      itemView.findViewById<TextView>(R.id.review).layoutParams = params
    }

    // Cost shows only for that same partner, and only when both cost and unit are present. The
    // value is divided by 100 with integer division, so 4599 becomes "45".
    if (partner.partnerName == "Thumbtack" && partner.cost != null && partner.costUnit != null) {
      itemView.findViewById<TextView>(R.id.cost).text = context.resources.getString(
          R.string.cost_and_unit, (partner.cost!!.toInt() / 100).toString(), partner.costUnit
      )
      itemView.findViewById<TextView>(R.id.starting_cost).visibility = View.VISIBLE
      itemView.findViewById<TextView>(R.id.cost).visibility = View.VISIBLE
    } else {
      itemView.findViewById<TextView>(R.id.starting_cost).visibility = View.GONE
      itemView.findViewById<TextView>(R.id.cost).visibility = View.GONE
    }

    itemView.findViewById<TextView>(R.id.text_partner).text =
        context.resources.getString(R.string.listed_by, partner.partnerName)
    itemView.findViewById<TextView>(R.id.title).text = partner.name

    if (partner.avatar != null) {
      val avatarView = itemView.findViewById<ImageView>(R.id.avatar)
      avatarRequestManager.load(partner.avatar)
          .transform(
              MultiTransformation(CenterCrop(), WelrotraGlideModule.roundedCorners(avatarView.context))
          )
          .placeholder(R.drawable.rounded_layout_background_light_grey)
          .into(avatarView)
    } else {
      // Clearing first cancels any avatar load still pending from an earlier bind, so it cannot
      // land on top of the fallback image set below.
      avatarRequestManager.clear(itemView.findViewById<ImageView>(R.id.avatar))
      // A partner not listed here with no avatar gets an empty image.
      when (partner.partnerName) {
        "Thumbtack" -> itemView.findViewById<ImageView>(R.id.avatar).setImageResource(R.drawable.logo_thumbtack)
        "Angie's List" -> itemView.findViewById<ImageView>(R.id.avatar).setImageResource(R.drawable.logo_angieslist)
        "Handy" -> itemView.findViewById<ImageView>(R.id.avatar).setImageResource(R.drawable.logo_handy)
        HOMEADVISOR -> itemView.findViewById<ImageView>(R.id.avatar).setImageResource(R.drawable.logo_home_advisor)
        else -> itemView.findViewById<ImageView>(R.id.avatar).setImageDrawable(null)
      }
    }

    // Ordinary partners show their review in quotes, or hide the view when there is none. The
    // three named partners always show a fixed description in gray instead.
    if (partner.partnerName != "Handy" && partner.partnerName != HOMEADVISOR && partner.partnerName != "Angie's List") {
      if (partner.review == null) {
        itemView.findViewById<TextView>(R.id.review).visibility = View.GONE
      } else {
        itemView.findViewById<TextView>(R.id.review).text = "\"" + partner.review + "\""
        itemView.findViewById<TextView>(R.id.review).visibility = View.VISIBLE
        itemView.findViewById<TextView>(R.id.review).setTextColor(reviewTextColors)
      }
    } else {
      val review = itemView.findViewById<TextView>(R.id.review)
      review.setTextColor(ContextCompat.getColor(context, R.color.gray_60))
      review.visibility = View.VISIBLE
      // No else branch is needed, because only the three names checked above reach this point.
      when (partner.partnerName) {
        "Handy" -> review.text = context.resources.getString(R.string.handy_description)
        HOMEADVISOR -> review.text = context.resources.getString(R.string.homeadvisor_description)
        "Angie's List" -> review.text = context.resources.getString(R.string.angieslist_description)
      }
    }

    // The button and the whole row open the same landing page but report different click events.
    itemView.findViewById<Button>(R.id.cta_button).setOnClickListener {
      openPartnerLink(partner, webviewTitle)
      tracking.trackRequestQuoteButtonClick(
          query, partner.partnerName, partner.resultId, sectionPosition, ccid, ssid
      )
    }

    itemView.setOnClickListener {
      openPartnerLink(partner, webviewTitle)
      tracking.trackServicePartnerLinkClick(
          query, partner.partnerName, partner.resultId, sectionPosition, ccid, ssid
      )
    }

    // A view event is reported on every bind, so a row that is scrolled away and back is reported
    // again.
    tracking.trackRequestQuoteButtonView(query, partner.partnerName, partner.resultId, sectionPosition, ccid)
  }

  private fun openPartnerLink(
    partner: PartnerResults.PartnerResult,
    webviewTitle: String
  ) {
    browser.openInternalLink(WebviewConfig.withFullUrl(partner.landingPageUrl, webviewTitle))
  }

  companion object {
    private const val ANGIESLIST = "Angie's List"
    private const val HANDY = "Handy"
    private const val HOMEADVISOR = "HomeAdvisor"
    private const val THUMBTACK = "Thumbtack"
  }
}

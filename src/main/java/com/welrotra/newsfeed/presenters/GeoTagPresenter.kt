/*
 * Shows a post's geotag attachment in one of two modes: a compact feed row with a one-line place
 * label, or a detail card with name, subtitle and an embedded non-interactive map. In both modes,
 * tapping opens the full map through the navigator. The companion's subtitle builder is public and
 * makes the neighborhood part of the text tappable when the geotag has a slug.
 */
package com.welrotra.newsfeed.presenters

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.welrotra.analytic.StaticTrackingView
import com.welrotra.analytic.Tracking
import com.welrotra.core.extension.view.enableLinksIfNeeded
import com.welrotra.feedmodel.PostGeoTagModel
import com.welrotra.maps.BaseMapView
import com.welrotra.maps.BaseMap
import com.welrotra.maps.geotag.GeoTagMap
import com.welrotra.media.R
import com.welrotra.media.databinding.GeoTagPostAttachmentBinding
import com.welrotra.navigation.FeedNavigator

class GeoTagPresenter(
  private val feedNavigator: FeedNavigator,
  private val geoTagBinding: GeoTagPostAttachmentBinding,
  private val forDetail: Boolean,
  private val forComment: Boolean = false,
  private val tracking: Tracking,
) {

  /**
   * Visibility for every mode-specific view is set on each call, so a reused binding ends up in a
   * consistent state whichever mode it showed before.
   */
  fun render(geoTag: PostGeoTagModel, context: Context) {
    geoTagBinding.root.visibility = View.VISIBLE
    geoTagBinding.root.clipToOutline = true
    if (forDetail) {
      geoTagBinding.geoTagRemove.visibility = View.GONE

      setupDetailedView(context, geoTag)
    } else {
      geoTagBinding.feedGeoTag.visibility = View.VISIBLE
      // The short address wins when present; for example, a null or empty shortAddress with name
      // "Central Park" shows "Central Park".
      geoTagBinding.minimizedText.text =
        if (geoTag.shortAddress.isNullOrEmpty()) geoTag.name else geoTag.shortAddress
      geoTagBinding.detailGeoTag.root.visibility = View.GONE
      geoTagBinding.geoTagRemove.visibility = View.GONE
      geoTagBinding.mapMarker.visibility = View.GONE
      geoTagBinding.root.setOnClickListener { feedNavigator.startFullMap(context, geoTag) }
    }
  }

  private fun setupText(context: Context, geoTag: PostGeoTagModel) {
    geoTagBinding.detailGeoTag.geoTagText.text = geoTag.name
    geoTagBinding.detailGeoTag.geoTagSubtitle.text = getSubtitle(geoTag, context, feedNavigator)
    geoTagBinding.detailGeoTag.geoTagSubtitle.enableLinksIfNeeded()
  }

  /**
   * Text is set before the visibility changes, and the map view is created anew on each call.
   */
  private fun setupDetailedView(context: Context, geoTag: PostGeoTagModel) {
    setupText(context, geoTag)
    geoTagBinding.feedGeoTag.visibility = View.GONE
    geoTagBinding.mapMarker.visibility = View.VISIBLE
    geoTagBinding.detailGeoTag.root.visibility = View.VISIBLE
    geoTagBinding.detailGeoTag.mapThumbnailAttachment.visibility = View.GONE
    geoTagBinding.detailGeoTag.geoTagAction.visibility = View.GONE
    // Coordinates must be non-null here; a geotag without them throws at this line.
    val mapView = BaseMapView.createMapView(context, geoTag.coordinates!!.latitude, geoTag.coordinates!!.longitude)
    // Index 0 makes the map the first child of the layout, so siblings added later, such as the
    // marker, draw over it.
    geoTagBinding.geoTagAttachmentLayout.addView(mapView, 0)
    // A null saved state is passed because the map is recreated on every render rather than
    // restored.
    mapView.onCreate(null)
    mapView.getMap { mapboxMap ->
      val map: BaseMap = GeoTagMap(context, mapboxMap)
      // Gestures are disabled so the map acts as a static preview, and a tap is routed to the full
      // map instead.
      map.setAllGesturesEnabled(false)
      // click on map layout goes to full map
      map.onMapClickListener { _, _, _ ->
        if (forDetail) {
          feedNavigator.startFullMap(context, geoTag)
        }

        // Returning true marks the click as handled by this listener.
        true
      }
    }
    if (forComment) {
      geoTagBinding.root.background =
        context.getDrawable(R.drawable.rounded_feed_element_background)
    }

    tracking.trackView(StaticTrackingView.GEO_TAG_VIEW_STATIC_MAP)
  }

  companion object {
    /**
     * Creates a subtitle based on the neighborhood and city_state.
     * If both neighborhood and city_state are present, format it
     * as "neighborhood, city_state". If not then just display the
     * neighborhood or city_state.
     *
     * Additionally, if the neighborhood name is clickable, mark the text as clickable.
     */
    fun getSubtitle(
      geoTag: PostGeoTagModel,
      context: Context,
      feedNavigator: FeedNavigator,
    ): CharSequence {
      // Priority order: the combined neighborhoodCityState, then neighborhood plus cityState, then
      // the neighborhood alone, and finally an empty string.
      val text = if (!geoTag.neighborhoodCityState.isNullOrEmpty()) {
        geoTag.neighborhoodCityState!!
      } else if (!geoTag.cityState.isNullOrEmpty()) {
        // Prefix the city and state with the neighborhood, if there is one.
        val neighborhood = geoTag.neighborhood?.plus(", ").orEmpty()
        context.getString(R.string.geotag_attachment_place, neighborhood, geoTag.cityState.orEmpty())
      } else geoTag.neighborhood ?: ""

      if (!geoTag.neighborhood.isNullOrEmpty() && geoTag.neighborhoodSlug != null) {
        val neighborhoodText = geoTag.neighborhood
        val clickableText = neighborhoodText.orEmpty()
        // Only the first occurrence of the neighborhood text is linked; if it is not in the text,
        // the plain text is returned without a span.
        val clickStart = text.indexOf(clickableText)
        if (clickStart < 0) return text
        val clickEnd = clickStart + clickableText.length

        val clickableSpan: ClickableSpan = object : ClickableSpan() {
          override fun onClick(widget: View) {
            context.startActivity(feedNavigator.getBrowseNeighborhoodsIntent(context, geoTag.neighborhoodSlug, false, "geotag"))
          }

          override fun updateDrawState(ds: TextPaint) {
            // Left empty so the span keeps the surrounding text style instead of the default link style.
          }
        }
        val ss = SpannableString(text)
        // Exclusive bounds mean text inserted at either edge of the range is not added to the
        // span.
        ss.setSpan(clickableSpan, clickStart, clickEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return ss
      }

      return text
    }
  }
}

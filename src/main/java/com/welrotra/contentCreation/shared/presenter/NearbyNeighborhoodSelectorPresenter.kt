/*
 * Shows the user's nearby neighborhoods as checkboxes labelled with name and distance. It keeps a
 * running count of checked boxes for the callback and sends tracking events as the selection
 * changes. The user's own neighborhood has no checkbox, but its id is always first in the list
 * written to the Bundle. present builds the boxes and sets the count, and each box's listener then
 * keeps the count up to date. updateFlowBundle reads the Long ids stored in the box tags.
 */
package com.welrotra.contentCreation.shared.presenter

import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.RadioButton
import com.welrotra.analytic.StaticTrackingAction
import com.welrotra.analytic.TrackingAction
import com.welrotra.composition.R
import com.welrotra.contentCreation.shared.interfaces.AudienceSelectionCallback
import com.welrotra.model.audience.Neighborhood
import com.welrotra.network.ApiConstants
import com.welrotra.util.MetricUtils
import java.util.ArrayList
import java.util.Locale

class NearbyNeighborhoodSelectorPresenter(
  private val userNeighborhoodId: Long,
  private val nearbyNeighborhoods: List<Neighborhood>,
  private val viewGroup: ViewGroup,
  private val callback: AudienceSelectionCallback,
  private val trackClick: (TrackingAction) -> Unit
) : AudiencePresenter() {
  private val context: Context = viewGroup.context
  private var needToSendNearbySelectiveTag = true
  /**
   * Counts the checked nearby neighborhoods, not counting the user's own.
   */
  private var noSelectedNeighborhoods = 0

  private fun getSelectedNeighborhoods() =
    mutableListOf<Long>().apply {
      add(userNeighborhoodId)
      for (i in 0 until viewGroup.childCount) {
        with(viewGroup.getChildAt(i) as CheckBox) {
          if (isChecked) {
            add(tag as Long)
          }
        }
      }
    }

  fun present(preselectedIds: List<Long>?) {
    viewGroup.removeAllViews()
    // A null or empty list starts the count at every nearby neighborhood; otherwise the list is
    // taken to include the user's own id, so [own, 5, 7] gives 2.
    noSelectedNeighborhoods = if (preselectedIds.isNullOrEmpty()) {
      nearbyNeighborhoods.size
    } else {
      preselectedIds.size - USER_NEIGHBORHOOD_SIZE
    }
    // The fourth component of Neighborhood is skipped here, and the sixth is the distance.
    nearbyNeighborhoods.forEach { (name, id, _, _, _, distance) ->
      val cb = View.inflate(context, R.layout.audience_selection_checkbox, null) as CheckBox
      cb.text = getNeighborhoodDescription(name, distance)
      // This is set before the listener is attached, so the initial state sends no tracking and
      // leaves the count alone. A null list checks every box.
      cb.isChecked = preselectedIds == null || preselectedIds.contains(id)
      cb.setOnCheckedChangeListener { _, isChecked: Boolean ->
        if (isChecked && nearbyNeighborhoods.size + USER_NEIGHBORHOOD_SIZE == getSelectedNeighborhoods().size) {
          sendTrackingForAudience(ApiConstants.APIAudienceType.NEARBY)
          needToSendNearbySelectiveTag = true
        } else if (needToSendNearbySelectiveTag) {
          sendTrackingForAudience(ApiConstants.APIAudienceType.SELECTIVE_NEARBY)
          needToSendNearbySelectiveTag = false
        }
        noSelectedNeighborhoods += if (isChecked) 1 else -1
        callback.updateNearbyNeighborhoodName(noSelectedNeighborhoods)
      }

      // getSelectedNeighborhoods casts this tag back to Long.
      cb.tag = id
      viewGroup.addView(cb)
    }
    callback.updateNearbyNeighborhoodName(noSelectedNeighborhoods)
  }

  /**
   * Colors the first name-length characters gray_80 and the rest black_20, so the formatted string
   * is expected to start with the name. For "Oak", characters 0 to 3 are gray and the rest black.
   * A null name throws at the !!.
   */
  private fun getNeighborhoodDescription(neighborhoodName: String?, distance: Float): Spannable {
    val distanceFormatted = if (MetricUtils.shouldUseImperial(Locale.getDefault()))
      MetricUtils.getDistanceInMilesWithFormat(context, distance.toDouble(), R.string.nearby_mi_away)
    else
      MetricUtils.getDistanceInKilometersWithFormat(context, distance.toDouble(), R.string.nearby_km_away)
    val descriptionText =
      context.getString(R.string.neighborhood_name_and_distance, neighborhoodName, distanceFormatted)
    val spannable: Spannable = SpannableString(descriptionText)
    val neighborhoodNameLength = neighborhoodName!!.length
    spannable.setSpan(ForegroundColorSpan(context.resources.getColor(R.color.gray_80)), 0, neighborhoodNameLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    spannable.setSpan(ForegroundColorSpan(context.resources.getColor(R.color.black_20)), neighborhoodNameLength, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    return spannable
  }

  fun showSubSection(show: Boolean) {
    viewGroup.visibility = if (show) View.VISIBLE else View.GONE
  }

  override fun validate(): Boolean {
    // A selection is always valid, since the user's own neighborhood is always included.
    return true
  }

  fun toggleVisibilityOfSubSection(button: RadioButton) {
    val isVisible = viewGroup.visibility == View.VISIBLE
    // The button is marked activated when the section is about to become visible.
    button.isActivated = !isVisible
    viewGroup.visibility = if (isVisible) View.GONE else View.VISIBLE
  }

  override fun updateFlowBundle(bundle: Bundle): Bundle {
    // The list is copied into an ArrayList so it can be stored as Serializable.
    bundle.putSerializable("audience_ids", ArrayList(getSelectedNeighborhoods()))
    return bundle
  }

  /**
   * Send audience tracking
   */
  private fun sendTrackingForAudience(audience: ApiConstants.APIAudienceType) {
    // Audience types other than these two send nothing.
    when (audience) {
      ApiConstants.APIAudienceType.NEARBY -> trackClick(StaticTrackingAction.AUDIENCE_NEARBY_CLICK)
      ApiConstants.APIAudienceType.SELECTIVE_NEARBY -> trackClick(StaticTrackingAction.AUDIENCE_NEARBY_SELECTIVE_CLICK)
      else -> { /* NO-OP */ }
    }
  }

  companion object {
    // the user's own neighborhood, always part of the selected ids
    private const val USER_NEIGHBORHOOD_SIZE = 1
  }
}

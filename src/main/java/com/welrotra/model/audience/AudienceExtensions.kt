/*
 * Derives a display name for any audience. Building, group, header, neighborhood and page
 * audiences return their stored raw name, and nearby leads use a fixed string resource. Nearby
 * neighborhoods build a label from the current session's neighborhood plus a pluralized count of
 * the other neighborhoods. Any other subtype yields an empty string.
 */
package com.welrotra.model.audience

import com.welrotra.application.CoreInjectorProvider
import com.welrotra.core.R
import com.welrotra.model.Header
import com.welrotra.recommendations.model.Page

val Audience.name: String?
  get() = when (this) {
    is Building -> _name
    is Group -> _name
    is Header -> _name
    is NearbyLeads -> CoreInjectorProvider.injector().context().getString(R.string.nearby_leads)
    is NearbyNeighborhoods -> {
      val contentStore = CoreInjectorProvider.injector().contentStore()
      val context = CoreInjectorProvider.injector().context()
      // Throws if there is no current user session.
      val currentUserSession = contentStore.getCurrentUserSession()!!
      // The user's own neighborhood is not counted among the nearby ones
      val neighborhoodCount = if (neighborhoodIds.contains(currentUserSession.neighborhoodId)) {
        neighborhoodIds.size - 1
      } else {
        neighborhoodIds.size
      }
      val neighborhoodString =
        context.resources.getQuantityString(R.plurals.newsfeed_header_nearby_neighborhoods, neighborhoodCount)
      val hoods = String.format("%d %s", neighborhoodCount, neighborhoodString)
      // Example: ids [5, 7, 9] with session neighborhood 5 give a count of 2, so the label is the
      // session name, then " + 2 " and the plural text. If only the own id is listed, the count is
      // 0 and the label is just the session name.
      if (neighborhoodCount == 0) {
        currentUserSession.neighborhoodName!!
      } else {
        String.format("%s + %s", currentUserSession.neighborhoodName, hoods)
      }
    }
    is Neighborhood -> _name
    is Page -> _name
    else -> ""
  }

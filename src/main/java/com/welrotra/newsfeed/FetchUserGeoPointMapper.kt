/*
 * Maps the current user's geo point query result to a latitude and longitude model, or to null
 * when the user, primary address or geo point is absent.
 */
package com.welrotra.newsfeed

import com.welrotra.apollo.MeGeoPointQuery
import com.welrotra.apollo.fragment.GeoPointFragment
import com.welrotra.feedmodel.GeoPointModel

import io.reactivex.functions.Function

object FetchUserGeoPointMapper : Function<MeGeoPointQuery.Data, GeoPointModel?> {
  override fun apply(data: MeGeoPointQuery.Data): GeoPointModel? {
    val fragment: GeoPointFragment? = data.me?.primaryAddress?.geoPoint?.fragments?.geoPointFragment
    return if (fragment != null) {
      // Degree values are passed through unchanged.
      GeoPointModel(
        latitude = fragment.latDegrees,
        longitude = fragment.lonDegrees
      )
    } else {
      null
    }
  }
}

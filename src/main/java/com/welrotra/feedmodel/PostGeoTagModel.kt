package com.welrotra.feedmodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PostGeoTagModel(
  val id: String?,
  val token: String?,
  val name: String?,
  val coordinates: GeoPointModel?,
  val distance: String?,
  val neighborhood: String?,
  val cityState: String?,
  val address: String?,
  val shortAddress: String?,
  val neighborhoodCityState: String?,
  val neighborhoodSlug: String?,
  val obfuscated: Boolean = false
) : Parcelable {
  /**
   * Joins a multi-line address into one line, for example "A\nB" becomes "A, B"; it is null when
   * address is null.
   */
  val flatAddress: String?
    get() = address?.replace("\n", ", ")
}

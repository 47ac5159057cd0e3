/*
 * Holds one neighborhood's display data, with its centroid and polygon given as GeoJSON strings;
 * only isNearby is optional, defaulting to null.
 */
package com.welrotra.feedmodel

import com.welrotra.styledText.StyledText

data class NeighborhoodInfo(
  val id: String,
  val name: String,
  val title: StyledText,
  val subtitle: StyledText,
  val slugName: String,
  val centroidGeoJSON: String,
  val polygonGeoJSON: String,
  val statRows: List<StatRow>,
  val shareMetadata: FeedItemShareMetadata,
  val isFollowing: Boolean,
  val isNearby: Boolean? = null,
)

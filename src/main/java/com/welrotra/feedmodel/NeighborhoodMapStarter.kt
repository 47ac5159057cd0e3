/*
 * Bundles a geo point with the user's neighborhood info, plus an optional queried neighborhood and
 * tutorial.
 */
package com.welrotra.feedmodel

data class NeighborhoodMapStarter constructor(
    val geoPointModel: GeoPointModel,
    val userNeighborhoodInfo: NeighborhoodInfo,
    val queriedNeighborhoodInfo: NeighborhoodInfo?,
    val browseFollowTutorial: BrowseFollowTutorial?
)

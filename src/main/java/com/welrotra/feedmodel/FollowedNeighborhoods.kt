/*
 * Holds followed neighborhoods split into a nearby list and another list.
 */
package com.welrotra.feedmodel

data class FollowedNeighborhoods(
    val nearbyHoods: List<NeighborhoodInfo>,
    val otherHoods: List<NeighborhoodInfo>,
)

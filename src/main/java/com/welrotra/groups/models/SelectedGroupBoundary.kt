package com.welrotra.groups.models

/**
 * The audience a new group is for; [value] is the geographic scope the create-group call sends.
 */
enum class SelectedGroupBoundary(val value: String) {
  NEIGHBORHOOD("neighborhood"),
  NEARBY_NEIGHBORHOODS("nearby_neighborhoods"),
  SELECTIVE_NEIGHBORHOODS("selective_neighborhoods"),
  CITY("city")
}

/**
 * True once some nearby neighborhood is deselected, so only the chosen ones make the boundary.
 */
val GroupBoundary.isSelectiveNeighborhoods: Boolean
  get() = nearbyNeighborhoods.any { !it.isSelected }

package com.welrotra.contentCreation.shared.interfaces

/**
 * Told how many nearby neighborhoods are picked, so the audience row can name them.
 */
interface AudienceSelectionCallback {
  fun updateNearbyNeighborhoodName(selectedNeighborhoods: Int)
}

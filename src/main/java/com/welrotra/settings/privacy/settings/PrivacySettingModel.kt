/*
 * Holds one immutable snapshot of privacy state, combining values taken from the user session with
 * flags returned by the settings API.
 */
package com.welrotra.settings.privacy.settings

import com.welrotra.model.ResidenceModel
import com.welrotra.model.audience.NearbyNeighborhoods
import com.welrotra.network.ApiConstants

/**
 * Nullable fields carry missing session data as null, while every Boolean must be supplied.
 */
data class PrivacySettingModel(
  val residenceModel: ResidenceModel?,
  val addressVisibility: ApiConstants.AddressVisibility?,
  val visibleAddress: String?,
  val userNeighborhoodName: String?,
  val nearbyNeighborhoods: NearbyNeighborhoods?,
  val isFullProfileForNearby: Boolean,
  val showProfileVisibilitySetting: Boolean,
  val nearbyNeighborhoodsName: String?,
  val shareRecommendationPublicly: Boolean,
  val emailDiscoveryEnabled: Boolean,
  val phoneDiscoveryEnabled: Boolean,
  val syncContactsEnabled: Boolean
)

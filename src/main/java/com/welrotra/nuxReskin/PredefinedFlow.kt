package com.welrotra.nuxReskin

import com.welrotra.config.AppConfigurationStore
import com.welrotra.network.ApiConstants.APINeighborhoodLockStatus

/**
 * Whether a new user of a neighborhood that has not launched yet goes through the founding
 * member flow: only while the app configuration allows that flow.
 */
fun shouldGetPredefinedFlow(
  lockStatus: APINeighborhoodLockStatus,
  appConfigurationStore: AppConfigurationStore
): Boolean = lockStatus != APINeighborhoodLockStatus.LAUNCHED &&
  appConfigurationStore.isMobileAllowPredefinedHoodFMEnabled

/** A predefined neighborhood is one that no founding member has started yet. */
val APINeighborhoodLockStatus.isPredefined: Boolean
  get() = this == APINeighborhoodLockStatus.NEW

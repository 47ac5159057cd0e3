@file:JvmName("AvailableAudienceModelKt")

package com.welrotra.feedmodel

import com.welrotra.audience.AudienceTypeModel

/**
 * Finds Nearby from a list of AvailableAudienceModels
 */
fun List<AvailableAudienceModel>.findNearby() = this.find {
  // Returns the first match or null; a NEARBY entry without subAudiences is skipped.
  it.audienceType == AudienceTypeModel.NEARBY && it.subAudiences != null
}

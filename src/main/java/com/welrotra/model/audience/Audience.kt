/*
 * Base type for audiences, each exposing an id, an optional audience type and a neighbor count.
 */
package com.welrotra.model.audience

import com.welrotra.network.AbstractResponseModelWrapper
import com.welrotra.network.ApiConstants

abstract class Audience : AbstractResponseModelWrapper() {
  abstract val id: Long
  abstract val type: ApiConstants.APIAudienceType?
  abstract val neighborCount: Int
}

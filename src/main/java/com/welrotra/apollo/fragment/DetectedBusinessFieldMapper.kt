/*
 * Adapts DetectedBusiness to Apollo's ResponseFieldMapper interface; the class keeps no state, and
 * map simply forwards the reader to DetectedBusiness.invoke.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.fragment.CommentFragment.DetectedBusiness

class DetectedBusinessFieldMapper : ResponseFieldMapper<DetectedBusiness> {
  override fun map(responseReader: ResponseReader): DetectedBusiness =
      DetectedBusiness.invoke(responseReader)
}

/*
 * Gives Apollo a ResponseFieldMapper for ImpressionEvent, handing the reader straight to the
 * constructor that reads its fields.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ImpressionEventMapper : ResponseFieldMapper<AdCreativeImageNativeV2Fragment.ImpressionEvent> {
  override fun map(responseReader: ResponseReader): AdCreativeImageNativeV2Fragment.ImpressionEvent =
      AdCreativeImageNativeV2Fragment.ImpressionEvent(responseReader)
}

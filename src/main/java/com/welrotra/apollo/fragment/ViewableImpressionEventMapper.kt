/*
 * Gives Apollo a ResponseFieldMapper for ViewableImpressionEvent. Each map call builds a new
 * object from the reader through its constructor, and the mapper holds no fields.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ViewableImpressionEventMapper : ResponseFieldMapper<AdCreativeImageNativeV2Fragment.ViewableImpressionEvent> {
  override fun map(responseReader: ResponseReader): AdCreativeImageNativeV2Fragment.ViewableImpressionEvent =
      AdCreativeImageNativeV2Fragment.ViewableImpressionEvent(responseReader)
}

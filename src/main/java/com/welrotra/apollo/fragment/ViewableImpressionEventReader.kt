/*
 * Wraps the ViewableImpressionEvent constructor as a singleton Kotlin function object. It does the
 * same construction as ViewableImpressionEventMapper, without the ResponseFieldMapper interface.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object ViewableImpressionEventReader : Function1<ResponseReader,
    AdCreativeImageNativeV2Fragment.ViewableImpressionEvent> {
  override fun invoke(reader: ResponseReader): AdCreativeImageNativeV2Fragment.ViewableImpressionEvent
      = AdCreativeImageNativeV2Fragment.ViewableImpressionEvent(reader)
}

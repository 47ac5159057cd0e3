/*
 * Exposes PromoTrackingData parsing as an Apollo ResponseFieldMapper; map simply forwards the
 * reader to PromoTrackingData.invoke and returns the built value.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class PromoTrackingDataMapper : ResponseFieldMapper<GenericFeedItemFragment.PromoTrackingData> {
  public override fun map(responseReader: ResponseReader): GenericFeedItemFragment.PromoTrackingData {
    return GenericFeedItemFragment.PromoTrackingData.invoke(responseReader)
  }
}

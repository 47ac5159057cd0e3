/*
 * Adapts PromoTrackingData.Fragments to Apollo's ResponseFieldMapper; map forwards the reader to
 * Fragments.invoke and returns the result, adding no state or checks.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class PromoTrackingDataFragmentsMapper : ResponseFieldMapper<GenericFeedItemFragment.PromoTrackingData.Fragments> {
  public override fun map(responseReader: ResponseReader): GenericFeedItemFragment.PromoTrackingData.Fragments {
    return GenericFeedItemFragment.PromoTrackingData.Fragments.invoke(responseReader)
  }
}

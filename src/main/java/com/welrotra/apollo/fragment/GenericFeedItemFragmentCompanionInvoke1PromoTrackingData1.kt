/*
 * Wraps PromoTrackingData.invoke as a Function1 that turns a ResponseReader into a
 * PromoTrackingData value; the object has no fields, so one instance is shared by every caller.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.fragment.GenericFeedItemFragment.PromoTrackingData

internal object GenericFeedItemFragmentCompanionInvoke1PromoTrackingData1 : Function1<ResponseReader,
    PromoTrackingData> {
  override fun invoke(reader: ResponseReader): PromoTrackingData =
      PromoTrackingData.invoke(reader)
}

/*
 * Stateless Function1 object that reads a top-level PromoTrackingDataFragment by delegating the
 * ResponseReader to PromoTrackingDataFragment.invoke.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object PromoTrackingDataFragmentReader : Function1<ResponseReader, PromoTrackingDataFragment> {
  override fun invoke(reader: ResponseReader): PromoTrackingDataFragment =
      PromoTrackingDataFragment.invoke(reader)
}

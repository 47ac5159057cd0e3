/*
 * A singleton function object of arity one that produces a PromoTrackingDataFragment from a
 * ResponseReader by calling PromoTrackingDataFragment.invoke with it.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

internal object PromoTrackingDataFragmentsPromoTrackingDataFragmentReader : Lambda<PromoTrackingDataFragment>(1),
    Function1<ResponseReader, PromoTrackingDataFragment> {
  public override fun invoke(reader: ResponseReader): PromoTrackingDataFragment =
      PromoTrackingDataFragment.invoke(reader)
}

/*
 * A stateless singleton function that turns a ResponseReader into a PromoTrackingDataFragment by
 * calling that type's invoke.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object PromoTrackingDataFragmentReader :
    Function1<ResponseReader, PromoTrackingDataFragment> {
  override fun invoke(reader: ResponseReader): PromoTrackingDataFragment =
      PromoTrackingDataFragment.invoke(reader)
}

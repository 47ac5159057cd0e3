/*
 * Exposes SponsoredPostPromoFragment.invoke as a function value over a ResponseReader, so it can
 * be passed wherever such a function is taken.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object SponsoredPostPromoFragmentReader : Function1<ResponseReader, SponsoredPostPromoFragment> {
  override fun invoke(reader: ResponseReader): SponsoredPostPromoFragment =
      SponsoredPostPromoFragment.invoke(reader)
}

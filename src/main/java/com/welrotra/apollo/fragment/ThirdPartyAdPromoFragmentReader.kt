/*
 * Exposes ThirdPartyAdPromoFragment.invoke as a function value over a ResponseReader, so callers
 * can parse this fragment through a plain function.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object ThirdPartyAdPromoFragmentReader : Function1<ResponseReader, ThirdPartyAdPromoFragment> {
  override fun invoke(reader: ResponseReader): ThirdPartyAdPromoFragment =
      ThirdPartyAdPromoFragment.invoke(reader)
}

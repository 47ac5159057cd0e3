/*
 * Exposes StaticPromoFragment.invoke as a function value over a ResponseReader, adding no logic of
 * its own.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object StaticPromoAFragmentReader : Function1<ResponseReader, StaticPromoFragment> {
  override fun invoke(reader: ResponseReader): StaticPromoFragment = StaticPromoFragment.invoke(reader)
}

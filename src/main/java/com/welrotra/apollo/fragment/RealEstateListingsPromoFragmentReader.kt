/*
 * Exposes RealEstateListingsPromoFragment.invoke as a plain Kotlin function value that takes a
 * ResponseReader, adding no parsing of its own.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object RealEstateListingsPromoFragmentReader : Function1<ResponseReader, RealEstateListingsPromoFragment> {
  override fun invoke(reader: ResponseReader): RealEstateListingsPromoFragment =
      RealEstateListingsPromoFragment.invoke(reader)
}

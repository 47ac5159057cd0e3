/*
 * Exposes GeoTagConnectionFragment.invoke as a (ResponseReader) -> GeoTagConnectionFragment
 * function value, adding no parsing of its own.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object GeoTagConnectionFragmentReader : (ResponseReader) -> GeoTagConnectionFragment {
  public override fun invoke(reader: ResponseReader): GeoTagConnectionFragment =
      GeoTagConnectionFragment.invoke(reader)
}

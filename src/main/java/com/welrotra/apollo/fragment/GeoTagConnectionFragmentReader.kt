/*
 * Wraps GeoTagConnectionFragment's companion invoke as a singleton function building that fragment
 * from a ResponseReader.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object GeoTagConnectionFragmentReader : Function1<ResponseReader,
    GeoTagConnectionFragment> {
  override fun invoke(reader: ResponseReader): GeoTagConnectionFragment =
      GeoTagConnectionFragment.invoke(reader)
}

/*
 * A stateless reader function that builds a GeoTagConnectionFragment by delegating to that
 * fragment's companion invoke.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object GeoTagsFragmentsGeoTagConnectionReader : Function1<ResponseReader, GeoTagConnectionFragment> {
  override fun invoke(reader: ResponseReader) = GeoTagConnectionFragment.Companion.invoke(reader)
}

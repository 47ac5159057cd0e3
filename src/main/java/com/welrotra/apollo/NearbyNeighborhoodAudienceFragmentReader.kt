/*
 * Function object that turns a reader into a NearbyNeighborhoodAudienceFragment by calling that
 * fragment's invoke; it holds no state of its own.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.fragment.NearbyNeighborhoodAudienceFragment

internal object NearbyNeighborhoodAudienceFragmentReader : Function1<ResponseReader,
    NearbyNeighborhoodAudienceFragment> {
  override fun invoke(reader: ResponseReader): NearbyNeighborhoodAudienceFragment =
      NearbyNeighborhoodAudienceFragment.invoke(reader)
}

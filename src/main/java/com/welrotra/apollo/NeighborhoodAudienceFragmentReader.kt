/*
 * Builds a NeighborhoodAudienceFragment from a reader by delegating to its invoke; the type is
 * written fully qualified because this file does not import it.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

internal object NeighborhoodAudienceFragmentReader : Function1<ResponseReader,
    com.welrotra.apollo.fragment.NeighborhoodAudienceFragment> {
  override fun invoke(reader: ResponseReader): com.welrotra.apollo.fragment.NeighborhoodAudienceFragment =
      com.welrotra.apollo.fragment.NeighborhoodAudienceFragment.invoke(reader)
}

/*
 * Stateless singleton usable as a (ResponseReader) -> StyledBadgeV2Fragment function; it only
 * forwards the reader to StyledBadgeV2Fragment.invoke.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.fragment.StyledBadgeV2Fragment

internal object BadgeFragmentsStyledBadgeV2FragmentReader : Function1<ResponseReader, StyledBadgeV2Fragment> {
  override fun invoke(reader: ResponseReader) = StyledBadgeV2Fragment.invoke(reader)
}

/*
 * Delegates reading to StyledBadgeV2Fragment.invoke, giving callers a field-less Function1 object
 * to pass wherever a reader function is expected.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.fragment.StyledBadgeV2Fragment

internal object BadgeStyledBadgeV2FragmentReader : Function1<ResponseReader, StyledBadgeV2Fragment> {
  override fun invoke(reader: ResponseReader) = StyledBadgeV2Fragment.invoke(reader)
}

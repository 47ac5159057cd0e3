/*
 * Exposes StyledBadgeV2Fragment's companion invoke as a stateless Function1 singleton that callers
 * can pass wherever a reader-to-fragment function is expected.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.fragment.StyledBadgeV2Fragment

object BadgeStyledBadgeV2Reader : Function1<ResponseReader, StyledBadgeV2Fragment> {
  override fun invoke(reader: ResponseReader): StyledBadgeV2Fragment = StyledBadgeV2Fragment.Companion.invoke(reader)
}

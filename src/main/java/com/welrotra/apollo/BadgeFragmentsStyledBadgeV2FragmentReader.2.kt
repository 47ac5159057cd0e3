/*
 * Exposes StyledBadgeV2Fragment parsing as a singleton Function1, usable wherever a
 * reader-to-fragment function is expected.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.fragment.StyledBadgeV2Fragment

internal object BadgeFragmentsStyledBadgeV2FragmentReader :
    Function1<ResponseReader, StyledBadgeV2Fragment> {
  /**
   * Delegates to the fragment's own invoke with the same reader.
   */
  override fun invoke(reader: ResponseReader): StyledBadgeV2Fragment =
      StyledBadgeV2Fragment.invoke(reader)
}

/*
 * Exposes StyledImageFragment's companion invoke as a stateless Function1 singleton for the detail
 * path, holding no state between calls.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.fragment.StyledImageFragment

object DetailStyledImageReader : Function1<ResponseReader, StyledImageFragment> {
  override fun invoke(reader: ResponseReader): StyledImageFragment = StyledImageFragment.Companion.invoke(reader)
}

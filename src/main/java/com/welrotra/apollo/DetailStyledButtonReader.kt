/*
 * Exposes StyledButtonFragment's companion invoke as a stateless Function1 singleton for the
 * detail path, holding no state between calls.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.fragment.StyledButtonFragment

object DetailStyledButtonReader : Function1<ResponseReader, StyledButtonFragment> {
  override fun invoke(reader: ResponseReader): StyledButtonFragment = StyledButtonFragment.Companion.invoke(reader)
}

/*
 * Stateless Function1 object producing a StyledButtonFragment by delegating the ResponseReader to
 * StyledButtonFragment.invoke.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object StyledButtonFragmentReader : Function1<ResponseReader, StyledButtonFragment> {
  override fun invoke(reader: ResponseReader): StyledButtonFragment =
      StyledButtonFragment.invoke(reader)
}

/*
 * Singleton function that builds a StyledTextFragment from a ResponseReader by delegating to
 * StyledTextFragment's invoke.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object StyledTextFragmentReader : Function1<ResponseReader, StyledTextFragment> {
  override fun invoke(responseReader: ResponseReader): StyledTextFragment =
      StyledTextFragment.invoke(responseReader)
}

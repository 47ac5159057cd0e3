/*
 * Function object that reads a StyledTextNoActionFragment by passing the ResponseReader unchanged
 * to StyledTextNoActionFragment.invoke.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object NameStyledTextNoActionFragmentReader : Function1<ResponseReader,
    StyledTextNoActionFragment> {
  override fun invoke(reader: ResponseReader): StyledTextNoActionFragment =
      StyledTextNoActionFragment.invoke(reader)
}

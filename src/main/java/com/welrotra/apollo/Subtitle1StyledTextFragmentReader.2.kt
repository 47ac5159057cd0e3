/*
 * Reads a StyledTextFragment from a response reader by forwarding straight to
 * StyledTextFragment.invoke, adding no logic of its own.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.fragment.StyledTextFragment

internal object Subtitle1StyledTextFragmentReader : (ResponseReader) -> StyledTextFragment {
  override fun invoke(reader: ResponseReader): StyledTextFragment = StyledTextFragment.invoke(reader)
}

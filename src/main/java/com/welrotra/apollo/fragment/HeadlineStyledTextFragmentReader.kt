/*
 * Wraps the StyledTextFragment constructor as a singleton function value, usable wherever a
 * function from ResponseReader is expected.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object HeadlineStyledTextFragmentReader : Function1<ResponseReader, StyledTextFragment> {
  override fun invoke(reader: ResponseReader): StyledTextFragment =
      StyledTextFragment(reader)
}

/*
 * Singleton Function1 that builds a StyledTextFragment by handing the reader to
 * StyledTextFragment.invoke.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object CoachmarkTitleStyledTextFragmentReader : Function1<ResponseReader, StyledTextFragment> {
  public override fun invoke(reader: ResponseReader): StyledTextFragment =
      StyledTextFragment.invoke(reader)
}

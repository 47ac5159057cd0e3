/*
 * Singleton Function1 that returns the StyledButtonFragment built by StyledButtonFragment.invoke
 * from the same reader.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object CoachmarkLearnMoreStyledButtonFragmentReader :
    Function1<ResponseReader, StyledButtonFragment> {
  public override fun invoke(reader: ResponseReader): StyledButtonFragment =
      StyledButtonFragment.invoke(reader)
}

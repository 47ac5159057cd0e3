/*
 * A singleton function object of arity one that builds a StyledTextFragment from a ResponseReader
 * by delegating to StyledTextFragment.invoke.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

internal object SubtitleFragmentsStyledTextFragmentReader : Lambda<StyledTextFragment>(1),
    Function1<ResponseReader, StyledTextFragment> {
  public override fun invoke(reader: ResponseReader): StyledTextFragment =
      StyledTextFragment.invoke(reader)
}

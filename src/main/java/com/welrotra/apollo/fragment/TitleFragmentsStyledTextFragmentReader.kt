/*
 * A singleton function object of arity one that reads a StyledTextFragment by passing its
 * ResponseReader to StyledTextFragment.invoke.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

internal object TitleFragmentsStyledTextFragmentReader : Lambda<StyledTextFragment>(1),
    Function1<ResponseReader, StyledTextFragment> {
  public override fun invoke(reader: ResponseReader): StyledTextFragment =
      StyledTextFragment.invoke(reader)
}

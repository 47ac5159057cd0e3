/*
 * A shared one-argument function that reads a StyledTextFragment from a ResponseReader, leaving
 * the parsing to StyledTextFragment.invoke.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

internal object Subtitle1FragmentsStyledTextFragmentReader : Lambda<StyledTextFragment>(1),
    Function1<ResponseReader, StyledTextFragment> {
  public override fun invoke(reader: ResponseReader): StyledTextFragment =
      StyledTextFragment.invoke(reader)
}

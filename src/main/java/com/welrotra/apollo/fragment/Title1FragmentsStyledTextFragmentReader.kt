/*
 * A shared one-argument function that turns a ResponseReader into a StyledTextFragment, with all
 * field reading done by StyledTextFragment.invoke.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

internal object Title1FragmentsStyledTextFragmentReader : Lambda<StyledTextFragment>(1),
    Function1<ResponseReader, StyledTextFragment> {
  public override fun invoke(reader: ResponseReader): StyledTextFragment =
      StyledTextFragment.invoke(reader)
}

/*
 * A singleton one-argument function that reads a StyledButtonFragment, leaving all parsing to
 * StyledButtonFragment.invoke on the reader it receives.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

internal object CtaButtonFragmentsStyledButtonFragmentReader : Lambda<StyledButtonFragment>(1),
    Function1<ResponseReader, StyledButtonFragment> {
  public override fun invoke(reader: ResponseReader): StyledButtonFragment =
      StyledButtonFragment.invoke(reader)
}

/*
 * A shared, stateless function object of arity one that builds a StyledButtonFragment from a
 * ResponseReader by delegating to StyledButtonFragment.invoke.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

internal object CtaButton1FragmentsStyledButtonFragmentReader : Lambda<StyledButtonFragment>(1),
    Function1<ResponseReader, StyledButtonFragment> {
  public override fun invoke(reader: ResponseReader): StyledButtonFragment =
      StyledButtonFragment.invoke(reader)
}

/*
 * Wraps the StyledTextFragment companion's invoke as a stateless function object of arity 1, from
 * ResponseReader to StyledTextFragment, so it fits wherever such a function is expected; being
 * private, only this file can reach it.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.fragment.StyledTextFragment
import kotlin.jvm.internal.Lambda

private object `SearchNeighborFeedQuery$Title1$Fragments$Companion$invoke$1$styledTextFragment$1` : Lambda<
    StyledTextFragment>(1), Function1<ResponseReader, StyledTextFragment> {
  override fun invoke(reader: ResponseReader): StyledTextFragment =
      StyledTextFragment.Companion.invoke(reader)
}

/*
 * Wraps StyledTextFragment.invoke in a singleton Function1, so it can be passed as the parser that
 * turns a ResponseReader into that fragment.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.fragment.StyledTextFragment

@Suppress("PropertyName", "RemoveExplicitTypeArguments")
internal object DetailStyledTextFragmentReader : Function1<ResponseReader, StyledTextFragment> {
  override fun invoke(reader: ResponseReader): StyledTextFragment = StyledTextFragment.invoke(reader)
}

/*
 * Wraps StyledButtonFragment.invoke in a singleton Function1, so it can be passed as the parser
 * that turns a ResponseReader into that fragment.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.fragment.StyledButtonFragment

@Suppress("PropertyName", "RemoveExplicitTypeArguments")
internal object ExternalLinkStyledButtonFragmentReader : Function1<ResponseReader, StyledButtonFragment> {
  override fun invoke(reader: ResponseReader): StyledButtonFragment = StyledButtonFragment.invoke(reader)
}

/*
 * Wraps StyledImageFragment.invoke in a singleton Function1, so it can be passed as the parser
 * that turns a ResponseReader into that fragment.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.fragment.StyledImageFragment

@Suppress("PropertyName", "RemoveExplicitTypeArguments")
internal object ImageStyledImageFragmentReader : Function1<ResponseReader, StyledImageFragment>
    {
  override fun invoke(reader: ResponseReader): StyledImageFragment = StyledImageFragment.invoke(reader)
}

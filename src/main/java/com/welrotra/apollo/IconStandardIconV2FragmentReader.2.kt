/*
 * Wraps StandardIconV2Fragment.invoke in a singleton Function1, so it can be passed as the parser
 * that turns a ResponseReader into that fragment.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.fragment.StandardIconV2Fragment

@Suppress("PropertyName", "RemoveExplicitTypeArguments")
internal object IconStandardIconV2FragmentReader : Function1<ResponseReader, StandardIconV2Fragment>
    {
  override fun invoke(reader: ResponseReader): StandardIconV2Fragment =
      StandardIconV2Fragment.invoke(reader)
}

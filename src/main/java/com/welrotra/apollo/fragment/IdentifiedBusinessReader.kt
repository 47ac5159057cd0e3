/*
 * Exposes IdentifiedBusiness's companion invoke as a singleton function, the function-object
 * counterpart of IdentifiedBusinessFieldMapper's map.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.fragment.CommentFragment.IdentifiedBusiness

internal object IdentifiedBusinessReader : Function1<ResponseReader,
    IdentifiedBusiness> {
  override fun invoke(reader: ResponseReader): IdentifiedBusiness =
      IdentifiedBusiness.invoke(reader)
}

/*
 * Exposes AsDateTime1 parsing as a (ResponseReader) -> AsDateTime1 function. It returns
 * AsDateTime1, not the AsDateTime that the created-at reader returns.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object PostWithoutRepostFragmentEditedAtAsDateTimeReader : (ResponseReader) ->
    PostWithoutRepostFragment.AsDateTime1 {
  public override fun invoke(reader: ResponseReader):
      PostWithoutRepostFragment.AsDateTime1 = PostWithoutRepostFragment.AsDateTime1.invoke(reader)
}

/*
 * Exposes AsDateTime parsing as a (ResponseReader) -> AsDateTime function, forwarding the reader
 * to AsDateTime's invoke. The edited-at reader returns AsDateTime1 instead.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object PostWithoutRepostFragmentCreatedAtAsDateTimeReader : (ResponseReader) -> PostWithoutRepostFragment.AsDateTime {
  public override fun invoke(reader: ResponseReader): PostWithoutRepostFragment.AsDateTime =
      PostWithoutRepostFragment.AsDateTime.invoke(reader)
}

/*
 * Offers the Group parser of DigestPostItemFragment as a reusable stateless Function1 over
 * ResponseReader.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object GroupReader : Function1<ResponseReader, DigestPostItemFragment.Group> {
  /**
   * Holds no logic of its own; Group.invoke does the reading.
   */
  override fun invoke(reader: ResponseReader): DigestPostItemFragment.Group =
      DigestPostItemFragment.Group.invoke(reader)
}

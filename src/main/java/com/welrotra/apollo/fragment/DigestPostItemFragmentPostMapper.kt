/*
 * Provides one shared, stateless mapper instance that turns a ResponseReader into a
 * DigestPostItemFragment.Post through Post's own factory.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

object DigestPostItemFragmentPostMapper : ResponseFieldMapper<DigestPostItemFragment.Post> {
  override fun map(responseReader: ResponseReader): DigestPostItemFragment.Post =
      DigestPostItemFragment.Post.invoke(responseReader)
}

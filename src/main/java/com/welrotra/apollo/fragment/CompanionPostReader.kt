/*
 * A singleton (ResponseReader) -> Post function that defers to the companion invoke of
 * DigestPostItemFragment.Post.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object CompanionPostReader : Function1<ResponseReader, DigestPostItemFragment.Post> {
  override fun invoke(reader: ResponseReader) = DigestPostItemFragment.Post.Companion.invoke(reader)
}

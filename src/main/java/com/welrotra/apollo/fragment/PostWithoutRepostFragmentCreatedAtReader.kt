/*
 * Wraps the CreatedAt constructor as a (ResponseReader) -> CreatedAt function object. Each call
 * builds a fresh CreatedAt from the reader.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object PostWithoutRepostFragmentCreatedAtReader : Function1<ResponseReader, PostWithoutRepostFragment.CreatedAt> {
  override fun invoke(reader: ResponseReader) = PostWithoutRepostFragment.CreatedAt(reader)
}

/*
 * Wraps the Author constructor as a (ResponseReader) -> Author function object. The singleton
 * holds no fields, so it keeps no state between calls.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object PostWithoutRepostFragmentAuthorReader : Function1<ResponseReader, PostWithoutRepostFragment.Author> {
  override fun invoke(reader: ResponseReader) = PostWithoutRepostFragment.Author(reader)
}

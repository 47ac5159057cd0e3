/*
 * Adapts Author parsing to ResponseFieldMapper. Each map call hands the reader to the Author
 * constructor and returns that object with its own type.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PostWithoutRepostFragmentAuthorMapper : ResponseFieldMapper<PostWithoutRepostFragment.Author> {
  override fun map(responseReader: ResponseReader): PostWithoutRepostFragment.Author =
      PostWithoutRepostFragment.Author(responseReader)
}

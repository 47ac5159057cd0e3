/*
 * ResponseFieldMapper for PostWithoutRepostFragment itself rather than one of its nested types,
 * and its map hands the reader to the fragment's constructor.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PostWithoutRepostMapper : ResponseFieldMapper<PostWithoutRepostFragment> {
  override fun map(responseReader: ResponseReader): PostWithoutRepostFragment =
      PostWithoutRepostFragment(responseReader)
}

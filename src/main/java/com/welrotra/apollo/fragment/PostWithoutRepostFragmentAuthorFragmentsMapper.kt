/*
 * Adapts Author.Fragments parsing to ResponseFieldMapper. Each map call constructs a new
 * Author.Fragments from the given reader and returns it typed, so callers need no cast.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PostWithoutRepostFragmentAuthorFragmentsMapper : ResponseFieldMapper<PostWithoutRepostFragment.Author.Fragments> {
  override fun map(responseReader: ResponseReader):
      PostWithoutRepostFragment.Author.Fragments =
      PostWithoutRepostFragment.Author.Fragments(responseReader)
}

/*
 * Exposes parsing of CommentFragment.Author.Fragments as a ResponseFieldMapper; each map call
 * forwards the same reader unchanged to the Fragments companion invoke.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CommentFragmentAuthorFragmentsCompanionMapper : ResponseFieldMapper<CommentFragment.Author.Fragments> {
  override fun map(responseReader: ResponseReader): CommentFragment.Author.Fragments =
      CommentFragment.Author.Fragments.invoke(responseReader)
}

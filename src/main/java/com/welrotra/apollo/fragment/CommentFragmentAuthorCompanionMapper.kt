/*
 * Adapts the Author companion parser to ResponseFieldMapper, so mapper-based callers receive a
 * parsed CommentFragment.Author from the reader.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CommentFragmentAuthorCompanionMapper : ResponseFieldMapper<CommentFragment.Author> {
  override fun map(responseReader: ResponseReader): CommentFragment.Author = CommentFragment.Author.invoke(responseReader)
}

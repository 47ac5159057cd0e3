/*
 * Apollo ResponseFieldMapper for PostActionsFragment.Reposting; map forwards the reader to
 * Reposting.invoke and returns its result directly.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class RepostingMapper : ResponseFieldMapper<PostActionsFragment.Reposting> {
  override fun map(responseReader: ResponseReader) = PostActionsFragment.Reposting.invoke(responseReader)
}

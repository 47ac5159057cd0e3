/*
 * Apollo ResponseFieldMapper for PostActionsFragment.Bookmarking; map forwards the reader to
 * Bookmarking.invoke and returns its result directly.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BookmarkingMapper : ResponseFieldMapper<PostActionsFragment.Bookmarking> {
  override fun map(responseReader: ResponseReader) = PostActionsFragment.Bookmarking.invoke(responseReader)
}

/*
 * Implements Apollo's ResponseFieldMapper by passing the ResponseReader to
 * PostActionsFragment.Bookmarking.Fragments.invoke and returning whatever it builds, with no state
 * of its own.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BookmarkingFragmentsMapper : ResponseFieldMapper<PostActionsFragment.Bookmarking.Fragments> {
  override fun map(responseReader: ResponseReader) = PostActionsFragment.Bookmarking.Fragments.invoke(responseReader)
}

/*
 * Apollo ResponseFieldMapper for the whole PostActionsFragment; map forwards the reader to
 * PostActionsFragment.invoke and returns its result.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PostActionsFragmentMapper : ResponseFieldMapper<PostActionsFragment> {
  override fun map(responseReader: ResponseReader) = PostActionsFragment.invoke(responseReader)
}

/*
 * Apollo ResponseFieldMapper for PostActionsFragment.Reacting; map forwards the reader to
 * Reacting.invoke and returns its result directly.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ReactingMapper : ResponseFieldMapper<PostActionsFragment.Reacting> {
  override fun map(responseReader: ResponseReader) = PostActionsFragment.Reacting.invoke(responseReader)
}

/*
 * Apollo ResponseFieldMapper for PostActionsFragment.ViewingReactors; map forwards the reader to
 * ViewingReactors.invoke and returns its result directly, holding no state.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ViewingReactorsMapper : ResponseFieldMapper<PostActionsFragment.ViewingReactors> {
  override fun map(responseReader: ResponseReader) = PostActionsFragment.ViewingReactors.invoke(responseReader)
}

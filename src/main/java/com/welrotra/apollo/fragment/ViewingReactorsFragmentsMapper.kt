/*
 * Implements Apollo's ResponseFieldMapper by passing the ResponseReader to
 * PostActionsFragment.ViewingReactors.Fragments.invoke and returning whatever it builds, with no
 * state of its own.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ViewingReactorsFragmentsMapper : ResponseFieldMapper<PostActionsFragment.ViewingReactors.Fragments> {
  override fun map(responseReader: ResponseReader) =
      PostActionsFragment.ViewingReactors.Fragments.invoke(responseReader)
}

/*
 * Implements Apollo's ResponseFieldMapper by passing the ResponseReader to
 * PostActionsFragment.Commenting.Fragments.invoke and returning whatever it builds, with no state
 * of its own.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CommentingFragmentsMapper : ResponseFieldMapper<PostActionsFragment.Commenting.Fragments> {
  override fun map(responseReader: ResponseReader) = PostActionsFragment.Commenting.Fragments.invoke(responseReader)
}

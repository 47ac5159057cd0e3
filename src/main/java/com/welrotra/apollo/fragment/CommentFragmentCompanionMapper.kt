/*
 * A top-level mapper that turns a ResponseReader into a whole CommentFragment by delegating to the
 * CommentFragment companion invoke.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CommentFragmentCompanionMapper : ResponseFieldMapper<CommentFragment> {
  override fun map(responseReader: ResponseReader): CommentFragment = CommentFragment.invoke(responseReader)
}

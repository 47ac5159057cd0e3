/*
 * Adapts the Actions companion parser to the ResponseFieldMapper interface, so mapper-based
 * callers receive a parsed CommentFragment.Actions.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CommentFragmentActionsCompanionMapper : ResponseFieldMapper<CommentFragment.Actions> {
  override fun map(responseReader: ResponseReader): CommentFragment.Actions = CommentFragment.Actions.invoke(responseReader)
}

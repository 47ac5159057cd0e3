/*
 * Exposes parsing of CommentFragment.Actions.Fragments as a ResponseFieldMapper; each map call
 * forwards the same reader unchanged to the Fragments companion invoke.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CommentFragmentActionsFragmentsCompanionMapper : ResponseFieldMapper<CommentFragment.Actions.Fragments> {
  override fun map(responseReader: ResponseReader): CommentFragment.Actions.Fragments =
      CommentFragment.Actions.Fragments.invoke(responseReader)
}

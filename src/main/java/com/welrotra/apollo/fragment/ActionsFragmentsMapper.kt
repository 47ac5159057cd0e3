/*
 * Adapts the constructor of PostWithoutRepostFragment.Actions.Fragments to Apollo's
 * ResponseFieldMapper interface, so Apollo can build that model from a response reader.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ActionsFragmentsMapper : ResponseFieldMapper<PostWithoutRepostFragment.Actions.Fragments> {
  override fun map(responseReader: ResponseReader):
      PostWithoutRepostFragment.Actions.Fragments =
      PostWithoutRepostFragment.Actions.Fragments(responseReader)
}

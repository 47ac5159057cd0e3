/*
 * Lets Apollo build the fragment group of CommentFragment.ModerationInfo by handing the
 * ResponseReader to the Fragments constructor, which reads the fragment data.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CommentFragmentModerationInfoFragmentsMapper : ResponseFieldMapper<CommentFragment.ModerationInfo.Fragments> {
  override fun map(responseReader: ResponseReader): CommentFragment.ModerationInfo.Fragments =
      CommentFragment.ModerationInfo.Fragments(responseReader)
}

/*
 * Lets Apollo build a PostWithoutRepostFragment.Actions from a response reader by handing the
 * reader straight to that type's constructor.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ActionsMapper : ResponseFieldMapper<PostWithoutRepostFragment.Actions> {
  override fun map(responseReader: ResponseReader): PostWithoutRepostFragment.Actions =
      PostWithoutRepostFragment.Actions(responseReader)
}

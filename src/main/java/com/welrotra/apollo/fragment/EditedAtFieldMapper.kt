/*
 * Adapts EditedAt to Apollo's ResponseFieldMapper interface; map keeps no state and forwards the
 * reader unchanged to EditedAt.invoke.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.fragment.CommentFragment.EditedAt

class EditedAtFieldMapper : ResponseFieldMapper<EditedAt> {
  override fun map(responseReader: ResponseReader): EditedAt =
      EditedAt.invoke(responseReader)
}

/*
 * Adapts CreatedAt to Apollo's ResponseFieldMapper interface; map does no reading itself and hands
 * the whole reader straight to CreatedAt.invoke.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.fragment.CommentFragment.CreatedAt

class CreatedAtFieldMapper : ResponseFieldMapper<CreatedAt> {
  override fun map(responseReader: ResponseReader): CreatedAt =
      CreatedAt.invoke(responseReader)
}

/*
 * Adapts AsDateTime parsing to ResponseFieldMapper. Each map call builds a new AsDateTime from the
 * reader and keeps the concrete type rather than Any.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PostWithoutRepostFragmentAsDateTimeMapper : ResponseFieldMapper<PostWithoutRepostFragment.AsDateTime> {
  override fun map(responseReader: ResponseReader): PostWithoutRepostFragment.AsDateTime =
      PostWithoutRepostFragment.AsDateTime(responseReader)
}

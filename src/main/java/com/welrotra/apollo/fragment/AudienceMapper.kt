/*
 * Stateless ResponseFieldMapper for PostWithoutRepostFragment.Audience, whose map forwards the
 * reader to the constructor and leaves all field handling to it.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AudienceMapper : ResponseFieldMapper<PostWithoutRepostFragment.Audience> {
  override fun map(responseReader: ResponseReader): PostWithoutRepostFragment.Audience =
      PostWithoutRepostFragment.Audience(responseReader)
}

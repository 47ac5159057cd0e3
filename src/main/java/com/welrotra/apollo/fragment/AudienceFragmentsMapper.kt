/*
 * ResponseFieldMapper that builds PostWithoutRepostFragment.Audience.Fragments by passing the
 * reader to its constructor, and it keeps no state, so one instance can serve many calls.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AudienceFragmentsMapper : ResponseFieldMapper<PostWithoutRepostFragment.Audience.Fragments> {
  override fun map(responseReader: ResponseReader):
      PostWithoutRepostFragment.Audience.Fragments =
      PostWithoutRepostFragment.Audience.Fragments(responseReader)
}

/*
 * Adapts AllAudienceNUXStateContentFragment parsing to Apollo's ResponseFieldMapper interface by
 * handing the whole ResponseReader to that type's own invoke.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AllAudienceNUXStateContentFragmentMapper : ResponseFieldMapper<AllAudienceNUXStateContentFragment> {
  public override fun map(responseReader: ResponseReader): AllAudienceNUXStateContentFragment =
      AllAudienceNUXStateContentFragment.invoke(responseReader)
}

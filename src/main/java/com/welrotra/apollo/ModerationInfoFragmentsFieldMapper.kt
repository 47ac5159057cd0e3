/*
 * Adapts the ModerationInfo Fragments holder to Apollo's ResponseFieldMapper interface, so callers
 * needing a mapper get exactly what Fragments.invoke builds from the same reader.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ModerationInfoFragmentsFieldMapper : ResponseFieldMapper<SubmitModerationChoiceMutation.ModerationInfo.Fragments> {
  override fun map(responseReader: ResponseReader): SubmitModerationChoiceMutation.ModerationInfo.Fragments {
    return SubmitModerationChoiceMutation.ModerationInfo.Fragments.invoke(responseReader)
  }
}

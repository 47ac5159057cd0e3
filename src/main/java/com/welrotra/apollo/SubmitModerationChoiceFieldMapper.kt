/*
 * Adapts reading of the top-level SubmitModerationChoice result to Apollo's ResponseFieldMapper
 * interface, returning exactly what SubmitModerationChoice.invoke builds from the supplied reader.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SubmitModerationChoiceFieldMapper : ResponseFieldMapper<SubmitModerationChoiceMutation.SubmitModerationChoice> {
  override fun map(responseReader: ResponseReader): SubmitModerationChoiceMutation.SubmitModerationChoice {
    return SubmitModerationChoiceMutation.SubmitModerationChoice.invoke(responseReader)
  }
}

/*
 * Builds SubmitModerationChoiceMutation.Data for Apollo's response parsing by passing the
 * ResponseReader to Data's factory, and keeps no state between calls.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SubmitModerationChoiceMutationDataResponseFieldMapper : ResponseFieldMapper<SubmitModerationChoiceMutation.Data> {
  override fun map(responseReader: ResponseReader): SubmitModerationChoiceMutation.Data {
    return SubmitModerationChoiceMutation.Data.invoke(responseReader)
  }
}

/*
 * Gives Apollo a ResponseFieldMapper that builds the mutation's top-level Data from the response
 * reader by delegating to Data's own factory.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SubmitModerationChoiceMutationDataFieldMapper : ResponseFieldMapper<SubmitModerationChoiceMutation.Data> {
  override fun map(responseReader: ResponseReader): SubmitModerationChoiceMutation.Data {
    return SubmitModerationChoiceMutation.Data.invoke(responseReader)
  }
}

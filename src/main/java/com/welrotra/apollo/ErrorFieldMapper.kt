/*
 * Fits SubmitModerationChoiceMutation.Error reading into Apollo's ResponseFieldMapper contract;
 * map adds no logic and returns whatever Error.invoke builds from the reader.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ErrorFieldMapper : ResponseFieldMapper<SubmitModerationChoiceMutation.Error> {
  override fun map(responseReader: ResponseReader): SubmitModerationChoiceMutation.Error {
    return SubmitModerationChoiceMutation.Error.invoke(responseReader)
  }
}

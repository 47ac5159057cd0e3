/*
 * A stateless singleton usable as a (ResponseReader) -> Error function, delegating each call to
 * SubmitModerationChoiceMutation.Error.invoke.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

internal object SubmitModerationChoiceErrorReader : Function1<ResponseReader, SubmitModerationChoiceMutation.Error> {
  override fun invoke(reader: ResponseReader): SubmitModerationChoiceMutation.Error {
    return SubmitModerationChoiceMutation.Error.invoke(reader)
  }
}

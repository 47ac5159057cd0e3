/*
 * A stateless singleton usable wherever a (ResponseReader) -> SubmitModerationChoice function is
 * expected; each call forwards the reader to SubmitModerationChoice.invoke.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

internal object DataSubmitModerationChoiceReader : Function1<ResponseReader, SubmitModerationChoiceMutation.SubmitModerationChoice> {
  override fun invoke(reader: ResponseReader): SubmitModerationChoiceMutation.SubmitModerationChoice {
    return SubmitModerationChoiceMutation.SubmitModerationChoice.invoke(reader)
  }
}

/*
 * A stateless singleton function value that reads the mutation's Content object by passing the
 * reader directly to Content.invoke.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

internal object SubmitModerationChoiceContentReader : Function1<ResponseReader, SubmitModerationChoiceMutation.Content> {
  override fun invoke(reader: ResponseReader): SubmitModerationChoiceMutation.Content {
    return SubmitModerationChoiceMutation.Content.invoke(reader)
  }
}

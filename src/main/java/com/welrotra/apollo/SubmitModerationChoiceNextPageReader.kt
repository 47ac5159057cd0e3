/*
 * A stateless singleton function value that reads the mutation's NextPage object by forwarding the
 * reader to NextPage.invoke.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

internal object SubmitModerationChoiceNextPageReader : Function1<ResponseReader, SubmitModerationChoiceMutation.NextPage> {
  override fun invoke(reader: ResponseReader): SubmitModerationChoiceMutation.NextPage {
    return SubmitModerationChoiceMutation.NextPage.invoke(reader)
  }
}

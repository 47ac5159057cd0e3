/*
 * Exposes the reader-based factory of SubmitModerationChoiceMutation.ModerationInfo as a stateless
 * function object, usable wherever a (ResponseReader) -> ModerationInfo function is expected.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

internal object SubmitModerationChoiceMutationContentModerationInfoReader : Function1<ResponseReader, SubmitModerationChoiceMutation.ModerationInfo> {
  override fun invoke(reader: ResponseReader): SubmitModerationChoiceMutation.ModerationInfo {
    return SubmitModerationChoiceMutation.ModerationInfo.invoke(reader)
  }
}

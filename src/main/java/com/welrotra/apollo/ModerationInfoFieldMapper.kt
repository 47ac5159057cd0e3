/*
 * Exposes ModerationInfo reading as an Apollo ResponseFieldMapper; map keeps no state and simply
 * returns what ModerationInfo.invoke produces from the supplied reader.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ModerationInfoFieldMapper : ResponseFieldMapper<SubmitModerationChoiceMutation.ModerationInfo> {
  override fun map(responseReader: ResponseReader): SubmitModerationChoiceMutation.ModerationInfo {
    return SubmitModerationChoiceMutation.ModerationInfo.invoke(responseReader)
  }
}

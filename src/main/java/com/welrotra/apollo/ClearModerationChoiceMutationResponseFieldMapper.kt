/*
 * Adapts Data.invoke to ResponseFieldMapper, building the mutation's Data from a ResponseReader;
 * the class keeps no state between calls.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ClearModerationChoiceMutationResponseFieldMapper :
    ResponseFieldMapper<ClearModerationChoiceMutation.Data> {
  override fun map(responseReader: ResponseReader) =
      ClearModerationChoiceMutation.Data.invoke(responseReader)
}

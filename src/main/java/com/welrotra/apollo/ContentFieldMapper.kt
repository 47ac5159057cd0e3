/*
 * Lets Apollo build the mutation's Content object through the ResponseFieldMapper interface,
 * passing the given reader straight to Content.invoke and returning its result.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ContentFieldMapper : ResponseFieldMapper<SubmitModerationChoiceMutation.Content> {
  override fun map(responseReader: ResponseReader): SubmitModerationChoiceMutation.Content {
    return SubmitModerationChoiceMutation.Content.invoke(responseReader)
  }
}

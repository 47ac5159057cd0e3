/*
 * Wraps NextPage reading in Apollo's ResponseFieldMapper interface; map holds no state and returns
 * the object NextPage.invoke builds from the given reader.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class NextPageFieldMapper : ResponseFieldMapper<SubmitModerationChoiceMutation.NextPage> {
  override fun map(responseReader: ResponseReader): SubmitModerationChoiceMutation.NextPage {
    return SubmitModerationChoiceMutation.NextPage.invoke(responseReader)
  }
}

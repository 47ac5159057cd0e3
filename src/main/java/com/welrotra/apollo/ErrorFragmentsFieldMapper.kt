/*
 * Maps a response reader onto the Error's Fragments holder for Apollo's ResponseFieldMapper
 * interface, handing the reader unchanged to Fragments.invoke and returning its value.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ErrorFragmentsFieldMapper : ResponseFieldMapper<SubmitModerationChoiceMutation.Error.Fragments> {
  override fun map(responseReader: ResponseReader): SubmitModerationChoiceMutation.Error.Fragments {
    return SubmitModerationChoiceMutation.Error.Fragments.invoke(responseReader)
  }
}

/*
 * Lets Apollo read the NextPage Fragments holder through a ResponseFieldMapper, passing the reader
 * unchanged to Fragments.invoke and returning that result without further processing.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class NextPageFragmentsFieldMapper : ResponseFieldMapper<SubmitModerationChoiceMutation.NextPage.Fragments> {
  override fun map(responseReader: ResponseReader): SubmitModerationChoiceMutation.NextPage.Fragments {
    return SubmitModerationChoiceMutation.NextPage.Fragments.invoke(responseReader)
  }
}

/*
 * Maps a response reader to a Name through Apollo's field-mapper interface by calling Name's
 * invoke factory.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

object NameMapper : ResponseFieldMapper<IntroPostFlowQuery.Name> {
  override  fun map(responseReader: ResponseReader): IntroPostFlowQuery.Name =
      IntroPostFlowQuery.Name.invoke(responseReader)
}

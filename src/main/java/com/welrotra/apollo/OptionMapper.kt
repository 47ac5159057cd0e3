/*
 * Maps a response reader to an Option via Apollo's field-mapper interface by calling Option's
 * invoke factory.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

object OptionMapper : ResponseFieldMapper<IntroPostFlowQuery.Option> {
  override  fun map(responseReader: ResponseReader): IntroPostFlowQuery.Option =
      IntroPostFlowQuery.Option.invoke(responseReader)
}

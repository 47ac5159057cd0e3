/*
 * Maps a response to an avatar by passing the reader to Avatar.invoke; the mapper holds no state.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AvatarMapper : ResponseFieldMapper<IntroPostFlowQuery.Avatar> {
  override fun map(responseReader: ResponseReader): IntroPostFlowQuery.Avatar =
      IntroPostFlowQuery.Avatar.invoke(responseReader)
}

/*
 * Maps a response reader to a DropdownChoice for Apollo's field-mapper interface, delegating to
 * DropdownChoice's invoke factory.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

object DropdownChoiceMapper : ResponseFieldMapper<IntroPostFlowQuery.DropdownChoice> {
  override  fun map(responseReader: ResponseReader): IntroPostFlowQuery.DropdownChoice =
      IntroPostFlowQuery.DropdownChoice.invoke(responseReader)
}

package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Maps a response to a mad lib card
 */
class AsMadLibCardMapper : ResponseFieldMapper<IntroPostFlowQuery.AsMadLibCard> {
  /**
   * Delegates to AsMadLibCard's invoke; this class adds no parsing of its own.
   */
  override fun map(responseReader: ResponseReader): IntroPostFlowQuery.AsMadLibCard =
      IntroPostFlowQuery.AsMadLibCard.invoke(responseReader)
}

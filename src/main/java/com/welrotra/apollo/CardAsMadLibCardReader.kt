/*
 * Decodes the mad-lib card form by handing the response reader to AsMadLibCard's invoke factory.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

internal object CardAsMadLibCardReader : Function1<ResponseReader, IntroPostFlowQuery.AsMadLibCard> {
  override fun invoke(reader: ResponseReader): IntroPostFlowQuery.AsMadLibCard =
      IntroPostFlowQuery.AsMadLibCard.invoke(reader)
}

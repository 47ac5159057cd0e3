/*
 * Decodes the media card form by handing the response reader to AsMediaCard's invoke factory.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

internal object CardAsMediaCardReader : Function1<ResponseReader, IntroPostFlowQuery.AsMediaCard> {
  override fun invoke(reader: ResponseReader): IntroPostFlowQuery.AsMediaCard =
      IntroPostFlowQuery.AsMediaCard.invoke(reader)
}

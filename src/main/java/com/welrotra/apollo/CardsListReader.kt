/*
 * Decodes each element of a cards list as an object, passing its nested reader to CardReader.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

internal object CardsListReader : Function1<ResponseReader.ListItemReader, IntroPostFlowQuery.Card> {
  override fun invoke(reader: ResponseReader.ListItemReader): IntroPostFlowQuery.Card =
      reader.readObject(CardReader)
}

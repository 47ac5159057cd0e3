/*
 * Builds the Me object from a response reader by delegating to Me's invoke factory.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

internal object DataMeReader : Function1<ResponseReader, IntroPostFlowQuery.Me> {
  override fun invoke(reader: ResponseReader): IntroPostFlowQuery.Me =
      IntroPostFlowQuery.Me.invoke(reader)
}

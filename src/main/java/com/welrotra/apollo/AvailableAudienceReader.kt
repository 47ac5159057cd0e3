/*
 * Builds one AvailableAudience from an Apollo response reader by passing the reader straight to
 * its invoke factory.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

internal object AvailableAudienceReader : Function1<ResponseReader, IntroPostFlowQuery.AvailableAudience> {
  override fun invoke(reader: ResponseReader): IntroPostFlowQuery.AvailableAudience =
      IntroPostFlowQuery.AvailableAudience.invoke(reader)
}

/*
 * Reads each list element as an object, so a list of audiences decodes item by item through
 * AvailableAudienceReader.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

internal object AvailableAudiencesListReader : Function1<ResponseReader.ListItemReader, IntroPostFlowQuery.AvailableAudience> {
  override fun invoke(reader: ResponseReader.ListItemReader): IntroPostFlowQuery.AvailableAudience =
      reader.readObject(AvailableAudienceReader)
}

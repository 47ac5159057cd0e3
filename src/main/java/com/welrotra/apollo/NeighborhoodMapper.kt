/*
 * Maps a response reader to a Neighborhood for Apollo's field-mapper interface, passing the reader
 * unchanged to Neighborhood's invoke factory.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

object NeighborhoodMapper : ResponseFieldMapper<IntroPostFlowQuery.Neighborhood> {
  override  fun map(responseReader: ResponseReader): IntroPostFlowQuery.Neighborhood =
      IntroPostFlowQuery.Neighborhood.invoke(responseReader)
}

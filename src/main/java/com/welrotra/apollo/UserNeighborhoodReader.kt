/*
 * Function object that parses a Neighborhood by handing the reader to
 * IntroPostFlowQuery.Neighborhood.invoke.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

internal object UserNeighborhoodReader : Function1<ResponseReader, IntroPostFlowQuery.Neighborhood> {
    override fun invoke(reader: ResponseReader): IntroPostFlowQuery.Neighborhood = IntroPostFlowQuery.Neighborhood.invoke(reader)
}

/*
 * Makes AsGoodNeighborPledgeNUXState's invoke usable as a plain reader function, handing the
 * ResponseReader over unchanged.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object AsGoodNeighborPledgeNuxStateReader : (ResponseReader) -> NuxStatesFragment.AsGoodNeighborPledgeNUXState {
  override fun invoke(reader: ResponseReader) = NuxStatesFragment.AsGoodNeighborPledgeNUXState.invoke(reader)
}

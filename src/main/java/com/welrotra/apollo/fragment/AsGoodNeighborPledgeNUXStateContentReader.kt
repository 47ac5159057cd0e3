/*
 * Turns a ResponseReader into a NuxStatesFragment.Content1 as a function object, leaving all field
 * parsing to Content1.invoke.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

private object AsGoodNeighborPledgeNUXStateContentReader : (ResponseReader) ->
    NuxStatesFragment.Content1 {
  override fun invoke(reader: ResponseReader): NuxStatesFragment.Content1 =
      NuxStatesFragment.Content1.invoke(reader)
}

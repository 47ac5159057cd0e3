/*
 * Turns a ResponseReader into a NuxStatesFragment.Content6 as a function object, leaving all field
 * parsing to Content6.invoke.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

private object AsVideoTopNavNUXStateContentReader : (ResponseReader) ->
    NuxStatesFragment.Content6 {
  override fun invoke(reader: ResponseReader): NuxStatesFragment.Content6 =
      NuxStatesFragment.Content6.invoke(reader)
}

/*
 * Turns a ResponseReader into a NuxStatesFragment.Content3 as a function object, leaving all field
 * parsing to Content3.invoke.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

private object AsNewModerationNuxStateContentReader : (ResponseReader) ->
    NuxStatesFragment.Content3 {
  override fun invoke(reader: ResponseReader): NuxStatesFragment.Content3 =
      NuxStatesFragment.Content3.invoke(reader)
}

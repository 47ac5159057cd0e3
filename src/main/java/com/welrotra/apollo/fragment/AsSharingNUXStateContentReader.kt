/*
 * Turns a ResponseReader into a NuxStatesFragment.Content4 as a function object, leaving all field
 * parsing to Content4.invoke.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

private object AsSharingNUXStateContentReader : (ResponseReader) -> NuxStatesFragment.Content4 {
  override fun invoke(reader: ResponseReader): NuxStatesFragment.Content4 =
      NuxStatesFragment.Content4.invoke(reader)
}

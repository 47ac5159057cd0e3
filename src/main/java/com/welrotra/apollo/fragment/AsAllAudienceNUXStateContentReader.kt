/*
 * Turns a ResponseReader into a NuxStatesFragment.Content2 as a function object, leaving all field
 * parsing to Content2.invoke.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

private object AsAllAudienceNUXStateContentReader : (ResponseReader) -> NuxStatesFragment.Content2 {
  override fun invoke(reader: ResponseReader): NuxStatesFragment.Content2 =
      NuxStatesFragment.Content2.invoke(reader)
}

/*
 * Lets CoachmarkDescription1's invoke be passed wherever a function from ResponseReader to that
 * type is expected.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object CoachmarkDescription1Reader : (ResponseReader) -> NuxStatesFragment.CoachmarkDescription1 {
  override fun invoke(reader: ResponseReader) = NuxStatesFragment.CoachmarkDescription1.invoke(reader)
}

/*
 * Wraps CoachmarkDescription's reader-based factory as one shared function object usable as a
 * reader lambda.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object NuxStatesFragmentCoachmarkDescriptionReader : (ResponseReader) -> NuxStatesFragment.CoachmarkDescription {
  override fun invoke(reader: ResponseReader) = NuxStatesFragment.CoachmarkDescription.invoke(reader)
}

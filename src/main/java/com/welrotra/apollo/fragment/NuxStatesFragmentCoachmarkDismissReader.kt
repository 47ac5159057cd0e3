/*
 * Wraps CoachmarkDismiss's reader-based factory as one shared function object usable as a reader
 * lambda.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object NuxStatesFragmentCoachmarkDismissReader : (ResponseReader) -> NuxStatesFragment.CoachmarkDismiss {
  override fun invoke(reader: ResponseReader) = NuxStatesFragment.CoachmarkDismiss.invoke(reader)
}

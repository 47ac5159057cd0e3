/*
 * Wraps CoachmarkDismiss.invoke in a singleton Function1 for use wherever a reader-to-object
 * function is expected.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object CoachmarkDismissReader : Function1<ResponseReader,
    AllAudienceNUXStateContentFragment.CoachmarkDismiss> {
  public override fun invoke(reader: ResponseReader):
      AllAudienceNUXStateContentFragment.CoachmarkDismiss = AllAudienceNUXStateContentFragment.CoachmarkDismiss.invoke(reader)
}

/*
 * Wraps CoachmarkLearnMore.invoke in a singleton Function1 so it can be passed wherever a
 * reader-to-object function is expected.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object CoachmarkLearnMoreReader : Function1<ResponseReader,
    AllAudienceNUXStateContentFragment.CoachmarkLearnMore> {
  public override fun invoke(reader: ResponseReader):
      AllAudienceNUXStateContentFragment.CoachmarkLearnMore = AllAudienceNUXStateContentFragment.CoachmarkLearnMore.invoke(reader)
}

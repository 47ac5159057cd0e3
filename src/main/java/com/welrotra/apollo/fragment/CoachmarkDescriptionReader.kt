/*
 * Wraps CoachmarkDescription.invoke in a singleton Function1 so it can be passed wherever a
 * reader-to-object function is expected.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object CoachmarkDescriptionReader : Function1<ResponseReader,
    AllAudienceNUXStateContentFragment.CoachmarkDescription> {
  public override fun invoke(reader: ResponseReader):
      AllAudienceNUXStateContentFragment.CoachmarkDescription = AllAudienceNUXStateContentFragment.CoachmarkDescription.invoke(reader)
}

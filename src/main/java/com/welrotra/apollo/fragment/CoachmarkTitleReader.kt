/*
 * Wraps CoachmarkTitle.invoke in a singleton Function1 for use wherever a reader-to-object
 * function is expected.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object CoachmarkTitleReader : Function1<ResponseReader,
    AllAudienceNUXStateContentFragment.CoachmarkTitle> {
  public override fun invoke(reader: ResponseReader):
      AllAudienceNUXStateContentFragment.CoachmarkTitle = AllAudienceNUXStateContentFragment.CoachmarkTitle.invoke(reader)
}

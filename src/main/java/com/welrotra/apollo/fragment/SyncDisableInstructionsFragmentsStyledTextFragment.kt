/*
 * A singleton reader-to-fragment function whose only job is to construct a StyledTextFragment from
 * the given response reader.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object SyncDisableInstructionsFragmentsStyledTextFragment :
    Function1<ResponseReader, StyledTextFragment> {
  override operator fun invoke(reader: ResponseReader): StyledTextFragment =
      StyledTextFragment(reader)
}

/*
 * A singleton function that turns a response reader into a StyledTextNoActionFragment for the sync
 * title's fragments.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object SyncTitleFragmentsStyledTextNoActionFragment : Function1<ResponseReader,
    StyledTextNoActionFragment> {
  override operator fun invoke(reader: ResponseReader): StyledTextNoActionFragment =
      StyledTextNoActionFragment(reader)
}

/*
 * Singleton function that builds a ReactionSummariesFragment by passing the given ResponseReader
 * to its constructor.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object ReactionSummariesFragmentReader : (ResponseReader) -> ReactionSummariesFragment {
  override fun invoke(reader: ResponseReader): ReactionSummariesFragment =
      ReactionSummariesFragment(reader)
}

/*
 * Presents the ReactionSummariesFragment constructor as one shared object usable as a function
 * from ResponseReader to fragment.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object ReactionSummariesFragmentReader : Function1<ResponseReader, ReactionSummariesFragment> {
  override operator fun invoke(reader: ResponseReader): ReactionSummariesFragment =
      ReactionSummariesFragment(reader)
}

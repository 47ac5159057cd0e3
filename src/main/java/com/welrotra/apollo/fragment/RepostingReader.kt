/*
 * Internal singleton Function1 that builds a PostActionsFragment.Reposting from a ResponseReader,
 * visible only in this module.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object RepostingReader : Function1<ResponseReader, PostActionsFragment.Reposting> {
  override fun invoke(reader: ResponseReader): PostActionsFragment.Reposting =
      PostActionsFragment.Reposting(reader)
}

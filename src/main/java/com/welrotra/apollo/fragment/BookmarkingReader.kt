/*
 * Internal singleton Function1 that builds a PostActionsFragment.Bookmarking from a
 * ResponseReader, visible only within this module.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object BookmarkingReader : Function1<ResponseReader, PostActionsFragment.Bookmarking> {
  override fun invoke(reader: ResponseReader): PostActionsFragment.Bookmarking =
      PostActionsFragment.Bookmarking(reader)
}

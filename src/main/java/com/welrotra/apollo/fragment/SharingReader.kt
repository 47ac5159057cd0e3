/*
 * Internal singleton Function1 that builds a PostActionsFragment.Sharing from a ResponseReader,
 * visible only in this module.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object SharingReader : Function1<ResponseReader, PostActionsFragment.Sharing> {
  override fun invoke(reader: ResponseReader): PostActionsFragment.Sharing =
      PostActionsFragment.Sharing(reader)
}

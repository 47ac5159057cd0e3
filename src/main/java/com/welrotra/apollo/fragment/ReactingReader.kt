/*
 * Internal singleton Function1 that builds a PostActionsFragment.Reacting from a ResponseReader,
 * visible only in this module.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object ReactingReader : Function1<ResponseReader, PostActionsFragment.Reacting> {
  override fun invoke(reader: ResponseReader): PostActionsFragment.Reacting =
      PostActionsFragment.Reacting(reader)
}

/*
 * Internal singleton Function1 that builds a PostActionsFragment.ViewingReactors from a
 * ResponseReader, visible only within this module.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object ViewingReactorsReader : Function1<ResponseReader, PostActionsFragment.ViewingReactors> {
  override fun invoke(reader: ResponseReader): PostActionsFragment.ViewingReactors =
      PostActionsFragment.ViewingReactors(reader)
}

/*
 * Stateless singleton function that turns a ResponseReader into a PostActionFragment by handing
 * the reader, unchanged, to PostActionFragment.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object CommentingFragmentsPostActionFragment
    : Function1<ResponseReader, com.welrotra.apollo.fragment.PostActionFragment> {
  override fun invoke(reader: ResponseReader): com.welrotra.apollo.fragment.PostActionFragment =
      PostActionFragment(reader)
}

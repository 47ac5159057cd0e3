/*
 * A function object that builds CommentFragment.ReactionsConfig by passing the reader unchanged to
 * that type's companion invoke.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

private object CommentFragmentReactionsConfigReader : Function1<ResponseReader,
    CommentFragment.ReactionsConfig> {
  override fun invoke(reader: ResponseReader): CommentFragment.ReactionsConfig =
      CommentFragment.ReactionsConfig.invoke(reader)
}

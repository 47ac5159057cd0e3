/*
 * A function object that builds CommentFragment.Actions by handing the reader to its companion
 * invoke.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

private object CommentFragmentActionsReader : Function1<ResponseReader, CommentFragment.Actions> {
  override fun invoke(reader: ResponseReader): CommentFragment.Actions = CommentFragment.Actions.invoke(reader)
}

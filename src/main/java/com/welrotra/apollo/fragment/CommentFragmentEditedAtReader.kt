/*
 * A function object that builds CommentFragment.EditedAt by passing the reader to its companion
 * invoke.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

private object CommentFragmentEditedAtReader : Function1<ResponseReader, CommentFragment.EditedAt> {
  override fun invoke(reader: ResponseReader): CommentFragment.EditedAt = CommentFragment.EditedAt.invoke(reader)
}

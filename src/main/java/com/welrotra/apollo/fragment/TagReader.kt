/*
 * Wraps Tag's companion invoke as a singleton function, used per element by TagListItemReader.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.fragment.CommentFragment.Tag

internal object TagReader : Function1<ResponseReader, Tag> {
  override fun invoke(reader: ResponseReader): Tag = Tag.invoke(reader)
}

/*
 * Reads one list element as an object and hands that element's field reader to TagReader, which
 * builds the Tag.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.fragment.CommentFragment.Tag

internal object TagListItemReader : Function1<ResponseReader.ListItemReader, Tag> {
  override fun invoke(reader: ResponseReader.ListItemReader): Tag = reader.readObject<Tag>(TagReader)
}

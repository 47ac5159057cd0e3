/*
 * Reads one list element as an object, passing that element's field reader to TaggedContentReader,
 * so each list entry becomes one TaggedContent.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.fragment.CommentFragment.TaggedContent

internal object TaggedContentListItemReader : Function1<ResponseReader.ListItemReader,
    TaggedContent> {
  override fun invoke(reader: ResponseReader.ListItemReader): TaggedContent =
      reader.readObject<TaggedContent>(TaggedContentReader)
}

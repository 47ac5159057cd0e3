/*
 * Wraps TaggedContent's companion invoke as a singleton function, called for each element by
 * TaggedContentListItemReader.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.fragment.CommentFragment.TaggedContent

internal object TaggedContentReader : Function1<ResponseReader, TaggedContent> {
  override fun invoke(reader: ResponseReader): TaggedContent = TaggedContent.invoke(reader)
}

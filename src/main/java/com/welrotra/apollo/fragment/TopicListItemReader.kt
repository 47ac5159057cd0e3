/*
 * Turns one element of a response list into a PostWithoutRepostFragment.Topic by reading that
 * element as a nested object.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object TopicListItemReader : (ResponseReader.ListItemReader) -> PostWithoutRepostFragment.Topic {
  public override fun invoke(reader: ResponseReader.ListItemReader):
      PostWithoutRepostFragment.Topic = reader.readObject<PostWithoutRepostFragment.Topic> {
        // it is the element's object reader, so Topic.invoke reads only that element's fields.
        PostWithoutRepostFragment.Topic.invoke(it)
      }
}

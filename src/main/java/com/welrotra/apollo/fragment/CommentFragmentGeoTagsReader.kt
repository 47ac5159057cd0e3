/*
 * A function object that builds CommentFragment.GeoTags by passing the reader to its companion
 * invoke.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

private object CommentFragmentGeoTagsReader : Function1<ResponseReader, CommentFragment.GeoTags> {
  override fun invoke(reader: ResponseReader): CommentFragment.GeoTags = CommentFragment.GeoTags.invoke(reader)
}

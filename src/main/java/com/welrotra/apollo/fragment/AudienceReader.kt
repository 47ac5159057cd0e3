/*
 * Singleton function form of the PostWithoutRepostFragment.Audience constructor, for call sites
 * that want a function rather than a mapper.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object AudienceReader : Function1<ResponseReader, PostWithoutRepostFragment.Audience> {
  override fun invoke(reader: ResponseReader) = PostWithoutRepostFragment.Audience(reader)
}

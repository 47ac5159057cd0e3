/*
 * Wraps VideoMediaAttachmentFragment's companion invoke as a singleton function that builds that
 * fragment from a ResponseReader.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object VideoMediaAttachmentFragmentReader : Function1<ResponseReader,
    VideoMediaAttachmentFragment> {
  override fun invoke(reader: ResponseReader): VideoMediaAttachmentFragment =
      VideoMediaAttachmentFragment.invoke(reader)
}

/*
 * Wraps ImageMediaAttachmentFragment's companion invoke as a singleton function that builds that
 * fragment from a ResponseReader.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object ImageMediaAttachmentFragmentReader : Function1<ResponseReader,
    ImageMediaAttachmentFragment> {
  override fun invoke(reader: ResponseReader): ImageMediaAttachmentFragment =
      ImageMediaAttachmentFragment.invoke(reader)
}

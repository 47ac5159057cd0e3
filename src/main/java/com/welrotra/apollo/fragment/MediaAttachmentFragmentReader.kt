/*
 * Exposes MediaAttachmentFragment.invoke as a (ResponseReader) -> MediaAttachmentFragment function
 * value, adding no parsing of its own.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object MediaAttachmentFragmentReader : (ResponseReader) -> MediaAttachmentFragment {
  public override fun invoke(reader: ResponseReader): MediaAttachmentFragment =
      MediaAttachmentFragment.invoke(reader)
}

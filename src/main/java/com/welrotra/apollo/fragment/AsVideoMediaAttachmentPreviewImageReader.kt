/*
 * A stateless function object that reads a DigestPostItemFragment.PreviewImage by passing the
 * given reader to its companion invoke.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object AsVideoMediaAttachmentPreviewImageReader : Function1<ResponseReader, DigestPostItemFragment.PreviewImage> {
  override fun invoke(reader: ResponseReader) = DigestPostItemFragment.PreviewImage.Companion.invoke(reader)
}

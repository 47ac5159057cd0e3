/*
 * Exposes the companion invoke of DigestPostItemFragment.MediaAttachment as a ResponseFieldMapper,
 * and map simply passes the reader through.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MediaAttachmentCompanionMapper : ResponseFieldMapper<DigestPostItemFragment.MediaAttachment> {
  override fun map(responseReader: ResponseReader) = DigestPostItemFragment.MediaAttachment.Companion.invoke(responseReader)
}

/*
 * Provides a ResponseFieldMapper for DigestPostItemFragment.AsVideoMediaAttachment, and because
 * map delegates entirely to the companion invoke, all parsing rules live there.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AsVideoMediaAttachmentCompanionMapper : ResponseFieldMapper<DigestPostItemFragment.AsVideoMediaAttachment> {
  override fun map(responseReader: ResponseReader) = DigestPostItemFragment.AsVideoMediaAttachment.Companion.invoke(responseReader)
}

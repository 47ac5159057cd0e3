/*
 * Bridges the companion invoke of DigestPostItemFragment.AsImageMediaAttachment to the
 * ResponseFieldMapper interface, and map does no reading itself but only passes the reader along.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AsImageMediaAttachmentCompanionMapper : ResponseFieldMapper<DigestPostItemFragment.AsImageMediaAttachment> {
  override fun map(responseReader: ResponseReader) = DigestPostItemFragment.AsImageMediaAttachment.Companion.invoke(responseReader)
}

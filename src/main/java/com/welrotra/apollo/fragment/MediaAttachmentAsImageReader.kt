/*
 * A function object that builds a DigestPostItemFragment.AsImageMediaAttachment by passing the
 * reader to its companion invoke.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object MediaAttachmentAsImageReader : Function1<ResponseReader, DigestPostItemFragment.AsImageMediaAttachment> {
  override fun invoke(reader: ResponseReader) = DigestPostItemFragment.AsImageMediaAttachment.Companion.invoke(reader)
}

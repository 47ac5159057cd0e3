/*
 * Turns the AttachmentFragment constructor into a singleton function object that can be passed
 * wherever a reader function is taken.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object AttachmentFragmentReader : Function1<ResponseReader, AttachmentFragment> {
  override fun invoke(reader: ResponseReader) = AttachmentFragment(reader)
}

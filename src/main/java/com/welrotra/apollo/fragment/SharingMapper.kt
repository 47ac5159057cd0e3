/*
 * Apollo ResponseFieldMapper for PostActionsFragment.Sharing; map forwards the reader to
 * Sharing.invoke and returns its result.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SharingMapper : ResponseFieldMapper<PostActionsFragment.Sharing> {
  override fun map(responseReader: ResponseReader) = PostActionsFragment.Sharing.invoke(responseReader)
}

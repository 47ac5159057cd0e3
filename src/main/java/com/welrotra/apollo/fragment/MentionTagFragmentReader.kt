/*
 * Singleton function that builds a MentionTagFragment by passing the ResponseReader to its
 * constructor.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object MentionTagFragmentReader : (ResponseReader) -> MentionTagFragment {
  override fun invoke(reader: ResponseReader): MentionTagFragment = MentionTagFragment(reader)
}

/*
 * Exposes AllAudienceNUXStateContentFragment's invoke as a function object that passes the given
 * ResponseReader straight through.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object AllAudienceNUXStateContentFragmentReader : (ResponseReader) -> AllAudienceNUXStateContentFragment {
  override fun invoke(reader: ResponseReader) = AllAudienceNUXStateContentFragment.invoke(reader)
}

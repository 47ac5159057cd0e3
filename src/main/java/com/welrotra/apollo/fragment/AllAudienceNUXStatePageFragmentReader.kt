/*
 * Reads a page fragment from an Apollo response reader by handing the reader to the fragment's own
 * invoke factory.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object AllAudienceNUXStatePageFragmentReader : Function1<ResponseReader, AllAudienceNUXStatePageFragment> {
  override fun invoke(reader: ResponseReader): AllAudienceNUXStatePageFragment =
      AllAudienceNUXStatePageFragment.invoke(reader)
}

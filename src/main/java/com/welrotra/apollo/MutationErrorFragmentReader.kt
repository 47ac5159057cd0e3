/*
 * Function object that reads a MutationErrorFragment from a ResponseReader, forwarding directly to
 * the fragment's own invoke factory.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.fragment.MutationErrorFragment

internal object MutationErrorFragmentReader : Function1<ResponseReader, MutationErrorFragment> {
  override fun invoke(reader: ResponseReader): MutationErrorFragment =
      MutationErrorFragment.invoke(reader)
}

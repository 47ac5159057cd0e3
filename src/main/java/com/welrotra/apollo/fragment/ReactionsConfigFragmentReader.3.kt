/*
 * Presents the ReactionsConfigFragment constructor as one shared object usable as a function from
 * ResponseReader to fragment.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object ReactionsConfigFragmentReader : Function1<ResponseReader, ReactionsConfigFragment> {
  override operator fun invoke(reader: ResponseReader): ReactionsConfigFragment =
      ReactionsConfigFragment(reader)
}

/*
 * Singleton function object that exposes ReactionsConfigFragment's companion invoke as a
 * (ResponseReader) -> ReactionsConfigFragment value, passing the reader straight through.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

internal object ReactionsConfigFragmentReader : Lambda<ReactionsConfigFragment>(1),
    (ResponseReader) -> ReactionsConfigFragment {
  override operator fun invoke(reader: ResponseReader): ReactionsConfigFragment {
    return ReactionsConfigFragment.invoke(reader)
  }
}

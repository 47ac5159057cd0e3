/*
 * Singleton function object that passes a reader to StandardActionFragment's companion invoke,
 * standing in for a reader-to-StandardActionFragment lambda.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object StandardActionFragmentReader : Function1<ResponseReader, StandardActionFragment> {
  override fun invoke(reader: ResponseReader): StandardActionFragment =
      StandardActionFragment.invoke(reader)
}

/*
 * Wraps CharityFragment's invoke factory as a function object that takes a ResponseReader and
 * returns the fragment.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object CharityFragmentReader : Function1<ResponseReader, CharityFragment> {
  public override operator fun invoke(reader: ResponseReader): CharityFragment =
      CharityFragment.invoke(reader)
}

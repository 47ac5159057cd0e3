/*
 * Wraps GridImageCardFragment.invoke as a function object that turns a ResponseReader into that
 * fragment.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

public object GridImageCardFragmentReader : (ResponseReader) -> GridImageCardFragment {
  override fun invoke(reader: ResponseReader): GridImageCardFragment =
      GridImageCardFragment.invoke(reader)
}

/*
 * Function object that delegates RollupItemImageCardFragment parsing to that type's invoke,
 * passing the reader unchanged.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

public object RollupItemImageCardFragmentReader : (ResponseReader) -> RollupItemImageCardFragment {
  override fun invoke(reader: ResponseReader): RollupItemImageCardFragment =
      RollupItemImageCardFragment.invoke(reader)
}

/*
 * Turns a ResponseReader into a RollupItemCTAEndCardFragment by delegating to that type's invoke,
 * usable wherever a function is expected.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

public object RollupItemCTAEndCardFragmentReader : (ResponseReader) -> RollupItemCTAEndCardFragment
    {
  override fun invoke(reader: ResponseReader): RollupItemCTAEndCardFragment =
      RollupItemCTAEndCardFragment.invoke(reader)
}

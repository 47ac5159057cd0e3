/*
 * Stateless Function1 object that reads a RollupItemCTAEndCardFragment by delegating the
 * ResponseReader to RollupItemCTAEndCardFragment.invoke.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object RollupItemCTAEndCardFragmentReader :
    Function1<ResponseReader, RollupItemCTAEndCardFragment> {
  override fun invoke(reader: ResponseReader): RollupItemCTAEndCardFragment =
      RollupItemCTAEndCardFragment.invoke(reader)
}

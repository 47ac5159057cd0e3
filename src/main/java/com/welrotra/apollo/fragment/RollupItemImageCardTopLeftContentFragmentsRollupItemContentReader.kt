/*
 * A function object that builds a RollupItemContentFragment for the top-left slot by delegating to
 * that fragment's own invoke factory.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object RollupItemImageCardTopLeftContentFragmentsRollupItemContentReader :
    Function1<ResponseReader, RollupItemContentFragment> {
  override fun invoke(reader: ResponseReader): RollupItemContentFragment =
      RollupItemContentFragment.invoke(reader)
}

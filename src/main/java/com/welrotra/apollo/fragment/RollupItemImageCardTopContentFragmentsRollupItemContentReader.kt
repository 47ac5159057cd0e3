/*
 * A function object that builds a RollupItemContentFragment from a reader by delegating to that
 * fragment's own invoke factory.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object RollupItemImageCardTopContentFragmentsRollupItemContentReader :
    Function1<ResponseReader, RollupItemContentFragment> {
  override fun invoke(reader: ResponseReader): RollupItemContentFragment =
      RollupItemContentFragment.invoke(reader)
}

/*
 * Function1 singleton for TopRightContent: it hands the given ResponseReader to
 * TopRightContent.invoke and returns the result unchanged.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object TopRightContentReader : Function1<ResponseReader, RollupItemImageCardFragment.TopRightContent> {
      public override operator fun invoke(reader: ResponseReader): RollupItemImageCardFragment.TopRightContent =
          RollupItemImageCardFragment.TopRightContent.invoke(reader)
    }

/*
 * Wraps TopContent.invoke in a singleton Function1, so a TopContent can be read from a
 * ResponseReader by passing this object.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object TopContentReader : Function1<ResponseReader, RollupItemImageCardFragment.TopContent> {
      public override operator fun invoke(reader: ResponseReader): RollupItemImageCardFragment.TopContent =
          RollupItemImageCardFragment.TopContent.invoke(reader)
    }

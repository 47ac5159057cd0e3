/*
 * Turns ImageCardBackgroundColor.invoke into a singleton Function1 value. Callers inside this
 * module can then read that object from a ResponseReader without going through the companion.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object ImageCardBackgroundColorReader : Function1<ResponseReader, RollupItemImageCardFragment.ImageCardBackgroundColor> {
      public override operator fun invoke(reader: ResponseReader): RollupItemImageCardFragment.ImageCardBackgroundColor =
          RollupItemImageCardFragment.ImageCardBackgroundColor.invoke(reader)
    }

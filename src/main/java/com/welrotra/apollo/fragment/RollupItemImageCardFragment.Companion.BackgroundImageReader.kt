/*
 * A singleton Function1 that turns a ResponseReader into a BackgroundImage through
 * BackgroundImage.invoke; being internal, it is visible only inside this module.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object BackgroundImageReader : Function1<ResponseReader, RollupItemImageCardFragment.BackgroundImage> {
      public override operator fun invoke(reader: ResponseReader): RollupItemImageCardFragment.BackgroundImage =
          RollupItemImageCardFragment.BackgroundImage.invoke(reader)
    }

/*
 * Packages BottomContent.invoke as a module-internal singleton function, so a BottomContent can be
 * read from a ResponseReader by function reference.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object BottomContentReader : Function1<ResponseReader, RollupItemImageCardFragment.BottomContent> {
      public override operator fun invoke(reader: ResponseReader): RollupItemImageCardFragment.BottomContent =
          RollupItemImageCardFragment.BottomContent.invoke(reader)
    }

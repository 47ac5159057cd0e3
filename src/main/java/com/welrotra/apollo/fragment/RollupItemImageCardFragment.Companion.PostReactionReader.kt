/*
 * A module-internal singleton function reading a PostReaction from a ResponseReader; it keeps no
 * state and forwards the reader to PostReaction.invoke.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object PostReactionReader : Function1<ResponseReader, RollupItemImageCardFragment.PostReaction> {
      public override operator fun invoke(reader: ResponseReader): RollupItemImageCardFragment.PostReaction =
          RollupItemImageCardFragment.PostReaction.invoke(reader)
    }

/*
 * Adapts PostReaction.invoke to the ResponseFieldMapper interface, so a PostReaction can be read
 * wherever a mapper object is needed.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class PostReactionMapper : ResponseFieldMapper<RollupItemImageCardFragment.PostReaction> {
      public override fun map(responseReader: ResponseReader): RollupItemImageCardFragment.PostReaction =
          RollupItemImageCardFragment.PostReaction.invoke(responseReader)
    }

/*
 * Maps a ResponseReader to PostReaction.Fragments by forwarding to that type's invoke. The class
 * has no fields, so any instance can be used for repeated map calls.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class PostReactionFragmentsMapper : ResponseFieldMapper<RollupItemImageCardFragment.PostReaction.Fragments> {
        public override fun map(responseReader: ResponseReader): RollupItemImageCardFragment.PostReaction.Fragments =
            RollupItemImageCardFragment.PostReaction.Fragments.invoke(responseReader)
      }

/*
 * Exposes the top-level RollupItemImageCardFragment.invoke as a ResponseFieldMapper, so the whole
 * card fragment can be read from one ResponseReader.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class RollupItemImageCardFragmentMapper : ResponseFieldMapper<RollupItemImageCardFragment> {
      public override fun map(responseReader: ResponseReader): RollupItemImageCardFragment =
          RollupItemImageCardFragment.invoke(responseReader)
    }

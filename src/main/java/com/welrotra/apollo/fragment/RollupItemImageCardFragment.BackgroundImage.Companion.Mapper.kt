/*
 * Adapts BackgroundImage's companion invoke to Apollo's ResponseFieldMapper interface, so a
 * BackgroundImage can be built from a ResponseReader wherever a mapper object is expected.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class BackgroundImageMapper : ResponseFieldMapper<RollupItemImageCardFragment.BackgroundImage> {
      public override fun map(responseReader: ResponseReader): RollupItemImageCardFragment.BackgroundImage =
          RollupItemImageCardFragment.BackgroundImage.invoke(responseReader)
    }

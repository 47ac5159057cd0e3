/*
 * Exposes ImageCardBackgroundColor.invoke as a ResponseFieldMapper, so that object can be built
 * from a ResponseReader through the mapper interface.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class ImageCardBackgroundColorMapper : ResponseFieldMapper<RollupItemImageCardFragment.ImageCardBackgroundColor> {
      public override fun map(responseReader: ResponseReader): RollupItemImageCardFragment.ImageCardBackgroundColor =
          RollupItemImageCardFragment.ImageCardBackgroundColor.invoke(responseReader)
    }

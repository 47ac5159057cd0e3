/*
 * Exposes BottomContent.invoke as a ResponseFieldMapper, so code that accepts mappers can build a
 * BottomContent from whatever reader it is handed.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class BottomContentMapper : ResponseFieldMapper<RollupItemImageCardFragment.BottomContent> {
      public override fun map(responseReader: ResponseReader): RollupItemImageCardFragment.BottomContent =
          RollupItemImageCardFragment.BottomContent.invoke(responseReader)
    }

/*
 * Adapts CtaButton.invoke to the ResponseFieldMapper interface, so a CtaButton can be built from a
 * ResponseReader by any code that takes a mapper.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class RollupItemImageCardFragmentCtaButtonMapper : ResponseFieldMapper<RollupItemImageCardFragment.CtaButton> {
      public override fun map(responseReader: ResponseReader): RollupItemImageCardFragment.CtaButton =
          RollupItemImageCardFragment.CtaButton.invoke(responseReader)
    }

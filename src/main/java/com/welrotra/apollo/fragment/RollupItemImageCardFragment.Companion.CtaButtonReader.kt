/*
 * A module-internal singleton Function1 that builds a CtaButton by passing the given
 * ResponseReader straight to CtaButton.invoke.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object CtaButtonReader : Function1<ResponseReader, RollupItemImageCardFragment.CtaButton> {
      public override operator fun invoke(reader: ResponseReader): RollupItemImageCardFragment.CtaButton =
          RollupItemImageCardFragment.CtaButton.invoke(reader)
    }

/*
 * A stateless, module-internal singleton that yields a TopLeftContent by forwarding the supplied
 * ResponseReader to TopLeftContent.invoke.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object TopLeftContentReader : Function1<ResponseReader, RollupItemImageCardFragment.TopLeftContent> {
      public override operator fun invoke(reader: ResponseReader): RollupItemImageCardFragment.TopLeftContent =
          RollupItemImageCardFragment.TopLeftContent.invoke(reader)
    }

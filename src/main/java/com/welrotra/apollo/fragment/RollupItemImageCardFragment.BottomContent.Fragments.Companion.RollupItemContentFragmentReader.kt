/*
 * A stateless singleton function that reads a RollupItemContentFragment from a ResponseReader by
 * handing the reader to RollupItemContentFragment.invoke.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object RollupItemContentFragmentReader : Function1<ResponseReader, RollupItemContentFragment> {
          public override operator fun invoke(reader: ResponseReader): RollupItemContentFragment =
              RollupItemContentFragment.invoke(reader)
        }

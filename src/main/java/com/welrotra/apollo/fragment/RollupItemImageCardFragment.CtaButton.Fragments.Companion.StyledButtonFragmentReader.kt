/*
 * A singleton Function1 that reads a StyledButtonFragment by passing the ResponseReader to
 * StyledButtonFragment.invoke.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object StyledButtonFragmentReader : Function1<ResponseReader, StyledButtonFragment> {
          public override operator fun invoke(reader: ResponseReader): StyledButtonFragment =
              StyledButtonFragment.invoke(reader)
        }

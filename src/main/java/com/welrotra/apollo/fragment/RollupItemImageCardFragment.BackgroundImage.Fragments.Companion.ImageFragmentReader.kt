/*
 * Wraps ImageFragment.invoke as a singleton Function1, so ImageFragment parsing can be passed
 * around as a plain function value.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object ImageFragmentReader : Function1<ResponseReader, ImageFragment> {
          public override operator fun invoke(reader: ResponseReader): ImageFragment =
              ImageFragment.invoke(reader)
        }

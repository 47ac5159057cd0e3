/*
 * A module-internal singleton that turns a ResponseReader into a StandardColorFragment by
 * delegating to StandardColorFragment.invoke.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object StandardColorFragmentReader : Function1<ResponseReader, StandardColorFragment> {
          public override operator fun invoke(reader: ResponseReader): StandardColorFragment =
              StandardColorFragment.invoke(reader)
        }

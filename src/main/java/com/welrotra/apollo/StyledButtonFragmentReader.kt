/*
 * Offers StyledButtonFragment parsing as a ResponseReader function value, forwarding the reader
 * unchanged to StyledButtonFragment.invoke.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.fragment.StyledButtonFragment

@Suppress("FunctionName")
internal object StyledButtonFragmentReader : (ResponseReader) -> StyledButtonFragment {
          override fun invoke(reader: ResponseReader): StyledButtonFragment = StyledButtonFragment.invoke(reader)
        }

/*
 * Function value that builds a BottomSheetNoSecondaryButtonFragment from a ResponseReader by
 * delegating to its Companion invoke.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal val BottomSheetNoSecondaryButtonFragmentReader: (ResponseReader) ->
    BottomSheetNoSecondaryButtonFragment = { reader ->
    BottomSheetNoSecondaryButtonFragment.Companion.invoke(reader)
}

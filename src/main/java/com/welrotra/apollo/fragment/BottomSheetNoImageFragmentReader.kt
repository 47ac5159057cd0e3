/*
 * Function value that builds a BottomSheetNoImageFragment from a ResponseReader via its Companion
 * invoke.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal val BottomSheetNoImageFragmentReader: (ResponseReader) -> BottomSheetNoImageFragment =
    { reader ->
    BottomSheetNoImageFragment.Companion.invoke(reader)
}

/*
 * Function value building a TextInputFragment from a ResponseReader via its Companion invoke.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal val TextInputFragmentReader: (ResponseReader) -> TextInputFragment = { reader ->
    TextInputFragment.Companion.invoke(reader)
}

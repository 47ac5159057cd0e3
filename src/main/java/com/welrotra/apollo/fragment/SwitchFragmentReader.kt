/*
 * Function value building a SwitchFragment from a ResponseReader via its Companion invoke.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal val SwitchFragmentReader: (ResponseReader) -> SwitchFragment = { reader ->
    SwitchFragment.Companion.invoke(reader)
}

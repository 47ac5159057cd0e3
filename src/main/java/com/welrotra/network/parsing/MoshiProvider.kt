/*
 * Builds the shared builder once, on first access, into the app's Moshi instance.
 */
package com.welrotra.network.parsing

import com.squareup.moshi.Moshi

object MoshiProvider {
    val moshi: Moshi by lazy {
        BaseMoshiProvider.moshi.build()
    }
}

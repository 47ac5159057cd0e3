// Stand-in for the IAB Open Measurement SDK, which no registry serves here: ad measurement is part
// of the ad service, which is not rebuilt. Only the members the app calls; nothing is measured.
// It stands under a neutral partner package name.
package com.iab.omid.library.partner

import android.content.Context

object Omid {
    private var active = false

    @JvmStatic
    fun isActive(): Boolean = active

    @JvmStatic
    fun activate(context: Context?) {
        active = context != null
    }
}

/*
 * Compile-time constants, inlined where used, that mark this build as release.
 */
package com.welrotra.core

object BuildConfig {
    const val BUILD_TYPE =  "release"
    const val IS_RELEASE = true
}

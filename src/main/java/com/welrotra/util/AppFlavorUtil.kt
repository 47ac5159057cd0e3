package com.welrotra.util

/**
 * Helper functions for identifying App flavors
 */
object AppFlavorUtil {
    /**
     * Always true here, so every flavor check takes the agency path.
     */
    @JvmStatic
    fun isAgencyApp() = true
}

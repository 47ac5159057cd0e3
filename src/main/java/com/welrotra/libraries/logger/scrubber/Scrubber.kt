package com.welrotra.libraries.logger.scrubber

import android.os.Bundle

/**
 * An interface to scrub data from logs
 */
@Suppress("UnnecessaryAbstractClass")
interface Scrubber {

    /** Scrub a string */
    fun scrubString(rawString: String, startIndex: Int = 0): String

    /** Scrub a map */
    fun scrubMap(rawMap: Map<String, Any?>): Map<String, Any?>

    /** Scrub a Bundle */
    fun scrubBundle(bundle: Bundle): Bundle
}

/*
 * Holds the fields that make up one consent string; every field except the two timestamps has a
 * default.
 */
package com.welrotra.ads.data.flurry

/**
 * Params for consent string generation.
 */
data class ConsentStringParams(
    val creationTimestamp: Long,
    val lastModificationTimestamp: Long,
    val version: Long = VERSION,
    val cmpID: Long = CMP_ID,
    val cmpVersion: Long = CMP_VERSION,
    val screen: Long = SCREEN,
    val lang: String = DEFAULT_LANG,
    val consent: Boolean = true
) {
    /**
     * Maps a letter to its offset from 'a' (code 97), so "en" gives 4 and 13; a lang not exactly
     * two chars long, or an index outside 0..1, returns -1.
     */
    fun getLangChar(index: Int): Long {
        if (lang.length == 2 && index in listOf(0, 1)) {
            val langChar = lang[index]
            return (langChar.toInt() - 97).toLong()
        }
        return -1
    }

    companion object {
        const val VERSION = 1L
        const val CMP_ID = 14L
        const val CMP_VERSION = 1L
        const val SCREEN = 1L
        const val DEFAULT_LANG = "en"
    }
}

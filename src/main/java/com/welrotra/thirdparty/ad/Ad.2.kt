package com.welrotra.thirdparty.ad

/**
 * True only for a non-null string with at least one character.
 */
fun String?.isNotNullOrEmpty(): Boolean = !isNullOrEmpty()

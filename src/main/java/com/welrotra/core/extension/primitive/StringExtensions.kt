/*
 * Small String helpers for regex cleanup, null-or-empty checks, UUID parsing and number parsing
 * with a fallback.
 */
package com.welrotra.core.extension.primitive

import java.util.UUID

/**
 * Each run of line breaks becomes one space, for example "a\r\n\r\nb" gives "a b".
 */
fun String.stripNewLines(): String = replace("(?:[\n]+|[\r\n]+)".toRegex(), " ")

fun String?.emptyToNull(): String? = if (this.isNullOrEmpty()) null else this

fun String.toUUID(): UUID = UUID.fromString(this)

fun String?.isNotNullOrEmpty() = !this.isNullOrEmpty()

fun String.extractDigits(): String = replace("[^0-9]".toRegex(), "")

fun String.toLongOrDefault(default: Long): Long {
    return try {
        this.toLong()
    } catch (exception: NumberFormatException) {
        default
    }
}

/*
 * Interface that decodes a string into its raw bytes.
 */
package com.welrotra.base

interface Base64Decoder {
    fun decode(string: String): ByteArray
}

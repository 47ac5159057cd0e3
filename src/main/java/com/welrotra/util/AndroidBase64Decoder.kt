/*
 * Implements Base64Decoder by delegating to Android's Base64 decoder, default flags.
 */
package com.welrotra.util

import android.util.Base64

import com.welrotra.base.Base64Decoder

class AndroidBase64Decoder : Base64Decoder {
    override fun decode(string: String) : ByteArray =  Base64.decode(string, Base64.DEFAULT)
}

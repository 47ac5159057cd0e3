package com.welrotra.ads.data.flurry

import android.util.Base64

/**
 * FlurryConsentUtils contains functions required for generating consent string.
 */
class FlurryConsentUtils(private val vendorsJSON: Vendors) {
    /**
     * Returns an IAB consent string
     * consisting of a base64 encoding of a byte array of booleans denoting all information the publisher
     * needs to know about what the user has consented to.
     */
    fun generateConsentString(params: ConsentStringParams): String {
        // Fields are appended in a fixed order and width: 186 bits in all, padded to 192, giving
        // 24 bytes and 32 Base64 characters.
        val consentStringBuilder = StringBuilder()
        consentStringBuilder.append(binConvert(params.version, 6))
        consentStringBuilder.append(binConvert(params.creationTimestamp, 36))
        consentStringBuilder.append(binConvert(params.lastModificationTimestamp, 36))
        consentStringBuilder.append(binConvert(params.cmpID, 12))
        consentStringBuilder.append(binConvert(params.cmpVersion, 12))
        consentStringBuilder.append(binConvert(params.screen, 6))
        consentStringBuilder.append(binConvert(params.getLangChar(0), 6))
        consentStringBuilder.append(binConvert(params.getLangChar(1), 6))
        consentStringBuilder.append(binConvert(vendorsJSON.vendorListVersion, 12))
        consentStringBuilder.append(consentPurposesAllowed(params.consent))
        consentStringBuilder.append(binConvert(calculateMaxVendorID(), 16))
        // Range encoding: the next bit is the default consent, and a zero entry count means every
        // vendor up to the max ID takes that default.
        consentStringBuilder.append("1") // range section
        consentStringBuilder.append(
            if (!params.consent) "0" else "1"
        ) // default consent
        consentStringBuilder.append(binConvert(0, 12)) // no entries

        // pad right if needed
        while (consentStringBuilder.length % 8 != 0) {
            consentStringBuilder.append("0")
        }
        val byteArrayConsentString = ByteArray(consentStringBuilder.length / 8)
        val bitmaskString = consentStringBuilder.toString()
        var i = 0
        while (i < bitmaskString.length) {
            // Parsed as Int then narrowed, so "11111111" gives 255 and is stored as -1 with the
            // same bits.
            byteArrayConsentString[i / 8] =
                bitmaskString.substring(i, i + 8).toInt(radix = 2).toByte()
            i += 8
        }
        return encodeConsentString(byteArrayConsentString)
    }

    /**
     * Encodes consent string to Base 64 string
     */
    private fun encodeConsentString(byteArrayConsentString: ByteArray): String {
        // Flag 0 is Base64.DEFAULT, which adds a line terminator that trim removes; the
        // replacements produce the URL-safe alphabet.
        return Base64.encodeToString(byteArrayConsentString, 0)
            .replace("=+$".toRegex(), "") // strip padding
            .replace("/", "_")
            .replace("+", "-")
            .trim()
    }

    private fun consentPurposesAllowed(purposesAllowed: Boolean): String {
        // the same bit for each of the 24 purposes
        val allow = if (purposesAllowed) "1" else "0"
        val builder = StringBuilder()
        var i = 1
        while (i <= 24) {
            builder.append(allow)
            ++i
        }
        return builder.toString()
    }

    /**
     * Returns 0 for an empty vendor list.
     */
    private fun calculateMaxVendorID(): Long {
        var maxVendorID: Long = 0
        for (vendor in vendorsJSON.vendors) {
            if (vendor.id > maxVendorID) {
                maxVendorID = vendor.id
            }
        }
        return maxVendorID
    }

    /**
     * Converts decimal to binary and pads depending on desired bit size
     *
     * @param x    decimal to convert
     * @param pad  number of total bits desired
     * @return binary representation of x with desired padding size (zero-padded beginning)
     */
    private fun binConvert(x: Long, pad: Int): String {
        // Does not truncate: a value needing more than pad bits returns a longer string, and a
        // negative value gives 64 bits.
        val builder = StringBuilder(java.lang.Long.toBinaryString(x))
        // pad 0's to left end if builder.length() < pad
        while (builder.length < pad) {
            builder.insert(0, "0")
        }
        return builder.toString()
    }
}

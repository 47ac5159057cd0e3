/*
 * Share path type for offers, always PUBLIC, under offers/[id].
 */
package com.welrotra.share

class Offer :
    ShareableContentType(Shareability.PUBLIC, "offers/[id]?init_source=[source]")

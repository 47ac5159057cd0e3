/*
 * Share path type that places the id under for_sale_and_free.
 */
package com.welrotra.share

class Classified(shareability: Shareability) :
    ShareableContentType(shareability, "for_sale_and_free/[id]?init_source=[source]")

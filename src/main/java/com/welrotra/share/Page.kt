/*
 * Share path type for pages, always PUBLIC, under pages/[id].
 */
package com.welrotra.share

class Page : ShareableContentType(Shareability.PUBLIC, "pages/[id]?init_source=[source]")

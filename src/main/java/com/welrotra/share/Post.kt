/*
 * Share path type with only the init_source query and no id.
 */
package com.welrotra.share

class Post(shareability: Shareability) :
    ShareableContentType(shareability, "?init_source=[source]")

/*
 * Share path type that places the id under events, with caller-chosen shareability.
 */
package com.welrotra.share

class Event(shareability: Shareability) : ShareableContentType(shareability, "events/[id]?init_source=[source]")

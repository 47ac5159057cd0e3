/*
 * Enumerates audience kinds, each with an integer id; only DISTRIBUTION uses a negative one.
 */
package com.welrotra.audience

enum class AudienceTypeModel(val id: Int) {
    UNKNOWN(0),
    DISTRIBUTION(-1),
    NEIGHBORHOOD(1),
    NEARBY(2),
    GROUP(3),
    NEARBYLEADS(4),
    SELECTIVE_NEARBY(5),
    BUILDING(6),
    PAGE(7),
    LOCAL_AREA(8)
}

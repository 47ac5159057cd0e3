/*
 * Enum of three data sources, each tagged with an integer id that fromInt maps back.
 */
package com.welrotra.media

enum class DataType(id: Int) {
    CAMERA(1),
    PHOTO(2),
    OPEN_PHOTOS(3)
    ;

    var id: Int = id
        internal set

    companion object {
        /**
         * Scans values in order; returns null for any unmatched id.
         */
        fun fromInt(id: Int): DataType? {
            values().forEach {
                if (it.id == id) {
                    return it
                }
            }
            return null
        }
    }
}

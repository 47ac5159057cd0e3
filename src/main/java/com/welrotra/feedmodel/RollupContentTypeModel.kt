package com.welrotra.feedmodel

/** An enum of rollup content type models. */
enum class RollupContentTypeModel {
    /** A rollup of general classifieds. */
    CLASSIFIED_GENERIC,

    NMA,

    /** A rollup of links to share. */
    LINKS_TO_SHARE,

    /**
     * Declared last; adding constants before it shifts its ordinal and values() position.
     */
    UNKNOWN
}

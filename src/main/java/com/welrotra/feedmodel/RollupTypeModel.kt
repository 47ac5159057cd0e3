package com.welrotra.feedmodel

/** An enum of rollup type models. */
enum class RollupTypeModel {
    /**
     * Declaration order sets ordinals and values() order; reorder only with care.
     */
    CAROUSEL,
    LIST,
    GRID,
    UNKNOWN
}

package com.welrotra.classifieds.markbuyer

/**
 * Where an item was sold when no interested buyer is picked; one row each on the mark-buyer screen.
 */
enum class SoldOption {
    WELROTRA,
    SOMEWHERE_ELSE,
    RATHER_NOT_SAY
}

/*
 * Kinds of section; hasMoreItems() has no else branch, so each new value needs its own branch
 * there.
 */
package com.welrotra.libraries.groups.models

enum class SectionItemType {
    GROUPS_LIST,
    LARGE_ROLLUP_WITH_OVERLAY,
    MEDIUM_ROLLUP,
    SINGLE_IMAGE,
    EMPTY_RESULT,
    UNKNOWN,
}

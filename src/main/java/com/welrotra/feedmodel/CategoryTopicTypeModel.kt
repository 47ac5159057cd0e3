/*
 * Lists the classified topic categories, each with a fixed integer id; PLACEHOLDER holds 0.
 */
package com.welrotra.feedmodel

enum class CategoryTopicTypeModel(val id: Int) {
    PLACEHOLDER(id = 0),

    RECOMMENDATIONS(id = 1),
    CLASSIFIEDS(id = 2),
    DOCUMENTS(id = 3),
    CRIME_AND_SAFETY(id = 4),
    FREE_ITEMS(id = 5),
    LOST_AND_FOUND(id = 6),
    GENERAL(id = 7)
}

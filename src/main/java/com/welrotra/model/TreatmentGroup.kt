/*
 * Lists the treatment groups, each paired with its string key.
 */
package com.welrotra.model

enum class TreatmentGroup(val key: String) {
    CONTROL("control"),
    EMPTY(""),
    TREATMENT("treatment"),
    UNTREATED("untreated")
}

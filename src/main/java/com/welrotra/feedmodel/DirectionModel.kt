/*
 * Enum of exactly two direction values, BEFORE and AFTER.
 */
package com.welrotra.feedmodel

enum class DirectionModel {
    BEFORE, AFTER
}

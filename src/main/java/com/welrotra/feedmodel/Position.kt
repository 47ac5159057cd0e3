/*
 * A target position: the start, the end, or an explicit index.
 */
package com.welrotra.feedmodel

sealed class Position {
    object Start : Position()
    object End : Position()
    data class Index(val index: Int) : Position()
}

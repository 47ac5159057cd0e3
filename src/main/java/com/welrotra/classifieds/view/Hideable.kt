/*
 * Pairs any value with a visibility flag that defaults to visible.
 */
package com.welrotra.classifieds.view

data class Hideable<T>(
    val value: T,
    val isVisible: Boolean = true
)

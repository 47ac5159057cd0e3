package com.welrotra.core.util

import java.util.LinkedList

/**
 * A queue that holds at most [maxSize] elements: adding to a full queue drops the oldest.
 */
class FixedSizeQueue<E>(private val maxSize: Int) : LinkedList<E>() {
    override fun add(element: E): Boolean {
        val added = super.add(element)
        while (size > maxSize) {
            removeFirst()
        }
        return added
    }

    fun isFull(): Boolean = size >= maxSize
}

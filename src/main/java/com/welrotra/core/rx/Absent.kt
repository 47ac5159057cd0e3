/*
 * Empty Optional singleton; Optional<Nothing> fits every Optional<T> because T is covariant.
 */
package com.welrotra.core.rx

object Absent : Optional<Nothing>() {
    override val value: Nothing? = null
}

/*
 * Non-empty Optional holding its value; data class equality compares that value.
 */
package com.welrotra.core.rx

data class Present<T>(override val value: T) : Optional<T>()

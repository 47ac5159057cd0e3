/*
 * Supplies a view model key: the Java class name of the given class.
 */
package com.welrotra.groups

import kotlin.reflect.KClass

class ViewModelClassName(private val viewModelClass: KClass<*>) : (() -> String) {
    override fun invoke(): String = viewModelClass.java.name
}

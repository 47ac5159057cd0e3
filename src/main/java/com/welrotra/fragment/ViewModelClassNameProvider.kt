/*
 * Returns the given class's JVM binary name as a key string, identical on every invocation.
 */
package com.welrotra.fragment

import kotlin.reflect.KClass

/**
 * ViewModelClassNameProvider
 *
 * @property viewModelClass viewmodel class
 */
class ViewModelClassNameProvider(
    private val viewModelClass: KClass<*>
) : () -> String {

    override fun invoke(): String {
        return viewModelClass.java.name
    }
}

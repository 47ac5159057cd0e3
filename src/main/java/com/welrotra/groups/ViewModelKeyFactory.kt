package com.welrotra.groups

import kotlin.reflect.KClass

/**
 * Supplies the view model key: the view model's class name.
 */
internal class ViewModelKeyFactory(
    private val viewModelClass: KClass<*>
) : () -> String {
    /**
     * Java binary name, so a nested class gives e.g. Outer$Inner.
     */
    override fun invoke(): String {
        return viewModelClass.java.name
    }
}

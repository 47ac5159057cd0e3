/*
 * Returns the view model class's fully qualified JVM name as a key.
 */
package com.welrotra.groups

import kotlin.reflect.KClass

class PostComposerKeyFactory(val viewModelClass: KClass<*>) : () -> String {

    override fun invoke() = viewModelClass.java.name
}

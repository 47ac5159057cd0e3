package io.video.videokit.internal

import kotlin.properties.PropertyDelegateProvider
import kotlin.properties.ReadOnlyProperty

/**
 * Creates [Field] delegates, so that properties can be backed by observable [LiveData].
 *
 * #factories
 * #lifecycle
 */
@PublicApi
interface FieldFactory {

    /**
     * Returns a provider of a read-only delegate that exposes a [Field] for [value].
     *
     * For example:
     * ```
     * val isSimple by field(false)
     * ```
     *
     * @param value the value to power with LiveData.
     * @return the provider of the delegate property.
     */
    fun <O, T> field(value: T?): PropertyDelegateProvider<O, ReadOnlyProperty<O, Field<T>>>
}

// Stand-in for the outside video SDK (no registry serves it): makes Field delegates backed by
// LiveData, kept in a SavedStateHandle under the property's name when one is given.
package io.video.videokit.internal.impl

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import io.video.videokit.internal.Field
import io.video.videokit.internal.FieldFactory
import kotlin.properties.PropertyDelegateProvider
import kotlin.properties.ReadOnlyProperty

class FieldFactoryImpl(private val handle: SavedStateHandle? = null) : FieldFactory {

    override fun <O, T> field(value: T?): PropertyDelegateProvider<O, ReadOnlyProperty<O, Field<T>>> =
        PropertyDelegateProvider { _, property ->
            @Suppress("UNCHECKED_CAST")
            val data = (handle?.getLiveData(property.name, value) ?: MutableLiveData(value)) as MutableLiveData<T>
            val field = LiveDataField(data)
            ReadOnlyProperty { _, _ -> field }
        }

    private class LiveDataField<T>(override val mutableData: MutableLiveData<T>) : Field<T>() {
        @Suppress("UNCHECKED_CAST")
        override fun invoke(): T = mutableData.value as T

        override fun invoke(value: T) {
            mutations++
            mutableData.value = value
        }
    }
}

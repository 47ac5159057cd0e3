package io.video.videokit.internal

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Represents a [ReadWriteProperty] in the VideoKit world, backed by a [MutableLiveData].
 *
 * #lifecycle
 */
@PublicApi
abstract class Field<T> : ReadWriteProperty<Any, T> {

    /**
     * The number of times that a mutation has occurred to this field.
     */
    var mutations: Int = 0

    /**
     * Returns the MutableLiveData of this field.
     */
    abstract val mutableData: MutableLiveData<T>

    /**
     * Returns the LiveData of this field.
     */
    val data: LiveData<T> get() = mutableData

    /**
     * Invokes or sets this [Field] value.
     */
    abstract operator fun invoke(): T

    abstract operator fun invoke(value: T)

    // ReadWriteProperty implementations.

    override fun getValue(thisRef: Any, property: KProperty<*>): T = invoke()

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T) = invoke(value)

    /**
     * Creates a [ReadWriteProperty] around this field that calls [block] with every new value set
     * through it. If this field has already been mutated, [block] is also called once with the
     * current value when the property is created.
     *
     * @param block Code to run when value changes, passing the new value.
     */
    fun observable(
        block: (T) -> Unit
    ): ReadWriteProperty<Any, T> = object : ReadWriteProperty<Any, T> {

        // Runs when observable() is called. A field that has never been mutated does not report
        // its initial value here; one that has been mutated reports its current value once.
        init {
            if (mutations > 0) {
                block(invoke())
            }
        }

        override fun getValue(thisRef: Any, property: KProperty<*>): T =
            this@Field.getValue(thisRef, property)

        override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
            // The field is updated before block runs, so block reading the field sees the new
            // value.
            this@Field.setValue(thisRef, property, value)
            block(value)
        }
    }

    // Other API overrides

    override fun hashCode() = invoke()?.hashCode() ?: 0

    /**
     * Equality is by current value, so a Field also equals a plain value equal to its current one.
     */
    override fun equals(other: Any?) = (other is Field<*> && invoke() == other()) || other == invoke()

    override fun toString(): String {
        return "${invoke()}"
    }
}

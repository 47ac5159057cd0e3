package com.datadog.android.core.internal.domain.batching.processors

import com.datadog.android.core.internal.data.Writer

/**
 * Interface of the common behavior of all data processors.
 */
internal interface DataProcessor<T> {

    /**
     * handle the given event Item.
     */
    fun consume(item: T)

    /**
     * handle the given list of event Items.
     */
    fun consume(items: List<T>)

    /**
     * returns the writer used by this processor.
     */
    fun getWriter(): Writer<T>
}

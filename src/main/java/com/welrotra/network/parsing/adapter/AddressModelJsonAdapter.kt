/*
 * Converts AddressModel to and from a two-element JSON array of the display address and the
 * residence id.
 */
package com.welrotra.network.parsing.adapter

import com.welrotra.nux.model.AddressModel
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

object AddressModelJsonAdapter {
    @FromJson
    fun fromJson(values: List<Any>): AddressModel {
        // Numbers in an untyped list arrive as Double, so the id is cast to Double and then
        // truncated to Long.
        return AddressModel(values[0] as String, (values[1] as Double).toLong())
    }

    @ToJson
    fun toJson(model: AddressModel): List<Any?> {
        return listOf(model.displayAddress, model.residenceId)
    }
}

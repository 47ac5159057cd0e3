/*
 * Converts a StockPhotos value to and from a JSON object whose only read and written key is
 * "stock_photos", handing the array to a Moshi List<StockPhoto> adapter obtained once in the
 * constructor. Reading collects the list while scanning keys and builds StockPhotos only after the
 * object closes.
 */
package com.welrotra.event.model

import com.welrotra.model.StockPhoto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.util.Objects

class StockPhotosJsonAdapter(moshi: Moshi) : JsonAdapter<StockPhotos>() {
    /**
     * Index 0 is the "stock_photos" key; selectName returns -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("stock_photos")
    private val listOfStockPhotoAdapter: JsonAdapter<List<StockPhoto>> =
        moshi.adapter<List<StockPhoto>>(Types.newParameterizedType(List::class.java, StockPhoto::class.java), emptySet(), "stockPhotos")

    override fun toString(): String = StringBuilder(33).apply {
        append("GeneratedJsonAdapter(").append("StockPhotos")
        append(')')
    }.toString()

    override fun fromJson(reader: JsonReader): StockPhotos {
        reader.beginObject()
        var stockPhotos: List<StockPhoto>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> stockPhotos = listOfStockPhotoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stockPhotos", "stock_photos", reader)
                -1 -> {
                    // Unknown keys are skipped with their values, so extra fields do not fail the
                    // parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return StockPhotos(stockPhotos = stockPhotos ?: throw Util.missingProperty("stockPhotos", "stock_photos", reader))
    }

    override fun toJson(writer: JsonWriter, value: StockPhotos?) {
        Objects.requireNonNull<Any>(value, "value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("stock_photos")
        listOfStockPhotoAdapter.toJson(writer, value!!.stockPhotos)
        writer.endObject()
    }
}

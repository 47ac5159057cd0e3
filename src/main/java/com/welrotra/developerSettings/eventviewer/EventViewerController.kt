/*
 * Turns a list of events into Epoxy event rows. Each event's params string is parsed as a JSON
 * object into a map. The "item" entry becomes the row name, and the other entries become
 * key-sorted lines with the key in bold. The background is chosen from the raw event name.
 * Malformed JSON gives an empty map instead of failing the build.
 */
package com.welrotra.developersettings.eventviewer

import android.graphics.Typeface.BOLD
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import com.airbnb.epoxy.TypedEpoxyController
import com.welrotra.developerSettings.R
import com.welrotra.network.parsing.MoshiProvider
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Types
import java.io.IOException

class EventViewerController : TypedEpoxyController<List<EventUiModel>>() {

  /** Object used to re-wrap the event and parsed component params. */
  private data class EventWithParams(
    val event: EventUiModel,
    val name: String,
    val params: Map<String, Any>
  )

  override fun buildModels(data: List<EventUiModel>?) {
    /**
     * Null data builds no rows. Ids come from hashCode, so identical events share an id.
     */
    data?.forEach {
      val event = it.toEventWithParams()
      event {
        id(it.hashCode())
        itemName(event.name)
        date(event.event.dateTime)
        params(parseParams(event.params))
        // This uses the event name, not the parsed item name.
        background(
          when (it.name) {
            "client_action" -> R.drawable.client_action_background
            "client_view" -> R.drawable.client_view_background
            else -> -1
          }
        )
      }
    }
  }

  private fun parseParams(params: Map<String, Any>): SpannableStringBuilder {
    // Appends "key: value" on its own line with the key in bold.
    fun SpannableStringBuilder.appendParam(key: String, value: Any) {
      // For example, appending key "id" when the builder length is 10 bolds the range 10 to 12,
      // which is only the key.
      val start: Int = key.length
      val beginning: Int = length
      val boldStyleSpan = StyleSpan(BOLD)

      append(key)
        .append(": ")
        .append(value.toString())
        .append("\n")
        .setSpan(boldStyleSpan, beginning, beginning + start, 0)
    }

    return SpannableStringBuilder().apply {
      // Sorting makes the line order independent of the JSON key order. "item" is skipped because
      // it already appears as the row name.
      params.asSequence()
        .sortedBy { it.key }
        .forEach { (key, value) ->
          if (key != "item") {
            appendParam(key, value)
          }
        }
    }
  }

  private fun EventUiModel.toEventWithParams(): EventWithParams {
    // A JSON literal null parses to null and is replaced with an empty map.
    val params: Map<String, Any> = try {
      MoshiProvider.moshi
      .adapter<Map<String, Any>>(
        Types.newParameterizedType(
          Map::class.java,
          String::class.java,
          Any::class.java
        )
      )
      .fromJson(this.params) ?: emptyMap()
    } catch (e: IOException) {
      emptyMap()
    } catch (e: JsonDataException) {
      emptyMap()
    }

    // A missing item gives an empty name, which hides the name view. Moshi reads numbers as
    // Double, so an item of 5 shows as "5.0".
    return EventWithParams(this, params["item"]?.toString() ?: "", params)
  }
}

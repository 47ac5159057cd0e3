// Stand-in for the outside video SDK (no registry serves it): null-safe reads of Gson elements;
// each gives null where the element is absent, JSON null or of another kind.
package io.video.videokit.internal.json

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

fun JsonElement?.asJsonObjectOrNull(): JsonObject? = if (this != null && isJsonObject) asJsonObject else null

fun JsonElement?.toJsonObject(): JsonObject? = asJsonObjectOrNull()

fun JsonElement?.asArray(): JsonArray? = if (this != null && isJsonArray) asJsonArray else null

/** A primitive's text, or the JSON text of anything else. */
fun JsonElement?.elementToString(): String? = when {
    this == null || isJsonNull -> null
    isJsonPrimitive -> asString
    else -> toString()
}

fun JsonObject.getJsonElement(key: String): JsonElement? = get(key)?.takeUnless { it.isJsonNull }

fun JsonObject.getElement(key: String): JsonElement? = getJsonElement(key)

fun JsonObject.getObject(key: String): JsonObject? = getJsonElement(key).asJsonObjectOrNull()

private fun JsonObject.primitive(key: String): JsonPrimitive? =
    getJsonElement(key)?.takeIf { it.isJsonPrimitive }?.asJsonPrimitive

fun JsonObject.getString(key: String): String? = primitive(key)?.asString

fun JsonObject.getInt(key: String): Int? = primitive(key)?.takeIf { it.isNumber }?.asInt

fun JsonObject.getFloat(key: String): Float? = primitive(key)?.takeIf { it.isNumber }?.asFloat

fun JsonObject.getDouble(key: String): Double? = primitive(key)?.takeIf { it.isNumber }?.asDouble

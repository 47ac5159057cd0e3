/*
 * Converts Endpoint to and from a JSON object with the keys url, http_method and params, where
 * params is a string-to-string map. Reading clears a bit in a mask for each key found and passes
 * the mask to Kotlin's default-argument constructor, which is looked up once by reflection and
 * cached. The HTTP method adapter is non-nullable, so http_method may be missing but may never be
 * explicitly null.
 */
package com.welrotra.leadsnetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Reads and writes Endpoint with the JSON keys of its @Json names; unknown keys are skipped and absent
 * ones take the constructor's defaults.
 */
public class EndpointJsonAdapter(moshi: Moshi) : JsonAdapter<Endpoint>() {
  private val options: JsonReader.Options = JsonReader.Options.of("url", "http_method", "params")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "url")

  private val httpMethodAdapter: JsonAdapter<HttpMethod> = moshi.adapter(HttpMethod::class.java, emptySet(), "httpMethod")

  /**
   * The parameterized Map<String, String> type makes Moshi resolve a map adapter whose keys and
   * values are both strings.
   */
  private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), emptySet(), "params")

  @Volatile
  private var constructorRef: Constructor<Endpoint>? = null

  public override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Endpoint").append(')') }

  public override fun fromJson(reader: JsonReader): Endpoint {
    var url: String? = null
    var httpMethod: HttpMethod? = null
    var params: Map<String, String>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          url = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          // An http_method that is present but null fails with Moshi's unexpected-null error,
          // which names both the property and the JSON key. A missing key instead leaves bit 1
          // set, so Endpoint's default applies.
          httpMethod = httpMethodAdapter.fromJson(reader) ?: throw Util.unexpectedNull("httpMethod", "http_method", reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          params = nullableMapOfStringStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val localConstructor: Constructor<Endpoint> = this.constructorRef
        ?: Endpoint::class.java.getDeclaredConstructor(String::class.java, HttpMethod::class.java, Map::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // httpMethod can still be null here when its key was absent; the set bit tells the constructor
    // to ignore that argument and use the default.
    return localConstructor.newInstance(url, httpMethod, params, mask0, null)
  }

  public override fun toJson(writer: JsonWriter, value: Endpoint?): Unit {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    nullableStringAdapter.toJson(writer, value.url)
    writer.name("http_method")
    httpMethodAdapter.toJson(writer, value.httpMethod)
    writer.name("params")
    nullableMapOfStringStringAdapter.toJson(writer, value.params)
    writer.endObject()
  }
}

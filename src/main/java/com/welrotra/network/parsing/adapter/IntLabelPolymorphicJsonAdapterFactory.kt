/*
 * Builds Moshi adapters that read and write a base type as one of several registered subtypes,
 * chosen by an integer field in the JSON object. The builder methods never change the factory;
 * each returns a new copy, and labels[i] always stays paired with subtypes[i]. create makes one
 * adapter per subtype, in the same order. Reading first scans a peeked copy of the object for the
 * label and then hands the whole object to the matching adapter. Writing puts the label first and
 * then merges the subtype's own fields into that same object.
 */
package com.welrotra.network.parsing.adapter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.IOException
import java.lang.reflect.Type
import java.util.Objects

/**
 * Adapter that enables interfaces and superclasses to be serialized and deserialized.
 * This is a version of [PolymorphicJsonAdapterFactory] that operates on int labels instead
 * of [String] labels.
 */
class IntLabelPolymorphicJsonAdapterFactory<T : Any>(
  private val baseType: Class<T>,
  private val labelKey: String,
  private val labels: IntArray,
  private val subtypes: List<Type>,
  private val defaultValue: T?,
  private val defaultValueSet: Boolean,
  private val defaultSubtype: Type? = null,
  private val defaultSubtypeLabel: Int
) : JsonAdapter.Factory {

  /** Returns a new factory that decodes instances of `subtype`. */
  fun withSubtype(subtype: Class<out T>?, label: Int): IntLabelPolymorphicJsonAdapterFactory<T> {
    val nonNullSubtype: Class<out T> = subtype ?: throw NullPointerException("subtype == null")
    // Reading takes the first index that matches, so a repeated label would make the later subtype
    // unreachable; with labels [1, 2], adding 2 throws.
    if (labels.contains(label)) throw IllegalArgumentException("Labels must be unique.")
    // The new label goes at the same index as the new subtype: labels [1] plus 5 gives [1, 5],
    // beside subtypes [A, B].
    return IntLabelPolymorphicJsonAdapterFactory(
      baseType = baseType,
      labelKey = labelKey,
      labels = labels.copyOf(labels.size + 1).also { it[it.lastIndex] = label },
      subtypes = subtypes + nonNullSubtype,
      defaultValue = defaultValue,
      defaultValueSet = defaultValueSet,
      defaultSubtype = defaultSubtype,
      defaultSubtypeLabel = defaultSubtypeLabel
    )
  }

  /** Returns a new factory that decodes to `defaultValue` when the label is not registered. */
  fun withDefaultValue(defaultValue: T?): IntLabelPolymorphicJsonAdapterFactory<T> {
    // The flag is set even for a null defaultValue, so null can be the fallback; the flag, not the
    // value, tells whether a fallback exists.
    return IntLabelPolymorphicJsonAdapterFactory(
      baseType = baseType,
      labelKey = labelKey,
      labels = labels,
      subtypes = subtypes,
      defaultValue = defaultValue,
      defaultValueSet = true,
      defaultSubtype = defaultSubtype,
      defaultSubtypeLabel = defaultSubtypeLabel
    )
  }

  /** Returns a new factory that decodes with `defaultSubtype` when the label is not registered. */
  fun withDefaultSubtype(
    defaultSubtype: Type,
    defaultSubtypeLabel: Int
  ): IntLabelPolymorphicJsonAdapterFactory<T> {
    // Both defaults can be set at once; fromJson checks defaultValueSet first, so the default
    // value then wins over the default subtype.
    return IntLabelPolymorphicJsonAdapterFactory(
      baseType = baseType,
      labelKey = labelKey,
      labels = labels,
      subtypes = subtypes,
      defaultValue = defaultValue,
      defaultValueSet = defaultValueSet,
      defaultSubtype = defaultSubtype,
      defaultSubtypeLabel = defaultSubtypeLabel
    )
  }

  override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
    // Returning null lets Moshi try other factories; subtypes have other raw types, so their own
    // adapters never come back here.
    if (Types.getRawType(type) != baseType || annotations.isNotEmpty()) return null

    val jsonAdapters = subtypes.map { moshi.adapter<Any>(it) }
    val defaultSubtypeAdapter = defaultSubtype?.let { moshi.adapter<Any>(it) }
    // nullSafe makes a JSON null read as null and a null value write null before this adapter
    // runs.
    return PolymorphicJsonAdapter(
      labelKey,
      labels,
      subtypes,
      jsonAdapters,
      defaultValue,
      defaultValueSet,
      defaultSubtypeAdapter,
      defaultSubtypeLabel
    ).nullSafe()
  }

  class PolymorphicJsonAdapter(
    private val labelKey: String,
    private val labels: IntArray,
    private val subtypes: List<Type>,
    private val jsonAdapters: List<JsonAdapter<Any>>,
    private val defaultValue: Any?,
    private val defaultValueSet: Boolean,
    private val defaultSubtypeAdapter: JsonAdapter<Any>?,
    private val defaultSubtypeLabel: Int
  ) : JsonAdapter<Any>() {
    /**
     * The options are built once so that selectName can match the key on every read.
     */
    private val labelKeyOptions: JsonReader.Options = JsonReader.Options.of(labelKey)

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): Any? {
      // The peeked reader is consumed only while searching for the label, so the original reader
      // still sits at the object's start for the subtype adapter. Unknown names are allowed on the
      // peek because the search skips every other field.
      val labelIndex = reader.peekJson().use {
        it.setFailOnUnknown(false)
        it.labelIndex()
      }
      // -1 only comes back when the label is unknown and a default is configured, because
      // labelIndex throws otherwise. The default value path skips the whole object.
      if (labelIndex == -1) {
        if (defaultValueSet) {
          reader.skipValue()
          return defaultValue
        } else if (defaultSubtypeAdapter != null) {
          return defaultSubtypeAdapter.fromJson(reader)
        }
      }
      return jsonAdapters[labelIndex].fromJson(reader)
    }

    @Throws(IOException::class)
    private fun JsonReader.labelIndex(): Int {
      beginObject()
      while (hasNext()) {
        // A miss returns -1 without consuming the name, so the name and its value are skipped
        // next.
        if (selectName(labelKeyOptions) != -1) {
          val label = nextInt()
          val labelIndex = labels.indexOf(label)
          // An unknown label is an error only when there is no fallback at all.
          if (labelIndex == -1 && !defaultValueSet && defaultSubtypeAdapter == null) {
            throw JsonDataException(
              "Expected one of ${labels.contentToString()} for key '$labelKey' but found '$label'. Register a " +
                "subtype for this label."
            )
          }
          return labelIndex
        }
        skipName()
        skipValue()
      }
      throw JsonDataException("Missing label for $labelKey")
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: Any?) {
      // The default value has no label of its own, so writing it is refused; the check uses
      // equals.
      require(!defaultValueSet || value != defaultValue) {
        "Cannot serialize default value instance: $value"
      }
      val valueClass = value?.javaClass ?: return
      // The match is on the exact class, so a subclass of a registered subtype falls through to
      // the default subtype or to the exception.
      val labelIndex = subtypes.indexOf(valueClass)
      if (labelIndex != -1) {
        writeJson(writer, value, jsonAdapters[labelIndex], labels[labelIndex])
      } else if (defaultSubtypeAdapter != null) {
        writeJson(writer, value, defaultSubtypeAdapter, defaultSubtypeLabel)
      } else {
        throw IllegalArgumentException(
          "Expected one of $subtypes but found $value, a $valueClass. Register this " +
            "subtype."
        )
      }
    }

    @Throws(IOException::class)
    private fun writeJson(
      writer: JsonWriter,
      value: Any?,
      adapter: JsonAdapter<Any>,
      label: Int
    ) {
      writer.beginObject()
      writer.name(labelKey).value(label)
      // Flattening drops the subtype adapter's own braces, so its fields join the label in one
      // object, for example {"type":2,"name":"x"}.
      val flattenToken = writer.beginFlatten()
      adapter.toJson(writer, value)
      writer.endFlatten(flattenToken)
      writer.endObject()
    }

    override fun toString() = "PolymorphicJsonAdapter($labelKey)"
  }

  companion object {
    /** Creates a new polymorphic type adapter using `labelKey` as the JSON field name. */
    inline fun <reified T : Any> of(labelKey: String): IntLabelPolymorphicJsonAdapterFactory<T> {
      // The factory starts with no subtypes and no defaults; defaultSubtypeLabel 0 is not used
      // until withDefaultSubtype sets a default subtype.
      return IntLabelPolymorphicJsonAdapterFactory(
        baseType = T::class.java,
        labelKey = labelKey,
        labels = intArrayOf(),
        subtypes = listOf(),
        defaultValue = null,
        defaultValueSet = false,
        defaultSubtype = null,
        defaultSubtypeLabel = 0
      )
    }
  }
}

/*
 * Maps ClassifiedTopicListWrapper to and from a JSON object whose only key is topics, with the
 * list handled by a Moshi adapter for List<BasicTopic>. fromJson records in a one-bit mask whether
 * topics appeared. It then passes the list and the mask to the default-arguments constructor,
 * which is looked up once and cached. toJson always writes the topics key.
 */
package com.welrotra.classifieds.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ClassifiedTopicListWrapperJsonAdapter(moshi: Moshi) : JsonAdapter<ClassifiedTopicListWrapper>() {
  private val options: JsonReader.Options = JsonReader.Options.of("topics")

  /**
   * Built from a parameterized type so that each element is parsed as a BasicTopic.
   */
  private val nullableListOfBasicTopicAdapter: JsonAdapter<List<BasicTopic>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BasicTopic::class.java), emptySet(),
      "topics")

  @Volatile
  private var constructorRef: Constructor<ClassifiedTopicListWrapper>? = null

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("ClassifiedTopicListWrapper").append(')') }

  override fun fromJson(reader: JsonReader): ClassifiedTopicListWrapper {
    // Bit 0 stays set when topics is missing, so the constructor applies the default null. A
    // missing key and an explicit topics: null therefore both give null topics.
    var mask0 = -1
    var topics: List<BasicTopic>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          topics = nullableListOfBasicTopicAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
      }
    }
    reader.endObject()
    val localConstructorRef = constructorRef
    return if (localConstructorRef == null) {
      // List::class.java matches the erased type of the topics parameter; the int mask and the
      // marker complete the constructor's parameter list.
      val constructorRef:Constructor<ClassifiedTopicListWrapper> =
          ClassifiedTopicListWrapper::class.java.getDeclaredConstructor(List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      constructorRef.newInstance(topics, mask0, null)
    } else {
      localConstructorRef.newInstance(topics, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: ClassifiedTopicListWrapper?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("topics")
    nullableListOfBasicTopicAdapter.toJson(writer, value.topics)
    writer.endObject()
  }
}

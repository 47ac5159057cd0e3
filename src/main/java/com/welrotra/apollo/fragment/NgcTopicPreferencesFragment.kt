/*
 * Converts a user profile's topic preferences between a GraphQL response and typed Kotlin objects,
 * in both directions. Reading starts at a companion `Mapper()` or `invoke`, which pulls each field
 * by its position in that class's `RESPONSE_FIELDS` and descends into nested objects through their
 * own `invoke`. Writing goes the other way: each `marshaller()` emits the same fields in the same
 * order and hands nested objects to their own marshallers. Each reader and marshaller indexes into
 * its own class's `RESPONSE_FIELDS`, so adding or reordering a field means changing the array,
 * `invoke` and `marshaller()` together.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.type.NgcSubscriptionState
import com.welrotra.apollo.type.NgcTopicType

data class NgcTopicPreferencesFragment(
  val __typename: String = "UserProfile",
  val ngcTopicPreferences: List<NgcTopicPreference>
) {
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    // `value?.forEach` writes nothing for a null list, and each element delegates to
    // `NgcTopicPreference.marshaller()` through the item writer.
    writer.writeList(RESPONSE_FIELDS[1], ngcTopicPreferences) { value, listItemWriter ->
      value?.forEach { it.marshaller().let(listItemWriter::writeObject) }
    }
  }

  data class NgcTopicPreference(
    val __typename: String = "NgcTopic",
    val type: NgcTopicType,
    val name: String,
    val image: Image,
    val subscription: Subscription
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Writes the enum's `rawValue`, the same string that `safeValueOf` takes when reading, so a
      // written object can be read back.
      writer.writeString(RESPONSE_FIELDS[1], type.rawValue)
      writer.writeString(RESPONSE_FIELDS[2], name)
      writer.writeObject(RESPONSE_FIELDS[3], image.marshaller())
      writer.writeObject(RESPONSE_FIELDS[4], subscription.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forEnum("type", "type", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forObject("image", "image", null, false, null),
        ResponseField.forObject("subscription", "subscription", null, false, null)
      )

      /**
       * Every field is required: if the reader returns null for any of them, `!!` throws
       * `NullPointerException` and the whole preference fails to parse.
       */
      operator fun invoke(responseReader: ResponseReader): NgcTopicPreference = NgcTopicPreference(
          __typename = responseReader.readString(RESPONSE_FIELDS[0])!!,
          type = responseReader.readString(RESPONSE_FIELDS[1])?.let {
            NgcTopicType.safeValueOf(it)
          }!!,
          name = responseReader.readString(RESPONSE_FIELDS[2])!!,
          image = responseReader.readObject<Image>(RESPONSE_FIELDS[3]) { readerBlock ->
              Image.invoke(readerBlock)
            }!!,
          subscription = responseReader.readObject<Subscription>(RESPONSE_FIELDS[4]) { readerBlock ->
              Subscription.invoke(readerBlock)
            }!!
        )

      /**
       * Wraps `invoke` so the class can be passed wherever a `ResponseFieldMapper` is expected.
       */
      fun Mapper(): ResponseFieldMapper<NgcTopicPreference> = ResponseFieldMapper { responseReader ->
        invoke(responseReader)
      }
    }
  }

  data class Image(
    val __typename: String = "Image",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The fragment's fields go into the same writer as `__typename` rather than under a nested
      // key, matching how `Image.invoke` reads them from the same reader.
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val imageFragment: ImageFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(imageFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * The fragment is read through a `forFragment` field keyed on `__typename`, and
         * `ImageFragment.invoke` parses it; a null result throws at `!!`.
         */
        operator fun invoke(responseReader: ResponseReader): Fragments = Fragments(
            imageFragment = responseReader.readFragment<ImageFragment>(RESPONSE_FIELDS[0]) {
                readerBlock -> ImageFragment.invoke(readerBlock)
            }!!
          )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { responseReader ->
          invoke(responseReader)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * `Fragments.invoke` receives the image's own reader, so the fragment's fields are read from
       * the image object itself and not from a child object.
       */
      operator fun invoke(responseReader: ResponseReader): Image = Image(
          __typename = responseReader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments.invoke(responseReader)
        )

      fun Mapper(): ResponseFieldMapper<Image> = ResponseFieldMapper { responseReader ->
        invoke(responseReader)
      }
    }
  }

  data class Subscription(
    val __typename: String = "NgcTopicSubscription",
    val state: NgcSubscriptionState
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The subscription state is written as its raw string, mirroring the `safeValueOf` call in
      // `invoke`.
      writer.writeString(RESPONSE_FIELDS[1], state.rawValue)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forEnum("state", "state", null, false, null)
      )

      operator fun invoke(responseReader: ResponseReader): Subscription = Subscription(
          __typename = responseReader.readString(RESPONSE_FIELDS[0])!!,
          state = responseReader.readString(RESPONSE_FIELDS[1])?.let {
            NgcSubscriptionState.safeValueOf(it)
          }!!
        )

      fun Mapper(): ResponseFieldMapper<Subscription> = ResponseFieldMapper { responseReader ->
        invoke(responseReader)
      }
    }
  }

  companion object {
    /**
     * Index 0 is the type name and index 1 the preference list; `invoke` and `marshaller()` both
     * depend on this order.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forList("ngcTopicPreferences", "ngcTopicPreferences", null, false, null)
    )

    /**
     * `trimMargin()` strips each line's leading whitespace up to and including `|`, leaving the
     * fragment text whose selections the field arrays mirror.
     */
    val FRAGMENT_DEFINITION: String = """fragment NgcTopicPreferencesFragment on UserProfile {
        |  __typename
        |  ngcTopicPreferences {
        |    __typename
        |    type
        |    name
        |    image {
        |      __typename
        |      ...ImageFragment
        |    }
        |    subscription {
        |      __typename
        |      state
        |    }
        |  }
        |}""".trimMargin()

    operator fun invoke(responseReader: ResponseReader): NgcTopicPreferencesFragment =
      NgcTopicPreferencesFragment(
        __typename = responseReader.readString(RESPONSE_FIELDS[0])!!,
        ngcTopicPreferences = responseReader.readList<NgcTopicPreference>(RESPONSE_FIELDS[1]) { readItem ->
          readItem.readObject<NgcTopicPreference> { readObject ->
            NgcTopicPreference.invoke(readObject)
          }
        }!!.map { it!! }
      )

    fun Mapper(): ResponseFieldMapper<NgcTopicPreferencesFragment> = ResponseFieldMapper {
        responseReader ->
      invoke(responseReader)
    }
  }
}

/*
 * Converts a GraphQL response object of type ModerationContentRowSectionTitle to and from a Kotlin
 * data class through Apollo's reader and marshaller interfaces. Reading starts at the companion
 * invoke, which reads __typename and then moves into the text and backgroundColor objects. Each
 * nested type reads its own __typename and passes the same reader to its Fragments holder, which
 * builds the named fragment type. Writing mirrors this: each marshaller writes __typename under
 * the same RESPONSE_FIELDS entry the reader uses, then hands the rest to the fragment's
 * marshaller.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * The default __typename applies only to direct construction, because invoke passes the value read
 * from the response.
 */
data class AddNoteModerationContentRowSectionTitleFragment(
  val __typename: String = "ModerationContentRowSectionTitle",
  val text: Text,
  val backgroundColor: BackgroundColor?
) {
  /**
   * Fields are addressed by index into the companion RESPONSE_FIELDS, so this order and that array
   * must change together.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeObject(RESPONSE_FIELDS[1], text.marshaller())
    // A null backgroundColor is written as a null object, which fits the optional flag on
    // RESPONSE_FIELDS[2].
    writer.writeObject(RESPONSE_FIELDS[2], backgroundColor?.marshaller())
  }

  data class Text(
    val __typename: String = "StyledText",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Fragment fields are written into this same writer rather than as a child object, because
      // they sit flat inside the text object.
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<Text> = ResponseFieldMapper { responseReader ->
        invoke(responseReader)
      }

      operator fun invoke(reader: ResponseReader): Text {
        // The !! throws if __typename is missing, since the field is declared non-optional.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Fragments reads from this same reader, so its data comes from the text object itself,
        // not from a child.
        val fragments = Fragments.invoke(reader)
        return Text(__typename, fragments)
      }
    }

    data class Fragments(
      val styledTextNoActionFragment: StyledTextNoActionFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(styledTextNoActionFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { responseReader ->
          invoke(responseReader)
        }

        operator fun invoke(reader: ResponseReader): Fragments {
          // A null result from readFragment becomes an exception through !!, so a Text cannot be
          // built without StyledTextNoActionFragment data.
          val styledTextNoActionFragment = reader.readFragment<StyledTextNoActionFragment>(RESPONSE_FIELDS[0]) { _reader ->
            StyledTextNoActionFragment.invoke(_reader)
          }!!
          return Fragments(styledTextNoActionFragment)
        }
      }
    }
  }

  data class BackgroundColor(
    val __typename: String = "StandardColor",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The fragment fields land in the same writer as __typename, matching how invoke reads both
      // from one reader.
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<BackgroundColor> = ResponseFieldMapper { responseReader ->
        invoke(responseReader)
      }

      operator fun invoke(reader: ResponseReader): BackgroundColor {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return BackgroundColor(__typename, fragments)
      }
    }

    data class Fragments(
      val standardColorFragment: StandardColorFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(standardColorFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { responseReader ->
          invoke(responseReader)
        }

        operator fun invoke(reader: ResponseReader): Fragments {
          // The !! makes StandardColorFragment data mandatory whenever a backgroundColor object is
          // present.
          val standardColorFragment = reader.readFragment<StandardColorFragment>(RESPONSE_FIELDS[0]) { _reader ->
            StandardColorFragment.invoke(_reader)
          }!!
          return Fragments(standardColorFragment)
        }
      }
    }
  }

  companion object {
    /**
     * Both invoke and marshaller use indexes 0 to 2. text is non-optional (false) and
     * backgroundColor is optional (true), which decides where !! appears in invoke.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forObject("text", "text", null, false, null),
      ResponseField.forObject("backgroundColor", "backgroundColor", null, true, null)
    )

    /**
     * The selections match the reads in invoke: __typename plus the two objects, each spreading
     * the fragment that its Fragments class reads.
     */
    val FRAGMENT_DEFINITION: String = "fragment AddNoteModerationContentRowSectionTitleFragment on ModerationContentRowSectionTitle {\n  __typename\n  text {\n    __typename\n    ...StyledTextNoActionFragment\n  }\n  backgroundColor {\n    __typename\n    ...StandardColorFragment\n  }\n}"

    fun Mapper(): ResponseFieldMapper<AddNoteModerationContentRowSectionTitleFragment> = ResponseFieldMapper { responseReader ->
      invoke(responseReader)
    }

    operator fun invoke(reader: ResponseReader): AddNoteModerationContentRowSectionTitleFragment {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      // The !! on text matches its non-optional declaration, so a missing text throws
      // NullPointerException.
      val text = reader.readObject<Text>(RESPONSE_FIELDS[1]) { _reader ->
        Text.invoke(_reader)
      }!!

      // There is no !! here, so an absent or null backgroundColor gives a null property instead of
      // failing.
      val backgroundColor = reader.readObject<BackgroundColor>(RESPONSE_FIELDS[2]) { _reader ->
        BackgroundColor.invoke(_reader)
      }

      // The __typename read from the response replaces the constructor default.
      return AddNoteModerationContentRowSectionTitleFragment(__typename, text, backgroundColor)
    }
  }
}
